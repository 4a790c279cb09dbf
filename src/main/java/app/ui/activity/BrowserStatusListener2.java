/*
 * Retry listener for a status layout that reloads the browser: on retry it passes the client's
 * browserActivity to DZBrowserActivity.triggerReload and ignores the layout argument.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DZBrowserActivity;

public final class BrowserStatusListener2 implements com.weldetra.dezheng.widget.StatusLayout.OnRetryListener {
    public final DZBrowserActivity.BrowserWebViewClient client;
    @Override public final void onRetry(com.weldetra.dezheng.widget.StatusLayout statusLayout) {
        DZBrowserActivity.triggerReload(this.client.browserActivity);
    }
    public BrowserStatusListener2(DZBrowserActivity.BrowserWebViewClient client) { this.client = client; }
}
