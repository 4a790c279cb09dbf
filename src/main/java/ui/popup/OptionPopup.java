/*
 * Builds a popup that lists plain-text options in a RecyclerView decorated with a white, top-arrow
 * drawable. The builder registers itself as the adapter's click listener. A click optionally
 * dismisses the popup, then reports the position and item to the selection listener. Items come
 * from a list, string resource ids or a string array, and each route ends in the adapter's
 * setData.
 */
package ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.base.BaseListAdapter;
import app.widget.ArrowDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldetra.dezheng.R;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.hjq.base.action.AnimAction;

public final class OptionPopup {
    /**
     * 选择监听
     */
    public interface OnItemSelectListener<T> {

        /**
         * 选择回调
         *
         * @param popup                 弹窗对象
         * @param position              位置
         * @param t                     条目对象
         */
        void onItemSelect(BasePopupWindow popup, int position, T t);
    }

    /**
     * Adapter over arbitrary objects, each shown through its toString; every row uses the same
     * view type.
     */
    public static final class OptionAdapter extends BaseListAdapter<Object> {
        private OptionAdapter(Context context) {
            super(context);
        }

        /**
         * {@link RecyclerView.Adapter}
         */
        @NonNull
        @Override
        public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionViewHolder();
        }

        public final class OptionViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            private final TextView textView;

            public OptionViewHolder() {
                // Each row is a bare TextView created in code, so there is no layout file to
                // inflate.
                super(new TextView(OptionAdapter.this.getContext()));
                this.textView = ((TextView) getItemView());
                textView.setTextColor(getColor(R.color.black50));
                // getDimension already returns pixels, so the size is set in pixel units to avoid
                // scaling sp_16 a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
            }

            @Override
            public void onBindView(int position) {
                textView.setText(getItem(position).toString());
                // Every row gets dp_12 at start and end and dp_10 below, and only row 0 gets dp_12
                // on top, so the gap between rows is the bottom padding alone. Items must be
                // non-null because toString is called on them.
                textView.setPaddingRelative((int) getResources().getDimension(R.dimen.dp_12),
                        position == 0 ? (int) getResources().getDimension(R.dimen.dp_12) : 0,
                        (int) getResources().getDimension(R.dimen.dp_12),
                        (int) getResources().getDimension(R.dimen.dp_10));
            }
        }
    }

    public static final class OptionPopupBuilder extends BasePopupWindow.Builder<OptionPopupBuilder>
            implements BaseAdapter.OnItemClickListener {

        /**
         * Created once in the constructor; every setItems variant replaces its data.
         */
        private final OptionAdapter adapter;

        /**
         * 事件监听
         */
        @Nullable
        private OnItemSelectListener itemListener;

        /**
         * 点击后是否消失
         */
        private boolean dismissOnClick = true;

        public OptionPopupBuilder(Context context) {
            super(context);

            // The list wraps its content in both directions, so its longest option and row count
            // decide the popup's size.
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(recyclerView);

            adapter = new OptionAdapter(getContext());
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);

            // The drawable puts the arrow on top at the horizontal center, with a dp_10 shadow and
            // a white fill, and is applied to the list.
            ArrowDrawable.Builder builder = new ArrowDrawable.Builder(context);
            builder.setArrowOrientation(Gravity.TOP);
            builder.setArrowGravity(Gravity.CENTER);
            builder.setShadowSize((int) getResources().getDimension(R.dimen.dp_10));
            builder.setBackgroundColor(Color.WHITE);
            builder.apply(recyclerView);
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // When dismissOnClick is set, dismiss() runs before the listener is called. With no
            // listener, a click does only that.
            if (dismissOnClick) {
                dismiss();
            }
            if (itemListener == null) {
                return;
            }
            // The popup window is passed rather than the builder, together with the clicked item
            // taken from the adapter.
            itemListener.onItemSelect(getPopupWindow(), position, adapter.getItem(position));
        }

        /**
         * 设置点击后是否取消
         */
        public OptionPopupBuilder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        /**
         * CENTER and CENTER_VERTICAL also apply setAnimStyle(AnimAction.ANIM_SCALE) before the base setGravity runs. Other
         * gravities pass through unchanged.
         */
        @Override
        public OptionPopupBuilder setGravity(int gravity) {
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setAnimStyle(AnimAction.ANIM_SCALE);
            }
            return super.setGravity(gravity);
        }

        /**
         * Raw List type, so any objects may be passed; each is shown by its toString.
         */
        public OptionPopupBuilder setItems(List items) {
            adapter.setData(items);
            return this;
        }

        public OptionPopupBuilder setItemsRes(int... items) {
            // Each id is resolved with getString in order, so position i shows the string for
            // items[i].
            List<String> data = new ArrayList<>(items.length);
            for (int id : items) {
                data.add(getString(id));
            }
            return setItems(data);
        }

        public OptionPopupBuilder setItemsArray(String... items) {
            // Arrays.asList wraps the array without copying and gives a fixed-size list.
            return setItems(java.util.Arrays.asList(items));
        }

        /**
         * Raw listener type, so the item arrives as whatever object was placed in the list.
         */
        public OptionPopupBuilder setOnItemSelectListener(OnItemSelectListener listener) {
            this.itemListener = listener;
            return this;
        }
    }

}
