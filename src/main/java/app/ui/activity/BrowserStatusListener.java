/*
 * Retry handler for a status layout that reloads the browser activity held in the callbacks
 * object's this$0 field.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.BrowserActivity;
import com.weldetra.dezheng.widget.StatusLayout;

public final class BrowserStatusListener implements StatusLayout.OnRetryListener {

    /**
     * Must be non-null when onRetry runs, since it is dereferenced there.
     */
    public final BrowserActivity.Callbacks parent;

    public BrowserStatusListener(BrowserActivity.Callbacks callbacks) {
        this.parent = callbacks;
    }

    @Override
    public final void onRetry(StatusLayout statusLayout) {
        BrowserActivity.reload(this.parent.this$0);
    }
}
