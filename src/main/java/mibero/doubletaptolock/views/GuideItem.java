/*
 * Compound view for one guide entry: it inflates a layout holding an emoji text view and a
 * description text view, adds it as its child, and fills both from the emoji and description XML
 * attributes. The binding created in the constructor is what the description getter and setter
 * read and write afterwards.
 */
package mibero.doubletaptolock.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import checks.NullChecks;


import items.GuideItemBinding;

import mibero.doubletaptolock.R;

import viewutils.StyledAttrs;
import viewutils.ViewLookup;

public final class GuideItem extends LinearLayout {
    /**
     * Set in the constructor once both child views are found; the accessors throw if it is still
     * null.
     */
    public GuideItemBinding binding;

    public GuideItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkParameter(context, "context");
        // Inflated without attaching and then added explicitly, so the layout's root becomes a
        // child of this LinearLayout.
        final View inflate =
                LayoutInflater.from(context).inflate(R.layout.view_guide_item, this, false);
        addView(inflate);
        // missingId starts at description and switches to emoji only when description was found
        // but emoji was not, so the exception names the first missing view.
        int missingId = R.id.description;
        TextView descriptionView = (TextView) ViewLookup.findChild(inflate, R.id.description);
        if (descriptionView != null) {
            final int emojiId = R.id.emoji;
            TextView emojiView = (TextView) ViewLookup.findChild(inflate, R.id.emoji);
            if (emojiView != null) {
                this.binding = new GuideItemBinding((LinearLayout) inflate, descriptionView, emojiView);
                TypedArray styledAttributes =
                        context.getTheme().obtainStyledAttributes(attrs, R.styleable.GuideItem, 0, 0);
                NullChecks.checkValue(styledAttributes, "context.theme.obtainStyl…,\n            0\n        )");
                // The finally block recycles the TypedArray both on the normal return and when the
                // binding check throws.
                try {
                    GuideItemBinding guideBinding = this.binding;
                    if (guideBinding != null) {
                        guideBinding.emoji.setText(StyledAttrs.getText(styledAttributes, R.styleable.GuideItem_emoji));
                        GuideItemBinding guideBinding2 = this.binding;
                        if (guideBinding2 != null) {
                            guideBinding2.description.setText(
                                    StyledAttrs.getText(styledAttributes, R.styleable.GuideItem_description));
                            return;
                        }
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } finally {
                    styledAttributes.recycle();
                }
            } else {
                missingId = emojiId;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final String getDescriptionText() {
        GuideItemBinding guideBinding = this.binding;
        if (guideBinding != null) {
            return ((TextView) guideBinding.description).getText().toString();
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Rejects a null value before replacing the description text.
     */
    public final void setDescriptionText(final String value) {
        NullChecks.checkParameter(value, "value");
        GuideItemBinding guideBinding = this.binding;
        if (guideBinding != null) {
            ((TextView) guideBinding.description).setText(value);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
