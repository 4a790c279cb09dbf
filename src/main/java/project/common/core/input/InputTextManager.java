/*
 * The Builder collects the input views and the main view. build registers one manager as the text
 * watcher on every input and runs the check once, so the main view starts in the right enabled
 * state. After each edit the manager scans all inputs and enables the main view only when none of
 * them is empty.
 */
package project.common.core.input;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 文本输入管理: the main view (a submit button) is enabled only while every input holds text.
 */
public final class InputTextManager implements TextWatcher {

    private final List<TextView> views;
    private final View mainView;

    private InputTextManager(List<TextView> views, View mainView) {
        this.views = views;
        this.mainView = mainView;
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The scan stops at the first empty input. With no inputs at all the loop is skipped and
        // the main view is enabled.
        for (TextView view : views) {
            if (view.getText().length() == 0) {
                mainView.setEnabled(false);
                return;
            }
        }
        mainView.setEnabled(true);
    }

    public static final class Builder {
        private final List<TextView> views = new ArrayList<>();
        private View mainView;

        public Builder addView(TextView view) {
            views.add(view);
            return this;
        }

        public Builder setMain(View view) {
            mainView = view;
            return this;
        }

        public InputTextManager build() {
            InputTextManager manager = new InputTextManager(views, mainView);
            for (TextView view : views) {
                view.addTextChangedListener(manager);
            }
            // afterTextChanged never reads its Editable argument, so null is passed here only to
            // apply the initial state before any typing.
            manager.afterTextChanged(null);
            return manager;
        }
    }
}
