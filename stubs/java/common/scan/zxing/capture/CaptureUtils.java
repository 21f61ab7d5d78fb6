// Stand-in for the zxing capture library (not served): helpers and the result callback of the scanner fragment.
package common.scan.zxing.capture;

import android.graphics.Bitmap;

public class CaptureUtils {
    private static volatile boolean torchOn;

    /** Gives the fragment the layout its view inflates. */
    public static void addFragment(CaptureFragment fragment, int layoutId) {
        fragment.setLayoutId(layoutId);
    }

    /** Records the torch state; there is no camera to light. */
    public static void setTorch(boolean on) {
        torchOn = on;
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }
}
