package com.lanrelio.xianclient.util;

import java.util.regex.Pattern;

/**
 * Text checks for the forms.
 */
public class TextUtils {

    /**
     * An address with one '@', a local part, and a domain of dot-separated labels ending in a
     * label of two or more letters, e.g. "name.x@mail.example.com".
     */
    public static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?"
                    + "(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}$");

    /**
     * True for null and for the empty text; blanks count as text.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True when the text, without surrounding blanks, is an e-mail address.
     */
    public static boolean isEmail(String text) {
        if (text == null) {
            return false;
        }
        return EMAIL.matcher(text.trim()).matches();
    }
}
