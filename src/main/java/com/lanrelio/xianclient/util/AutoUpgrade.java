/*
 * Queues an APK download with the system DownloadManager into the public Downloads folder, which
 * the system then fetches in the background. First it checks that the folder exists or can be
 * created, and shows a toast if not.
 */
package com.lanrelio.xianclient.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.lanrelio.xianclient.R;

import java.io.File;

public class AutoUpgrade {


    /**
     * An empty or null url returns at once. When given, apkName sets the saved file name and the
     * notification title, and desc sets the notification text.
     */
    public static void downloadApk(Context context, String url, CharSequence apkName, CharSequence desc) {
        if (TextUtils.isEmpty(url)) {
            // Url is null么?
            return;
        }
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // mkdirs runs only when the folder is missing. If it also fails, a toast shows the folder
        // path through the format string and nothing is queued.
        if (!directory.exists() && !directory.mkdirs()) {
            // 下载的目录写不了
            String msg = context.getResources().getString(R.string.app_updater_dir_not_found);
            Toast.makeText(context, String.format(msg, directory.getPath()), Toast.LENGTH_SHORT).show();
            return;
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The download may use Wi-Fi or mobile data, but not roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        // The file is saved as "<apkName>.apk" in the public Downloads folder, or under the url's
        // file name when no apkName is given.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, TextUtils.isEmpty(apkName)
                ? URLUtil.guessFileName(url, null, "application/vnd.android.package-archive") : apkName + ".apk");

        if (!TextUtils.isEmpty(apkName)) {
            request.setTitle(apkName);
        }
        // The notification text falls back to the url, so a null or empty desc shows the link
        // being fetched.
        if (!TextUtils.isEmpty(desc)) {
            request.setDescription(desc);
        } else {
            request.setDescription(url);
        }

        // enqueue returns the new download's id at once, but the id is not kept, so this method
        // gives no way to query or cancel the download.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

}
