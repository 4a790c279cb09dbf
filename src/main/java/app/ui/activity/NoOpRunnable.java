/*
 * Runnable whose run does nothing, shared through the single static instance field.
 */
package app.ui.activity;

public final class NoOpRunnable implements java.lang.Runnable {
    public static final NoOpRunnable instance = new NoOpRunnable();
    @Override public final void run() {
        // intentionally empty
    }
}
