// Small working replacement for PictureSelector's StringUtils (not served): puts a drawable beside a TextView's text.
package com.luck.picture.lib.tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class StringUtils {
    /** Sets drawable on one side of the text (0 left, 1 top, 2 right, 3 bottom), keeping the other sides. */
    public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int side) {
        if (textView == null || side < 0 || side > 3) {
            return;
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] sides = textView.getCompoundDrawables();
        sides[side] = drawable;
        textView.setCompoundDrawables(sides[0], sides[1], sides[2], sides[3]);
    }
}
