/*
 * Starts the main menu the way the launcher does and checks its buttons and the leave-confirmation
 * round trip through BackActivity. It also checks that the native ad shows only with a network,
 * and that the ad timer fires once after the first resume.
 */
package renroto.mynameringtonemaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import renroto.mynameringtonemaker.R;
import renroto.mynameringtonemaker.SplashActivity.BackActivity;

@RunWith(RobolectricTestRunner.class)
public class MyringtoneListTest {

    private ActivityController<MyringtoneList> launcher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest must name this screen as the launch target; the test fails here if another
        // activity takes that role.
        assertEquals(MyringtoneList.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MyringtoneList.class, launch);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        MyringtoneList menu = launcher().setup().get();
        int[] buttons = {R.id.createnew, R.id.myringtone1, R.id.language};
        Class<?>[] screens = {CreateRingtone.class, MyRingtoneListActivty.class, LaguageAcivity.class};
        // buttons and screens are matched by index, so both arrays must keep the same order and
        // length.
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent started = next(menu);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Each started screen is also created from its intent, which catches screens that fail
            // on start-up.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        MyringtoneList menu = launcher().setup().get();
        menu.onBackPressed();
        Intent started = next(menu);
        assertEquals(BackActivity.class.getName(), started.getComponent().getClassName());
        // Back must start BackActivity and finish the menu in the same step.
        assertTrue(menu.isFinishing());

        BackActivity yes = Robolectric.buildActivity(BackActivity.class, started).setup().get();
        yes.findViewById(R.id.yes).performClick();
        assertTrue(yes.isFinishing());
        // Yes only finishes and starts nothing.
        assertNull(next(yes));

        // A second copy is built from the same intent so No can be tried on a fresh screen.
        BackActivity no = Robolectric.buildActivity(BackActivity.class, started).setup().get();
        no.findViewById(R.id.no).performClick();
        assertEquals(MyringtoneList.class.getName(), next(no).getComponent().getClassName());
        assertTrue(no.isFinishing());
    }

    @Test
    public void nativeAdShownOnlyWithNetwork() {
        MyringtoneList online = launcher().setup().get();
        ViewGroup container = online.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertNotNull(container.findViewById(R.id.native_ad_title));
        assertNotNull(container.findViewById(R.id.native_ad_call_to_action));
        // The choices container must get exactly one view.
        assertEquals(1, ((ViewGroup) online.findViewById(R.id.ad_choices_container)).getChildCount());

        ActivityController<MyringtoneList> controller = launcher();
        ConnectivityManager connectivity =
                (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The missing network must be set before setup, since the check runs while the screen
        // starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MyringtoneList offline = controller.setup().get();
        container = offline.findViewById(R.id.native_ad_container);
        assertEquals(View.GONE, container.getVisibility());
        // Offline, the ad views are not added at all, rather than only hidden.
        assertNull(container.findViewById(R.id.native_ad_title));
    }

    @Test
    public void timedAdShowsOnceAfterResume() {
        long resumed = SystemClock.uptimeMillis();
        ActivityController<MyringtoneList> controller = launcher().setup();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Robolectric's clock does not move during setup, so the ad task is due 3000 ms after the
        // time read before it.
        assertEquals(resumed + 3000, looper.getNextScheduledTaskTime().toMillis());

        looper.idleFor(Duration.ofMillis(3000));
        controller.pause().resume();
        // Once the task has run, pausing and resuming must not schedule it again; ZERO means
        // nothing is queued.
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }
}
