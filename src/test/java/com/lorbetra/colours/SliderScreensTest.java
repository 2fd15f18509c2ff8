/*
 * Checks the two slide screens: each opens on its first slide with a banner request, the arrows
 * step one slide and wrap from either end, and the logo and close controls set ITEM.STATUS, start
 * Home on top and finish the screen. Slides are compared as strings of drawable resource id and
 * label.
 */
package com.lorbetra.colours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lorbetra.colours.store_details.SliderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderScreensTest {
    /** The image and label of the slide that the screen shows now. */
    static String shown(Activity screen) {
        ImageView image = screen.findViewById(R.id.sliderImage);
        TextView label = screen.findViewById(R.id.sliderLabel);
        // For example, galary4 with label 1 gives that drawable's id, a colon and 1.
        return shadowOf(image.getDrawable()).getCreatedFromResId() + ":" + label.getText();
    }

    static String slide(int drawable, String label) {
        return drawable + ":" + label;
    }

    static void assertOpensWithBanner(Class<? extends Activity> type, String first) {
        Activity screen = Robolectric.setupActivity(type);
        assertEquals(first, shown(screen));
        // The banner stub keeps the request, so non-null means the screen asked for an ad.
        assertNotNull(((AdView) screen.findViewById(R.id.adView)).request);
    }

    @Test
    public void informationOpensOnItsFirstSlide() {
        // Slide labels count from 1.
        assertOpensWithBanner(InformationActivity.class, slide(R.drawable.galary4, "1"));
    }

    @Test
    public void detailsOpensOnItsFirstSlide() {
        assertOpensWithBanner(SliderDetailsActivity.class, slide(R.drawable.galary1, "1"));
    }

    @Test
    public void arrowsMoveOneSlideAndWrapRound() {
        Activity information = Robolectric.setupActivity(InformationActivity.class);
        // Information has two slides: right goes from 1 to 2, then wraps back to 1.
        information.findViewById(R.id.imageViewRightArrowDetails).performClick();
        assertEquals(slide(R.drawable.galary5, "2"), shown(information));
        information.findViewById(R.id.imageViewRightArrowDetails).performClick();
        assertEquals(slide(R.drawable.galary4, "1"), shown(information));

        Activity details = Robolectric.setupActivity(SliderDetailsActivity.class);
        // Left from the first details slide wraps to the last, 3, so details has three slides.
        details.findViewById(R.id.imageViewLeftArrowDetails).performClick();
        assertEquals(slide(R.drawable.galary3, "3"), shown(details));
        details.findViewById(R.id.imageViewLeftArrowDetails).performClick();
        assertEquals(slide(R.drawable.galary2, "2"), shown(details));
        details.findViewById(R.id.imageViewRightArrowDetails).performClick();
        assertEquals(slide(R.drawable.galary3, "3"), shown(details));
    }

    static void assertReturnsHome(Class<? extends Activity> type, int control, int status) {
        Activity screen = Robolectric.setupActivity(type);
        screen.findViewById(control).performClick();
        assertEquals(status, ITEM.STATUS);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Single top reuses a Home already at the top instead of stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // The screen finishes itself after starting Home.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logoAndCloseReturnHome() {
        for (Class<? extends Activity> type : java.util.List.of(InformationActivity.class, SliderDetailsActivity.class)) {
            assertReturnsHome(type, R.id.imageViewLorbeTraLogo, 5);
            assertReturnsHome(type, R.id.imageViewClose, 7);
        }
    }
}
