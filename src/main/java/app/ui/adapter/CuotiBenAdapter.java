/*
 * Shows a list of entries, each with a one-based index, a description and a count followed by a
 * unit suffix. Every field comes from the CuotiBenData at the bound position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.model.CuotiBenData;

import com.weldetra.dezheng.base.BaseListAdapter;
import com.hjq.base.BaseAdapter;

public final class CuotiBenAdapter extends BaseListAdapter<CuotiBenData> {

    public CuotiBenAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CuotiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CuotiHolder();
    }

    public final class CuotiHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView indexText=findViewById(R.id.tv_index);
        private final TextView contentText=findViewById(R.id.tv_content);
        private final TextView numText=findViewById(R.id.tv_num);

        private CuotiHolder() {
            super(R.layout.item_cuoti);
        }

        @Override
    public void onBindView(int position) {
            // Converts the zero-based adapter position to a displayed number, so position 0 shows
            // "1" and position 4 shows "5".
            indexText.setText(String.valueOf(position+1));
            contentText.setText(getItem(position).getDes());
            // %s accepts whatever type getNum returns. A count of 12 is shown as "12题".
            numText.setText(String.format("%s题",getItem(position).getNum()));
        }
    }
}
