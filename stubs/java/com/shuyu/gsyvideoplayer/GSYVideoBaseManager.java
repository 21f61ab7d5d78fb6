// Stand-in for GSYVideoPlayer (not served): only the play tag constant is used.
package com.shuyu.gsyvideoplayer;

public class GSYVideoBaseManager {
    public static final String TAG = "GSYVideoBaseManager";
}
