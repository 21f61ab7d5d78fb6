/*
 * Checks whether write access to external storage is granted, without ever asking the user for it.
 */
package app.update.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/** 权限检查 */

public final class PermissionUtil {

	/** @return 是否已有写外部存储的权限 */
	public static boolean checkStoragePermission(Context context) {
		// Any result other than PERMISSION_GRANTED gives false.
		return ContextCompat.checkSelfPermission(context,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}
}
