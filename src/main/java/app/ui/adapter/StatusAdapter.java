/*
 * Shows a plain list of strings, binding each row's single TextView directly from the item at that
 * position, with no selection or other shared state.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;

/**
 *    desc   : 状态列表适配器
 */
public final class StatusAdapter extends BaseListAdapter<String> {

    public StatusAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatusViewHolder();
    }

    public final class StatusViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView codeText;

        private StatusViewHolder() {
            super(R.layout.status_item);
            codeText = findViewById(R.id.tv_status_text);
        }

        @Override
        public void onBindView(int position) {
            // The holder keeps no state for each position, so rebinding a recycled row only needs
            // this one setText.
            codeText.setText(getItem(position));
        }
    }
}
