// Small working replacement for PictureSelector's DateUtils (not served): duration formatting.
package com.luck.picture.lib.tools;

import java.util.Locale;

public class DateUtils {
    /** Formats a duration in milliseconds as minutes:seconds, e.g. 75000 -> "01:15". */
    public static String timeParse(long durationMs) {
        long seconds = (Math.max(0L, durationMs) + 500L) / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
