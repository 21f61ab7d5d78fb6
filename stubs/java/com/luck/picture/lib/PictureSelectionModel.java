// Small working replacement for PictureSelector's selection model (not served): stores the options, and forResult(int) opens the system picker for a result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Options that only shape the original library's own gallery screen (span count, crop, camera
 * button, gif, sounds, preview toggles...) have nothing to act on in the system picker and are
 * accepted without effect.
 */
public class PictureSelectionModel {
    static final int MULTIPLE = 2;

    private final WeakReference<Activity> activity;
    private final Context appContext;
    final int chooseMode;
    int maxSelectNum = 9;
    int selectionMode = MULTIPLE;
    boolean compress;
    String compressSavePath;
    int compressQuality = 90;
    int minimumCompressSizeKb = 100;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = new WeakReference<>(activity);
        this.appContext = activity.getApplicationContext();
        this.chooseMode = chooseMode;
    }

    /** JPEG quality of compressed copies (0-100). */
    public PictureSelectionModel cropCompressQuality(int quality) {
        compressQuality = Math.max(0, Math.min(100, quality));
        return this;
    }

    /** Thumbnail size of the library's own grid: no effect. */
    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /** Folder for compressed copies. */
    public PictureSelectionModel compressSavePath(String savePath) {
        compressSavePath = savePath;
        return this;
    }

    /** Whether picked images get a compressed copy (LocalMedia.getCompressPath()/isCompressed()). */
    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    /** Opens the system picker; the result comes back to the activity's onActivityResult with this request code. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(PictureSelector.typeFilter(chooseMode));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == MULTIPLE && maxSelectNum > 1);
        Activity host = activity.get();
        if (host != null) {
            PictureSelector.remember(this);
            host.startActivityForResult(intent, requestCode);
        }
    }

    /** Crop aspect ratio: no effect. */
    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    /** Camera picture format: no effect. */
    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    /** Cropping: no effect. */
    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    /** Grid span count: no effect. */
    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    /** Audio preview: no effect. */
    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    /** Most items kept from one pick; extra items are dropped. */
    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /** Free-style crop: no effect. */
    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    /** Fewest items: the system picker cannot enforce it, no effect. */
    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    /** Crop controls: no effect. */
    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    /** Files up to this many KB are copied as they are instead of re-encoded. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSizeKb = kb;
        return this;
    }

    /** Camera button: no effect. */
    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    /** 1 single, 2 multiple selection. */
    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    /** Crop frame dragging: no effect. */
    public PictureSelectionModel isDragFrame(boolean enable) {
        return this;
    }

    /** Longest video in seconds: no effect. */
    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    /** Gif display: no effect. */
    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    /** Click sound: no effect. */
    public PictureSelectionModel openClickSound(boolean enable) {
        return this;
    }

    /** Preview paging: no effect. */
    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    /** Image preview: no effect. */
    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    /** Video preview: no effect. */
    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    /** Crop rotation: no effect. */
    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    /** Crop scaling: no effect. */
    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    /** Synchronous compression: compression always runs in obtainMultipleResult, no effect. */
    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    Context context() {
        return appContext;
    }
}
