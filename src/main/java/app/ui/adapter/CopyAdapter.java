/*
 * Lists copy_item rows with nothing bound into them. The row count is fixed at 10 whatever data
 * the base list holds, so ten identical rows appear even when the data is empty.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;

public final class CopyAdapter extends BaseListAdapter<String> {
    public CopyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CopyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CopyHolder();
    }

    @Override
    public int getItemCount() {
        // Overrides the base count, so setData or addItem calls do not change how many rows are
        // shown.
        return 10;
    }

    public final class CopyHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private CopyHolder() {
            super(R.layout.copy_item);
        }

        @Override
    public void onBindView(int position) {

        }
    }
}
