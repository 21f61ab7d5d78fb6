// Stand-in for GSYVideoPlayer's FileUtils (not served): the app only asks it for a folder path.
package com.shuyu.gsyvideoplayer.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    /** A folder on shared storage (not created here; callers fall back when it is not writable). */
    @SuppressWarnings("deprecation")
    public static String getPath() {
        return new File(Environment.getExternalStorageDirectory(), "GSYVideo").getAbsolutePath() + File.separator;
    }
}
