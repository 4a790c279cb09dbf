/*
 * Shows a grid of numbered question buttons for an exam, coloring each by its ExamRecord answer
 * state and outlining those whose deleted flag is set. The count shown comes from setItemCount and
 * is kept apart from the data list, so binding skips positions past the list. Callers mark the
 * current question with notifyCurPosition or notifyPrePosition and clear the outline on the
 * previous one with notifyPrePositionChange. Each of these changes the record object in place and
 * refreshes just that item. Taps are passed to OnTopicClickListener along with the holder and
 * position.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.R;

import app.data.entity.ExamRecord;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 *    desc   : 题号列表适配器
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder>{

    private Context context;
    private final LayoutInflater inflater;
    /**
     * Held by reference: setDatas keeps the caller's list and the notify methods change its
     * records, so getDatas returns that same list with the changes.
     */
    private List<ExamRecord> datas;
    private OnTopicClickListener listener;
    /**
     * The count reported to RecyclerView, set through setItemCount apart from datas.size().
     */
    private int itemCount;
    /**
     * Last positions passed to the notify methods; curPosition lets notifyPrePositionChange avoid
     * clearing the outline of the current question.
     */
    private int prePosition;
    private int curPosition;
    private final Resources resources;

    public TopicAdapter(Context context){
        this.context = context;
        inflater=LayoutInflater.from(context);
        resources = context.getResources();
    }

    public List<ExamRecord> getDatas(){
        return datas;
    }

    public void notifyCurPosition(int curPosition){
        Logger.d("notifyCurPosition curPosition:"+curPosition);
        // A position at or past the end of the list is ignored, and curPosition keeps its old
        // value.
        if(curPosition>=datas.size()){
            return;
        }
        this.curPosition = curPosition;
        ExamRecord data = datas.get(curPosition);
        Logger.d("notifyCurPosition 修改前："+data.isDeleted());
        // onBindViewHolder reads this flag to pick the stroked background that marks the current
        // question.
        data.setDeleted(true);
        datas.set(curPosition,data);
        data =  datas.get(curPosition);
        Logger.d("notifyCurPosition 修改后："+data.isDeleted());
        notifyItemChanged(curPosition);
    }

    /**
     * Marks curPosition as current and records the answer: state 1 for right and 2 for wrong,
     * which pick the green or red styling in onBindViewHolder.
     */
    public void notifyPrePosition(int curPosition ,boolean isright){
        this.curPosition = curPosition;
        Logger.d("notifyCurPosition prePosition:"+prePosition+" isright:"+isright+" \tcurPosition:"+curPosition);
        ExamRecord data = datas.get(curPosition);
        data.setDeleted(true);
        if (isright) {
            data.setState(1); // 答对
        } else {
            data.setState(2); // 答错
        }
        datas.set(curPosition, data);
        notifyItemChanged(curPosition);
    }

    public void notifyPrePositionChange(int prePosition){
        // prePosition is stored even when the method returns early.
        this.prePosition = prePosition;
        // When the previous and current positions match, the outline must stay, so nothing is
        // cleared.
        if (prePosition == curPosition) {
            return;
        }
        if(datas.size()==0){
            return;
        }
        if (prePosition < datas.size()) {
            ExamRecord data = datas.get(prePosition);
            data.setDeleted(false);
            datas.set(prePosition, data);
            notifyItemChanged(prePosition);
        }
    }


    @Override
    public void onBindViewHolder(TopicViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // itemCount can be larger than the list; positions past the list's end are left as they
        // were last bound.
        if(position>=datas.size()){
            return;
        }
        // Numbers start at 1: position 0 shows 1.
        holder.numberText.setText((position+1)+"");
        ExamRecord data = datas.get(position);
        // isSelected only controls the extra tag view, independent of the answer state.
        if(data.isSelected()){
            holder.newTag.setVisibility(View.VISIBLE);
        }else{
            holder.newTag.setVisibility(View.GONE);
        }
        // States -1, 2 and 1 each set a text color, then a stroked background when isDeleted is
        // true or a plain one otherwise; any other state keeps what the recycled view last showed.
        if(data.getState() == -1){ // 未回答
            holder.numberText.setTextColor(Color.parseColor("#333333"));
            if(data.isDeleted()){ // 显示最近的
                holder.numberText.setBackgroundResource(R.drawable.bg_topic_grey_stroke);
            }else{ // 显示普通的
                holder.numberText.setBackgroundResource(R.drawable.bg_topic_grey_nostroke);
            }
        }else if(data.getState() == 2){ // 错误
            holder.numberText.setTextColor(Color.parseColor("#FE595B"));
            if(data.isDeleted()){ // 显示最近的
                holder.numberText.setBackgroundResource(R.drawable.bg_topic_red_stroke);
            }else{ // 显示普通的
                holder.numberText.setBackgroundResource(R.drawable.bg_topic_red_nostroke);
            }
        }else if(data.getState() == 1){ // 正确
            holder.numberText.setTextColor(Color.parseColor("#08B251"));
            if(data.isDeleted()){ // 显示最近的
                holder.numberText.setBackgroundResource(R.drawable.bg_topic_green_stroke);
            }else{ // 显示普通的
                holder.numberText.setBackgroundResource(R.drawable.bg_topic_green_nostroke);
            }
        }
        // The position is captured when the row is bound, hence the lint suppression; removeItem
        // and the setters rebind every row through notifyDataSetChanged, which renews the captured
        // positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTopicClick(holder, position);
            }
        });
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_topic, parent,false);
        TopicViewHolder holder=new TopicViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void removeItem(int position){
        // Only the list shrinks; itemCount stays as it is until setItemCount is called.
        datas.remove(position);
        notifyDataSetChanged();
    }

    public void setItemCount(int count){
        this.itemCount=count;
        notifyDataSetChanged();
    }

    public void setOnTopicClickListener(OnTopicClickListener listener){
        this.listener=listener;
    }

    public void setDatas(List<ExamRecord> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText;
        public TextView newTag;

        public TopicViewHolder(View view) {
            super(view);
            numberText = view.findViewById(R.id.tv_id);
            newTag = view.findViewById(R.id.tv_new);
        }

    }

    public interface OnTopicClickListener{
        void onTopicClick(TopicViewHolder holder, int position);
    }
}
