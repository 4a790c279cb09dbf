/*
 * Shows videos as a two-column grid of cells, each with a cover image, a check box, a formatted
 * duration and a formatted size. The list given to the constructor is kept apart from the
 * adapter's own items and serves as the set of checked videos: each bind ticks the box when that
 * list contains the cell's video.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.pay.FileSizeFormatter;

import c.b.n0;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.ui.activity.VideoSelectActivity;
import com.weldetra.dezheng.widget.PlayerView;

import com.weldetra.dezheng.base.BaseListAdapter;
import app.image.loader.ImageLoader;
import com.hjq.base.BaseAdapter;

import java.util.List;

/**
 *    desc   : 视频选取
 */
public final class VideoSelectAdapter extends BaseListAdapter<VideoSelectActivity.VideoBean> {

    /**
     * Holds the caller's list itself, so changes made to it outside the adapter show up at the
     * next bind of each cell.
     */
    private final List<VideoSelectActivity.VideoBean> videos;

    public VideoSelectAdapter(Context context, List<VideoSelectActivity.VideoBean> videos) {
        super(context);
        this.videos = videos;
    }

    @Override
    @n0
    public VideoViewHolder onCreateViewHolder(@n0 ViewGroup parent, int viewType) {
        return new VideoViewHolder();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new GridLayoutManager(context, 2);
    }

    public final class VideoViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView cover;
        private final CheckBox checkBox;
        private final TextView duration;
        private final TextView size;

        private VideoViewHolder() {
            super(R.layout.video_select_item);
            cover = findViewById(R.id.iv_video_select_image);
            checkBox = findViewById(R.id.iv_video_select_check);
            duration = findViewById(R.id.tv_video_select_duration);
            size = findViewById(R.id.tv_video_select_size);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            // getItem reads the adapter's own items, while the check state comes from videos.
            VideoSelectActivity.VideoBean video = getItem(position);
            ImageLoader.with(getContext()).s(video.getPath()).k1(cover);
            // contains compares by equals, so VideoBean equality decides which boxes are ticked.
            checkBox.setChecked(videos.contains(getItem(position)));

            duration.setText(PlayerView.formatTime((int) video.getDuration()));
            size.setText(FileSizeFormatter.formatSize(video.getSize()));
        }
    }
}
