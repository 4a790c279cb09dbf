/*
 * Puts itself in front of the JVM default uncaught-exception handler. init() saves whatever
 * handler is installed and chains to it, so each uncaught exception is first logged with its
 * thread's name and then forwarded.
 */
package app.exam.core.nav;

import android.app.Application;
import android.util.Log;

/**
 * 崩溃捕捉：未捕获的异常先记到日志，再交给原来的处理器
 */
public final class AppInitializer implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler next;

    private AppInitializer(Thread.UncaughtExceptionHandler next) {
        this.next = next;
    }

    public static void init(Application application) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // 每个进程只登记一次
        if (!(current instanceof AppInitializer)) {
            Thread.setDefaultUncaughtExceptionHandler(new AppInitializer(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("AppInitializer", "uncaught in " + thread.getName(), throwable);
        // With no earlier handler the exception is only logged, and nothing else runs.
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
