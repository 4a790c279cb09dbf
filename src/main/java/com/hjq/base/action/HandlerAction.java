package com.hjq.base.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 *    desc   : Handler 意图处理
 */
public interface HandlerAction {

    /**
     * A single main-looper handler shared by every implementer, since interface fields are static.
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 延迟执行
     */
    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    /**
     * 延迟一段时间执行
     */
    default boolean postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        // Passing this as the token ties each posted runnable to the object that posted it, so
        // removeCallbacks clears only that object's work. Negative delays have already been
        // clamped to zero, so they run now.
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * 移除全部消息回调
     */
    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
