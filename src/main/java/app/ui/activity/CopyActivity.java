/*
 * Screen that shows only the copy_activity layout; its data and view setup hooks are empty.
 */
package app.ui.activity;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseActivity;

public final class CopyActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.copy_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }
}
