/*
 * Lets a screen drive its StatusLayout through three default methods: show(true, null) draws the
 * loading state, show(false, listener) the error state, and hide() clears both.
 */
package app.project.core.action;

import com.weldetra.dezheng.widget.StatusLayout;

/**
 * desc   : 状态布局意图: a screen that holds a StatusLayout shows its states through these.
 */
public interface PageStatusHost {

    StatusLayout getStatusLayout();

    default void showLoading() {
        getStatusLayout().show(true, null);
    }

    default void hideLoading() {
        getStatusLayout().hide();
    }

    /**
     * Shows the error state; a click on it calls listener.
     */
    default void setHintRetryListener(StatusLayout.OnRetryListener listener) {
        getStatusLayout().show(false, listener);
    }
}
