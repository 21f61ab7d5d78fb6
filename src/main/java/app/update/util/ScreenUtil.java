/*
 * Reads the display width in pixels from the context's resource display metrics.
 */
package app.update.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** 获取屏幕信息 */

public final class ScreenUtil {

	/** @return 可以取得的屏幕宽度 */
	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}
}
