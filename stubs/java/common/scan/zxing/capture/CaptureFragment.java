// Stand-in for the zxing capture library (not served): the scanner fragment, without a camera; decoded(String) delivers a scan result.
package common.scan.zxing.capture;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {
    private static final String ARG_LAYOUT = "common.scan.zxing.capture.layout_id";

    private CaptureUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CaptureUtils.AnalyzeCallback callback) {
        this.analyzeCallback = callback;
    }

    void setLayoutId(int layoutId) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putInt(ARG_LAYOUT, layoutId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() != null ? getArguments().getInt(ARG_LAYOUT) : 0;
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Hands a decoded code to the callback, as the camera decoder would: the text to
     * onAnalyzeSuccess (no bitmap), or null (nothing readable) to onAnalyzeFailed.
     */
    public void decoded(String text) {
        if (analyzeCallback == null) {
            return;
        }
        if (text == null) {
            analyzeCallback.onAnalyzeFailed();
        } else {
            analyzeCallback.onAnalyzeSuccess(null, text);
        }
    }
}
