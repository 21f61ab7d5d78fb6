package app.update.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/** 版本号读取、旧安装包清理与安装 */

public final class ApkDownloader {

	/** @return 当前安装的版本号, 取不到时为 -1 */
	public static int getVersionCode(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * 删除旧的安装包: deletes the apk at apkPath when it is not newer than the installed app
	 * (same or lower version code) or can't be read as a package at all.
	 *
	 * @return true if a file was deleted
	 */
	public static boolean deleteOldApk(Context context, String apkPath) {
		if (apkPath == null) {
			return false;
		}
		File apk = new File(apkPath);
		if (!apk.isFile()) {
			return false;
		}
		PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
		if (archive == null || archive.versionCode <= getVersionCode(context)) {
			return apk.delete();
		}
		return false;
	}

	/**
	 * 安装 apk. On Android 7.0+ the file is handed over as a content uri of the FileProvider
	 * registered under authorities, with read permission granted to the installer.
	 */
	public static void installApk(Context context, String authorities, File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		Uri uri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(context, authorities, apk);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			uri = Uri.fromFile(apk);
		}
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}
