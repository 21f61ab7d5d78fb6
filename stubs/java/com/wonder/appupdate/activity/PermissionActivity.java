// Working replacement for the app-update library's permission activity (not served): asks for storage access, then starts the download or reports the refusal, and finishes.
package com.wonder.appupdate.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import app.update.listener.DownloadListener;
import app.update.net.UpdateManager;
import app.update.util.PermissionUtil;

import com.wonder.appupdate.service.DownloadService;

import java.util.ArrayList;

/**
 * Started by UpdateDialog instead of DownloadService when the download path needs the storage
 * permission. Has no layout of its own. Granted: starts DownloadService. Refused: toasts and
 * hands the update listeners error(SecurityException), so a forced dialog offers the button
 * again.
 */
public class PermissionActivity extends Activity {

    public static final int REQUEST_STORAGE = 0x3E8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the request is showing; its result still arrives here.
            return;
        }
        if (PermissionUtil.checkStoragePermission(this) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onStorageResult(true);
        } else {
            requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            onStorageResult(grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void onStorageResult(boolean granted) {
        if (granted) {
            startService(new Intent(this, DownloadService.class));
        } else {
            Toast.makeText(this, "没有存储权限,无法下载更新", Toast.LENGTH_SHORT).show();
            UpdateManager manager = UpdateManager.getInstance();
            if (manager != null) {
                SecurityException e = new SecurityException("WRITE_EXTERNAL_STORAGE denied");
                for (DownloadListener listener : new ArrayList<>(manager.getConfig().getOnDownloadListeners())) {
                    listener.error(e);
                }
            }
        }
        finish();
    }
}
