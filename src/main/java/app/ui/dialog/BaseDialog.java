/*
 * Gives full-screen dialog fragments one setup path. onCreateView inflates the layout the subclass
 * returns from getLayoutId(), then onViewCreated reads the dialog's window, stretches it to fill
 * the screen and runs the two hooks. Subclasses override initView and initStatusBar, which both
 * run with window already set.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The app's full-screen DialogFragment base (not com.hjq.base.BaseDialog): inflates getLayoutId(),
 * keeps the dialog's window in {@link #window}, then runs initView() and initStatusBar().
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Null until onViewCreated, so subclasses must not read it in onCreate or onCreateView.
     */
    protected Window window;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initStatusBar() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireDialog() throws when the fragment has no dialog, so this base works only when the
        // fragment is shown as a dialog.
        window = requireDialog().getWindow();
        // The layout is set only after the dialog's window exists, which is why it happens here
        // and not in onCreateView.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        initStatusBar();
    }
}
