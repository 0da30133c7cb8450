/*
 * Checks under Robolectric that the launch intent names the welcome activity, that welcome
 * animates its logo and, no sooner than 5.5 seconds after creation, asks for MainActivity and
 * finishes once paused, and that pausing welcome early stops MainActivity from opening. The
 * nextStarted helper waits in real time, with sleeps, rather than by advancing a looper, so a late
 * start request can still be caught.
 */
package talsalio.bestpuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Polls for the activity that a started screen opens, as its timer thread may open it late. */
    static Intent nextStarted(Activity from, long waitMillis) throws InterruptedException {
        // The deadline is fixed once, so the loop ends when an intent appears or the deadline
        // passes, and null comes back on timeout, which the last assertion relies on.
        long end = System.currentTimeMillis() + waitMillis;
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            // Polling every 50 ms means an intent is seen at most about 50 ms after it is queued;
            // a 9000 ms wait is up to 180 polls.
            Thread.sleep(50);
        }
        return next;
    }

    @Test
    public void launcherStartsWelcomeWhichOpensTheMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(welcome.class.getName(), launch.getComponent().getClassName());

        long created = System.currentTimeMillis();
        // Only create() has run when the next intent is found, so the delayed start must be
        // scheduled during creation.
        ActivityController<welcome> controller = Robolectric.buildActivity(welcome.class, launch).create();
        welcome splash = controller.get();
        assertTrue(splash.imgviewlogo.getAnimation() instanceof TranslateAnimation);
        Intent next = nextStarted(splash, 9000);
        // The 5.5 s floor is measured from just before create(), and the 9000 ms wait leaves room
        // above it.
        assertTrue("the logo stays up for 5.5 s", System.currentTimeMillis() - created >= 5500);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The lifecycle is driven through to pause because finishing is checked only after pause.
        controller.start().resume().visible().pause();
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.btn33));

        // Home during the splash finishes it, and the main screen no longer opens behind the user.
        ActivityController<welcome> left = Robolectric.buildActivity(welcome.class, launch).setup().pause();
        assertTrue(left.get().isFinishing());
        // Waiting 6500 ms, longer than the delay, would catch a late start; null means none was
        // queued.
        assertNull(nextStarted(left.get(), 6500));
    }
}
