// Small working replacement for PictureSelector's LocalMedia (not served): one picked file, with the getters the app calls.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String pictureType;
    private final int mimeType;
    private final long duration;
    private final String compressPath;

    /**
     * @param path         file path, or the URI string when the item is not a plain file
     * @param pictureType  MIME type, e.g. "image/jpeg"
     * @param mimeType     media kind as PictureMimeType numbers it (1 image, 2 video, 3 audio)
     * @param duration     length in milliseconds (0 for images)
     * @param compressPath path of the compressed copy, or null when none was made
     */
    public LocalMedia(String path, String pictureType, int mimeType, long duration, String compressPath) {
        this.path = path;
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.duration = duration;
        this.compressPath = compressPath;
    }

    /** Compressed copy's path. */
    public String getCompressPath() {
        return compressPath;
    }

    /** Cropped copy's path: cropping is not offered, so always null. */
    public String getCutPath() {
        return null;
    }

    /** Duration in milliseconds. */
    public long getDuration() {
        return duration;
    }

    /** Media kind (1 image, 2 video, 3 audio). */
    public int getMimeType() {
        return mimeType;
    }

    /** Picked path (or URI string). */
    public String getPath() {
        return path;
    }

    /** MIME type string. */
    public String getPictureType() {
        return pictureType;
    }

    /** Whether a compressed copy exists. */
    public boolean isCompressed() {
        return compressPath != null;
    }

    /** Whether a cropped copy exists: never. */
    public boolean isCut() {
        return false;
    }
}
