/*
 * Starts GuideActivity under Robolectric and checks its rows, links and home action, then builds a
 * GuideItem from an attribute set to check that it shows and updates its text.
 */
package mibero.doubletaptolock.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import mibero.doubletaptolock.R;
import mibero.doubletaptolock.views.GuideItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheStepsAndOpensTheLinks() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // step1 is expected to be the guide_1 format filled with "Enable", and step3 the guide_3
        // format filled with the three widget names in that order.
        assertEquals(app.getString(R.string.guide_1, "Enable"),
                ((GuideItem) activity.findViewById(R.id.step1)).getDescriptionText());
        assertEquals(app.getString(R.string.guide_3, "Invisible", "Light", "Dark"),
                ((GuideItem) activity.findViewById(R.id.step3)).getDescriptionText());

        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.storeLink).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call reads the
        // start caused by the click just made.
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected address is the store page built for this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=mibero.doubletaptolock", store.getDataString());
        activity.findViewById(R.id.tutorialVideo).performClick();
        assertEquals(app.getString(R.string.tutorialVideoUrl), shadow.getNextStartedActivity().getDataString());
        // Clicking the home item is expected to finish the activity.
        shadow.clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideItemShowsItsAttributes() {
        // The built attribute set passes the custom attributes description and emoji to
        // GuideItem's constructor; the emoji is then read through its child view by id.
        GuideItem item = new GuideItem(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.description, "Do this")
                .addAttribute(R.attr.emoji, "*")
                .build());
        assertEquals("Do this", item.getDescriptionText());
        assertEquals("*", ((TextView) item.findViewById(R.id.emoji)).getText().toString());
        // setDescriptionText is expected to write through to the description child view.
        item.setDescriptionText("Then that");
        assertEquals("Then that", ((TextView) item.findViewById(R.id.description)).getText().toString());
    }
}
