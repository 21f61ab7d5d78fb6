// Small working replacement for PictureSelector (not served): picks through the system picker (ACTION_GET_CONTENT), turns the result into LocalMedia, previews through ACTION_VIEW.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.FileUriExposedException;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PictureSelector {
    private static final int MAX_SIDE = 2048;

    /** Options of the last picker opened; obtainMultipleResult applies them (count limit, compression). */
    private static volatile PictureSelectionModel current;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Starts a selection of the given chooser mode (PictureMimeType.ofImage() images, ofAudio() audio). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }

    /** Shows the picture at position in the system viewer. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (medias != null && position >= 0 && position < medias.size()) {
            LocalMedia media = medias.get(position);
            view(media.getPath(), media.getPictureType() != null ? media.getPictureType() : "image/*");
        }
    }

    /** Plays an audio file in the system player. */
    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    /** Plays a video file in the system player. */
    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    /** The items returned by the picker (getClipData() or getData()), at most the requested count. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        PictureSelectionModel config = current;
        int max = config != null && config.maxSelectNum > 0 ? config.maxSelectNum : Integer.MAX_VALUE;
        for (int i = 0; i < uris.size() && result.size() < max; i++) {
            result.add(toMedia(uris.get(i), config));
        }
        return result;
    }

    static void remember(PictureSelectionModel model) {
        current = model;
    }

    /** Chooser modes as PictureMimeType numbers them: 1 images, 2 video, 3 audio, else anything. */
    static String typeFilter(int chooseMode) {
        switch (chooseMode) {
            case 1:
                return "image/*";
            case 2:
                return "video/*";
            case 3:
                return "audio/*";
            default:
                return "*/*";
        }
    }

    private static LocalMedia toMedia(Uri uri, PictureSelectionModel config) {
        Context context = config != null ? config.context() : null;
        boolean isFile = uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme());
        String path = isFile ? uri.getPath() : uri.toString();
        String name = uri.getLastPathSegment();
        String extension = name != null && name.lastIndexOf('.') >= 0
                ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US) : null;
        String type = !isFile && context != null ? context.getContentResolver().getType(uri) : null;
        if (type == null && extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        if (type == null) {
            int mode = config != null ? config.chooseMode : 1;
            type = mode == 2 ? "video/mp4" : mode == 3 ? "audio/mpeg" : "image/jpeg";
        }
        if (extension == null) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        int kind = PictureMimeType.isPictureType(type);
        String compressPath = null;
        if (config != null && config.compress && kind == PictureMimeType.ofImage() && context != null) {
            compressPath = compress(context, uri, isFile, extension, config);
        }
        return new LocalMedia(path, type, kind, 0L, compressPath);
    }

    /**
     * Writes a copy of the picture into the save folder: re-encoded as JPEG (longest side at most
     * MAX_SIDE) when the file is over the size limit and that makes it smaller, else the original
     * bytes. Returns the copy's path, or null when the picture cannot be read or written.
     */
    private static String compress(Context context, Uri uri, boolean isFile, String extension, PictureSelectionModel config) {
        byte[] original;
        try (InputStream in = isFile ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            original = readAll(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        byte[] output = original;
        boolean reencoded = false;
        if (original.length > config.minimumCompressSizeKb * 1024L) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(original, 0, original.length, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(original, 0, original.length, options);
            if (bitmap != null) {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, config.compressQuality, jpeg)
                        && jpeg.size() > 0 && jpeg.size() < original.length) {
                    output = jpeg.toByteArray();
                    reencoded = true;
                }
                bitmap.recycle();
            }
        }
        String name = "compressed_" + Integer.toHexString(uri.toString().hashCode())
                + "." + (reencoded ? "jpg" : extension != null ? extension : "img");
        for (File dir : new File[]{config.compressSavePath != null ? new File(config.compressSavePath) : null, context.getCacheDir()}) {
            if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
                continue;
            }
            File out = new File(dir, name);
            try (OutputStream os = new FileOutputStream(out)) {
                os.write(output);
                return out.getPath();
            } catch (IOException e) {
                // try the next folder
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void view(String path, String type) {
        if (path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            // no viewer installed, or a file:// URI refused by StrictMode: nothing to show it with
        }
    }
}
