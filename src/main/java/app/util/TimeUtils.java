/*
 * Static helpers with no shared state: time formatting and arithmetic, plus small screen, path and
 * phone-text utilities. Methods that take a long timestamp treat it as seconds and multiply by
 * 1000 before use. nowTimestampString and currentMillis return milliseconds instead.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;

import com.weldetra.dezheng.app.AppApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.orhanobut.logger.Logger;

public class TimeUtils {
    /**
     * The value is read as seconds, so 1 becomes 1000 ms. A new formatter is built on each call
     * from the caller's pattern, using the default locale.
     */
    public static String formatTimestamp(long timestamp, String format) {
        long realTimestamp = timestamp * 1000L;
        Date date = new Date(realTimestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Only the exact string "9999999" returns the fixed text, and an empty time gives an empty
     * text. Anything else must parse as whole seconds, or Long.parseLong throws. The pattern puts
     * the AM/PM marker after the date.
     */
    public static String formatTimestampOrAnytime(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        if (timestamp.equals("9999999")) {
            return "随时";
        }
        Date date = new Date(Long.parseLong(timestamp) * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd a", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * The Calendar round trip leaves both millisecond values unchanged. The difference is divided
     * by 86,400,000, truncated and made positive, so two times 36 hours apart give 1 in either
     * order.
     */
    private static long daysBetween(Date startDate, Date endDate) {
        Calendar fromCalendar = java.util.Calendar.getInstance();
        fromCalendar.setTime(startDate);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);

        long fromTimestamp = fromCalendar.getTimeInMillis();
        long toTimestamp = toCalendar.getTimeInMillis();

        return Math.abs((toTimestamp - fromTimestamp) / (1000 * 60 * 60 * 24));
    }

    /**
     * Returns total divided by part as a truncated percentage, so total 1 and part 4 give 25. A
     * zero part returns 0 instead of dividing.
     */
    public static int percentOf(double total, double part) {
        return part != 0 ? (int) ((total / part) * 100) : 0;
    }

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * Gives midnight at the start of today in the default time zone, in milliseconds, and logs it
     * before returning.
     */
    public static long todayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timestampMillis = calendar.getTimeInMillis();
        Logger.d("当日0点时间戳：" + timestampMillis);
        return timestampMillis;
    }

    /**
     * With no '/', lastIndexOf gives -1 and the whole string comes back. A trailing '/' gives an
     * empty string.
     */
    public static String fileNameFromPath(String filePath) {
        return filePath.substring(filePath.lastIndexOf('/') + 1);
    }

    public static boolean isPast(long timestamp) {
        return timestamp * 1000 < System.currentTimeMillis();
    }

    /**
     * Counts whole days between the event and now without a sign, so a future timestamp also gives
     * a positive count.
     */
    public static String daysSince(long timestamp) {
        Date eventDate = new Date(timestamp * 1000);
        return String.valueOf(daysBetween(eventDate, new Date()));
    }

    /**
     * Returns null for a null window. Otherwise index 0 holds the width and index 1 the height, in
     * pixels, from getRealMetrics, which gives the full display size.
     */
    public static Integer[] screenSize(Window window) {
        if (window == null) {
            return null;
        } else {
            Integer[] screenDimensions = new Integer[2];
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            screenDimensions[0] = displayMetrics.widthPixels;
            screenDimensions[1] = displayMetrics.heightPixels;
            return screenDimensions;
        }
    }

    public static String nowTimestampString() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static long currentMillis () {
        return System.currentTimeMillis();
    }

    /**
     * Starts as true, so only ORIENTATION_PORTRAIT yields false. An undefined orientation, or an
     * exception while reading the configuration, both report landscape.
     */
    public static boolean isLandscape(Context context) {
        boolean isLandscape = true;
        try {
            switch (context.getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    isLandscape = false;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLandscape;
    }

    /**
     * Only 11-character input is masked: characters 3 to 6 become asterisks, so "12345678901"
     * gives "123****8901". Null or any other length comes back unchanged.
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && phoneNumber.length() == 11) {
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        } else {
            return phoneNumber;
        }
    }
}
