package renroto.mynameringtonemaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renroto.mynameringtonemaker.R;

@RunWith(RobolectricTestRunner.class)
public class MyringtoneListTest {

    private MyringtoneList launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MyringtoneList.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MyringtoneList.class, launch).setup().get();
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        MyringtoneList menu = launch();
        int[] buttons = {R.id.createnew, R.id.myringtone1, R.id.language};
        Class<?>[] screens = {CreateRingtone.class, MyRingtoneListActivty.class, LaguageAcivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
        }
    }
}
