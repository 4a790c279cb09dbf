/*
 * Keeps one instance that stores the Application and a list of live activities. The list is kept
 * in order by the lifecycle callbacks, so its last entry is the activity most recently created or
 * resumed. init must run once before use, or getApplication returns null and no activities are
 * tracked.
 */
package app.exam.pay;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Application and tracks its activities, so code without a context can reach the one on top.
 */
public final class AppHolder implements Application.ActivityLifecycleCallbacks {

    private static final AppHolder INSTANCE = new AppHolder();

    /**
     * Each activity appears at most once, because moveToTop removes an activity before adding it
     * again.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // The lifecycle callbacks are registered on this Application, so only activities created
        // after this call get tracked.
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return application;
    }

    /** The activity created or resumed last that is not destroyed yet, or null. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Moving an activity that is already in the list keeps a single entry. If A is created, then
     * B, and then A resumes, the order becomes B, A, and A is on top.
     */
    private void moveToTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removal on destroy keeps finished activities from being returned as the top.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
