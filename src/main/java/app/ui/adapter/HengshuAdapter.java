/*
 * Draws text cells whose label and size depend on mode. Mode 0 shows "X" plus the position with no
 * background. Mode 1 sets each cell's height and labels column headers, with position 0 as the
 * corner cell. Mode 2 sets both dimensions and labels one-based rows. itemWidth and itemHeight
 * come from setItemSize, and the ExamQuestion list is only stored and returned through its getter
 * and setter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.model.ZhenshiData;

import com.weldetra.dezheng.base.BaseListAdapter;
import app.data.entity.ExamQuestion;
import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 文字显示
 */
public final class HengshuAdapter extends BaseListAdapter<ZhenshiData> {
    /**
     * Width and height in pixels for modes 1 and 2. They stay at 1 until setItemSize is called, so
     * that call has to come before those rows are bound.
     */
    public int itemWidth=1;
    public int itemHeight=1;
    public int mode=0;//0,默认文字;1,列;2,行;
    private List<ExamQuestion> items = new ArrayList<>();
    public HengshuAdapter(Context context) {
        super(context);
    }
    public HengshuAdapter(@NonNull Context context,int mode) {
        super(context);
        this.mode=mode;
    }
    public List<ExamQuestion> getItems() {
        return items;
    }
    @NonNull
    @Override
    public HengshuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HengshuHolder();
    }

    public final class HengshuHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView textView = findViewById(R.id.tv_content);

        private HengshuHolder() {
            super(R.layout.item_hengshu);
        }

        @Override
    public void onBindView(int position) {
            // Mode 0 labels by raw position, so position 3 shows "X3", and it clears the
            // background.
            if (mode==0){
                textView.setText("X"+position);
                textView.setBackground(null);
            }else if (mode==1){
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.height=itemHeight;
                itemView.setLayoutParams(layoutParams);
                // Position 0 is the header cell. Position 2 shows "2列", so column numbers match
                // positions from 1 on.
                if (position==0){
                    textView.setText("题目");
                }else {
                    textView.setText(""+position+"列");
                }
            }else if (mode==2){
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.height=itemHeight;
                layoutParams.width=itemWidth;
                itemView.setLayoutParams(layoutParams);
                textView.setText(new StringBuilder().append(position + 1).append("行").toString());
            }

        }
    }

    /**
     * Replaces the stored reference with the caller's list. Nothing in this adapter is refreshed.
     */
    public void setItems(List<ExamQuestion> items) {
        this.items = items;
    }

    /**
     * Only stores the sizes. Rows that are already bound pick them up the next time they are
     * rebound.
     */
    public void setItemSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }
}
