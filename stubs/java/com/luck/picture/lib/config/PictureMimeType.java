// Small working replacement for PictureSelector's PictureMimeType (not served): chooser modes and media kinds (1 image, 2 video, 3 audio).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    static final int ALL = 0;
    static final int IMAGE = 1;
    static final int VIDEO = 2;
    static final int AUDIO = 3;

    private PictureMimeType() {
    }

    /** Chooser mode for audio. */
    public static int ofAudio() {
        return AUDIO;
    }

    /** Chooser mode for images. */
    public static int ofImage() {
        return IMAGE;
    }

    /** Media kind of a MIME type string such as "image/png": 2 video, 3 audio, otherwise 1 image. */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return AUDIO;
        }
        return IMAGE;
    }

    /** Same mapping as isPictureType(String); AddProjectActivity uses this name to choose the preview. */
    public static int pictureToVideo(String pictureType) {
        return isPictureType(pictureType);
    }
}
