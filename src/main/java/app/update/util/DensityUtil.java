package app.update.util;

import android.content.Context;

/** 尺寸换算 */

public final class DensityUtil {

	/** dp 转 px, rounded: 3dp at density 2.0 gives 6 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
