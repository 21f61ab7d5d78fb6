// Stand-in for GSYVideoPlayer (not served): the global player lifecycle calls; nothing plays, so they do nothing.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager extends GSYVideoBaseManager {
    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }
}
