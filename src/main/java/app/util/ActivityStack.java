/*
 * Keeps a process-wide list of activities that callers register with push, so they can later be
 * checked by class or finished one at a time or all together. Each finish first hides that
 * activity's soft keyboard. The nested holder class creates the one shared instance.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
    private Stack<Activity> activities = new Stack<>();

    /**
     * The holder's static field is built only when the holder is first used, which gives one
     * lazily created instance.
     */
    public static class ActivityStackHolder {
        private static final ActivityStack instance = new ActivityStack();

        private ActivityStackHolder() {

        }

        public static ActivityStack getInstance() {
            return instance;
        }
    }

    public static ActivityStack getInstance() {
        return ActivityStackHolder.getInstance();
    }


    public void push(Activity a) {
        activities.add(a);
    }

    /**
     * Matches by fully qualified class name and decides on the first registered instance of that
     * class; returns false when none is registered.
     */
    public <T extends Activity> boolean isActivityRunning(Class<T> c) {
        for (Activity activity : activities) {
            if (c.getName().equals(activity.getClass().getName())) {
                return !activity.isDestroyed() || !activity.isFinishing();
            }
        }
        return false;
    }

    public void hideKeyboard(Activity a) {
        View view = a.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void finishActivity(Activity a) {
        hideKeyboard(a);
        a.finish();
        activities.remove(a);
    }

    public void finishAll() {
        // Finishes activities in registration order, then empties the list in one step, so the
        // loop never removes entries while iterating.
        for (Activity activity : activities) {
            hideKeyboard(activity);
            activity.finish();
        }
        activities.clear();
    }
}
