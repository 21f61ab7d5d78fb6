package com.lanrelio.xianclient.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Puts photos upright before they are uploaded. Cameras often store a portrait photo as a
 * landscape image plus an EXIF orientation tag, which the server would ignore.
 */
public class PhotoBitmapUtils {

    /**
     * The longer side of a rotated copy is brought down to at most about this many pixels, so a
     * large camera photo does not have to be held in memory at full size.
     */
    public static final int MAX_SIDE = 2048;

    /**
     * Returns the path of an upright version of the photo: the photo itself when its EXIF data
     * asks for no rotation (or it cannot be read), otherwise a rotated copy written to the app's
     * cache directory. The original file is never changed. When the copy cannot be made, the
     * original path is returned.
     */
    public static String amendRotatePhoto(String originalPath, Context context) {
        if (originalPath == null || context == null) {
            return originalPath;
        }
        int degree = readPictureDegree(originalPath);
        if (degree == 0) {
            return originalPath;
        }
        Bitmap bitmap = decodeSampled(originalPath);
        if (bitmap == null) {
            return originalPath;
        }
        Bitmap rotated = rotateBitmap(bitmap, degree);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        String savedPath = savePhotoToCache(rotated, originalPath, context);
        rotated.recycle();
        return savedPath != null ? savedPath : originalPath;
    }

    /**
     * The clockwise rotation, in degrees (0, 90, 180 or 270), the EXIF orientation tag asks for;
     * 0 when the file has no such tag or cannot be read.
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    private static Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longer / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Writes the bitmap to "rotated_&lt;time&gt;_&lt;original name&gt;" in the external cache
     * directory (the internal one when there is none), as PNG for a .png original and as JPEG
     * otherwise. Returns the new path, or null when writing failed.
     */
    private static String savePhotoToCache(Bitmap bitmap, String originalPath, Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        String name = new File(originalPath).getName();
        boolean png = name.toLowerCase().endsWith(".png");
        File file = new File(dir, "rotated_" + System.currentTimeMillis() + "_" + name);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            boolean written = bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    90, out);
            out.flush();
            if (written) {
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            // falls through to removing the partial copy
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        file.delete();
        return null;
    }
}
