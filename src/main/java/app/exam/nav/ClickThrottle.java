package app.exam.nav;

import android.os.SystemClock;

public final class ClickThrottle {

    private static final long[] CLICK_TIMES = new long[2];

    // Records a click and returns true when the previous click was within the given interval
    public static boolean isClickedWithin(int intervalMillis) {
        long[] times = CLICK_TIMES;
        // Shift so slot 0 holds the previous click. It starts at zero, so a first call is true
        // only within the interval after boot.
        System.arraycopy(times, 1, times, 0, times.length - 1);
        long[] updated = CLICK_TIMES;
        updated[updated.length - 1] = SystemClock.uptimeMillis();
        return updated[0] >= SystemClock.uptimeMillis() - ((long) intervalMillis);
    }

    public static boolean isRapidClick() {
        return isClickedWithin(1500);
    }
}
