/*
 * Retry listener that at once shows the loading state on StatusActivity and schedules loadData
 * through the activity's postDelayed with a delay of 2500.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.StatusActivity;
import com.weldetra.dezheng.widget.StatusLayout;

public final class StatusRetryListener implements StatusLayout.OnRetryListener {
    public final StatusActivity activity;
    public StatusRetryListener(StatusActivity statusActivity) { this.activity = statusActivity; }
    @Override public final void onRetry(StatusLayout statusLayout) {
        this.activity.showLoading();
        this.activity.postDelayed(() -> this.activity.loadData(), 2500);
    }
}
