package app.ui.activity;

import com.weldetra.dezheng.R;

import app.base.BaseActivity;

/**
 * Shows only its layout. setupPager and bindViews are empty, so no views are looked up or wired.
 */
public final class CopyActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.copy_activity;
    }

    @Override
    public void setupPager() {
    }

    @Override
    public void bindViews() {
    }
}
