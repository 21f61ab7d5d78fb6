// Small working replacement for PictureSelector's string/view tool (not served), under the shrunk name GridImageAdapter imports: puts a drawable beside a TextView's text.
package b.g.a.a.p;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class f_2 {
    /** Sets drawable on one side of the text (0 left, 1 top, 2 right, 3 bottom), keeping the other sides. */
    public static void a(TextView textView, Drawable drawable, int side) {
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
