/*
 * Gates info, warning and error logging on a DEBUG flag, read once from the update manager's
 * config when the class loads.
 */
package app.update.util;

import app.update.net.UpdateManager;

public final class LogUtils {

	public static boolean DEBUG = UpdateManager.getInstance().getConfig().isShowLog();

	public static void logInfo(String TAG, String msg) {
		if (DEBUG) {
		}

	}

	public static void logWarn(String TAG, String msg) {
		if (DEBUG) {
		}
	}

	public static void logError(String TAG, String msg) {
		if (DEBUG) {
		}
	}
}
