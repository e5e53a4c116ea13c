/*
 * Passes the index straight to TypedArray.getText, which gives null when the attribute is not set.
 */
package viewutils;

import android.content.res.TypedArray;

/**
 * Reads text from styled attributes.
 */
public final class StyledAttrs {
    public static CharSequence getText(TypedArray attributes, int index) {
        return attributes.getText(index);
    }
}
