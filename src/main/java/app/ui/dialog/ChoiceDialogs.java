/*
 * Builds a check-box choice dialog on top of CommonDialog's title and buttons. setItems adds one
 * box per item to ll_choice_list and records the item in the same order, so box i and item i
 * always belong together. Confirm walks the boxes, collects the checked items by index and only
 * then dismisses and calls the listener. Cancel dismisses and calls the listener's onCancel.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.hjq.base.BaseDialog;
import com.weldetra.dezheng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : 选择对话框: a list of items, each with a check box; in single mode checking one item
 * unchecks the others. Confirm passes the checked items, keyed by position.
 */
public final class ChoiceDialogs {

    public static final class Builder<T> extends CommonDialog.Builder<Builder<T>> {

        private final LinearLayout listLayout;
        private final List<T> items = new ArrayList<>();
        private boolean single;
        private ChoiceListener<T> listener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.choice_dialog);
            listLayout = findViewById(R.id.ll_choice_list);
        }

        @SafeVarargs
        public final Builder<T> setItems(T... data) {
            // Calling setItems again appends rather than replaces; the text of each box is
            // String.valueOf(item), so a null item shows as "null".
            for (T item : data) {
                CheckBox box = new CheckBox(getContext());
                box.setText(String.valueOf(item));
                box.setOnClickListener(this::onItemClick);
                listLayout.addView(box);
                items.add(item);
            }
            return this;
        }

        public Builder<T> setSingle() {
            single = true;
            return this;
        }

        /**
         * Call it after setItems, since it reads boxes by index; it checks each position directly,
         * without the single-mode pass in onItemClick.
         */
        public Builder<T> setSelected(int... positions) {
            for (int position : positions) {
                ((CheckBox) listLayout.getChildAt(position)).setChecked(true);
            }
            return this;
        }

        public Builder<T> setListener(ChoiceListener<T> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The CheckBox has already toggled itself when this runs, so in single mode a click on the
         * checked box leaves it checked: the toggle clears it, then the loop below checks it
         * again.
         */
        private void onItemClick(View view) {
            if (!single) {
                return;
            }
            for (int i = 0; i < listLayout.getChildCount(); i++) {
                ((CheckBox) listLayout.getChildAt(i)).setChecked(listLayout.getChildAt(i) == view);
            }
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // Keys are item indexes: for items A, B and C with B and C checked, data is {1=B,
                // 2=C}; with nothing checked it is an empty map.
                HashMap<Integer, T> data = new HashMap<>();
                for (int i = 0; i < items.size(); i++) {
                    if (((CheckBox) listLayout.getChildAt(i)).isChecked()) {
                        data.put(i, items.get(i));
                    }
                }
                // The dialog is dismissed before the listener runs, unless setAutoDismiss(false)
                // was used.
                autoDismiss();
                if (listener != null) {
                    listener.onConfirm(getDialog(), data);
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }
    }

    public interface ChoiceListener<T> {

        void onConfirm(BaseDialog dialog, HashMap<Integer, T> data);

        void onCancel(BaseDialog dialog);
    }
}
