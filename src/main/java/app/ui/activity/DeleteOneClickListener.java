/*
 * Click handler that moves account deletion from step one to step two.
 */
package app.ui.activity;

import android.view.View;

import com.weldetra.dezheng.ui.activity.AccountDeleteOneActivity;
import com.weldetra.dezheng.ui.activity.AccountDeleteTwoActivity;

public final class DeleteOneClickListener implements View.OnClickListener {
    public final AccountDeleteOneActivity activity;

    public DeleteOneClickListener(AccountDeleteOneActivity accountDeleteOneActivity) {
        this.activity = accountDeleteOneActivity;
    }

    @Override
    public final void onClick(View view) {
        AccountDeleteTwoActivity.start(this.activity);
        // Finishing step one after starting step two takes it off the back stack, so Back from
        // step two does not return to it.
        this.activity.finish();
    }
}
