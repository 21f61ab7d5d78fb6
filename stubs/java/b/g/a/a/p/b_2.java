// Small working replacement for PictureSelector's date tool (not served), under the shrunk name GridImageAdapter imports: duration formatting.
package b.g.a.a.p;

import java.util.Locale;

public class b_2 {
    /** Formats a duration in milliseconds as minutes:seconds, e.g. 75000 -> "01:15". */
    public static String b(long durationMs) {
        long seconds = (Math.max(0L, durationMs) + 500L) / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
