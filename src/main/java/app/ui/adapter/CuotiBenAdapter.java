package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.model.CuotiBenData;

import app.base.BaseListAdapter;
import e.n.b.e_2;

/**
 * Each row shows a one-based index, the entry's description and its count.
 */
public final class CuotiBenAdapter extends BaseListAdapter<CuotiBenData> {

    public CuotiBenAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CuotiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CuotiHolder();
    }

    public final class CuotiHolder extends e_2<e_2<?>.e_3>.e_3 {
        private final TextView indexText=(TextView)findViewById(R.id.tv_index);
        private final TextView contentText=(TextView)findViewById(R.id.tv_content);
        private final TextView numText=(TextView)findViewById(R.id.tv_num);

        private CuotiHolder() {
            super(R.layout.item_cuoti);
        }

        @Override
    public void c(int position) {
            // The index starts at one, so position 0 shows "1".
            indexText.setText(String.valueOf(position+1));
            contentText.setText(getItem(position).getDes());
            // The count gets the 题 suffix, so 12 shows as "12题".
            numText.setText(String.format("%s题",getItem(position).getNum()));
        }
    }
}
