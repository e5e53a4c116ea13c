/*
 * Holds the row layout and its two text views, set once by the constructor; GuideActivityTest
 * reaches these views by the ids description and emoji.
 */
package items;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of view_guide_item: the row, its description and its emoji.
 */
public final class GuideItemBinding {
    public final LinearLayout root;
    public final TextView description;
    public final TextView emoji;

    public GuideItemBinding(LinearLayout root, TextView description, TextView emoji) {
        this.root = root;
        this.description = description;
        this.emoji = emoji;
    }
}
