/*
 * Runs the real activities under Robolectric to check the settings screen. The premium button's
 * glare repeats while the activity is resumed and stops on pause, and destroy closes the billing
 * store. The info buttons open their pages, buying succeeds only once the product is owned, and
 * the premium label draws an outline yet ends in fill style with its own color.
 */
package com.elsania.bobencowe.kapovit.activity.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import com.dragon.maps.mods.egg.baby.addon.R;
import com.elsania.bobencowe.kapovit.activity.billing.BillingActivity;
import com.elsania.bobencowe.kapovit.utils.custom.TextViewOutline;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import store.Store;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each test gets a fresh activity that has been created, started and resumed, along with its
     * premium button group.
     */
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    ViewGroup premium = main.get().findViewById(R.id.settings_btn_premium);

    /**
     * Turns the next intent that the activity started into a fully set-up activity of the named
     * class, or null when nothing was started, so clicks can be followed from screen to screen.
     */
    Activity next(Activity from) throws Exception {
        var intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    Activity click(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return next(from);
    }

    /**
     * Moves the main looper forward, reads the glare child's x offset, and then resets it to 5, so
     * a later read of 5 shows that no glare run has moved it in the meantime.
     */
    float glareAfter(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        View glare = premium.getChildAt(1);
        float x = glare.getTranslationX();
        glare.setTranslationX(5);
        return x;
    }

    @Test
    public void glareRepeatsUntilPauseAndDestroyReleases() {
        // Flushes any run from startup and puts the marker in place.
        glareAfter(0);
        main.pause().resume();
        assertEquals(1600, glareAfter(0), 0);
        // Five seconds after the last run, the marker is still untouched; two seconds later a new
        // run has set it to 1600 again, so the glare repeats somewhere between five and seven
        // seconds.
        assertEquals(5, glareAfter(5), 0);
        assertEquals(1600, glareAfter(2), 0);
        main.pause();
        // Once paused, even fourteen seconds bring no new run.
        assertEquals(5, glareAfter(14), 0);
        main.destroy();
        // Destroy must reach the presenter's billing helper and close its store.
        assertFalse(main.get().settings.presenter.billing.store.open);
    }

    @Test
    public void infoButtonsOpenTheirPages() throws Exception {
        assertEquals("Help", click(main.get(), R.id.settings_btn_help).getTitle());
        assertEquals("Terms of use", click(main.get(), R.id.settings_btn_terms_of_use).getTitle());
        assertEquals("Privacy policy", click(main.get(), R.id.settings_btn_privacy_policy).getTitle());
    }

    @Test
    public void buyAnswersUnpaidUntilOwnedAndCloseLeaves() throws Exception {
        Activity screen = click(main.get(), R.id.settings_btn_premium);
        click(screen, R.id.billing_btn_buy);
        // The static owned set is empty, so buying answers with the toast and the screen stays
        // open.
        assertEquals("Not paid", ShadowToast.getTextOfLatestToast());
        // Without atStart, close starts no other activity.
        assertNull(click(screen, R.id.billing_btn_close));
        BillingActivity.start(screen, true);
        Activity atStart = next(screen);
        // owned is shared by every Store, so the fresh helper in the new screen now sees the
        // product as owned.
        Store.owned.add("premium");
        click(atStart, R.id.billing_btn_buy);
        assertTrue(atStart.isFinishing());
        assertTrue(click(atStart, R.id.billing_btn_close) instanceof MainActivity);
        // The resume re-reads ownership and hides the premium button; owned is cleared afterwards
        // so the other tests start with nothing owned.
        main.pause().resume();
        Store.owned.clear();
        assertEquals(View.GONE, premium.getVisibility());
    }

    @Test
    public void premiumLabelOutlinesThenFills() {
        TextViewOutline label = (TextViewOutline) premium.getChildAt(0);
        assertEquals(3, label.outlineSize);
        assertEquals(Color.BLACK, label.outlineColor);
        assertEquals(0x80000000, label.shadowColor);
        label.setTextColor(Color.RED);
        // After drawing, the paint must be back to fill style and the text color must still be
        // red, so the outline pass leaves no trace.
        label.draw(new Canvas(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888)));
        assertEquals(Paint.Style.FILL, label.getPaint().getStyle());
        assertEquals(Color.RED, label.getCurrentTextColor());
    }
}
