/*
 * Opens the player screen on a ringtone described through AppGlobals and checks playing, pausing
 * and seeking with the bar. It also checks the buttons that lead to the saved list and back to
 * creation, and that the player is released on destroy.
 */
package renroto.mynameringtonemaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import renroto.mynameringtonemaker.R;
import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class SavePlayActivityTest {

    private ActivityController<SavePlayActivity> open() {
        AppGlobals.audioName = "Ring7.mp3";
        AppGlobals.audioPath = "/sdcard/My Name Ringtone/Ring7.mp3";
        // Registers the path with the shadow player as lasting 5000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppGlobals.audioPath),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        return Robolectric.buildActivity(SavePlayActivity.class).setup();
    }

    @Test
    public void playPauseAndSeek() {
        SavePlayActivity activity = open().get();
        SeekBar bar = activity.findViewById(R.id.seekBar1);
        assertEquals("Ring7.mp3", ((TextView) activity.findViewById(R.id.audioname)).getText().toString());
        // The bar's maximum is the file's duration in ms.
        assertEquals(5000, bar.getMax());

        activity.findViewById(R.id.button1).performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // While playing, the bar follows the position through tasks on the main looper: one second
        // of idling moves it to 1000.
        assertEquals(1000, bar.getProgress());

        activity.findViewById(R.id.button2).performClick();
        assertFalse(activity.mediaPlayer.isPlaying());

        // A user change of the bar seeks the player, and idling runs any work that was posted for
        // it.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void saveOpensListAndBackOpensCreate() {
        ActivityController<SavePlayActivity> controller = open();
        SavePlayActivity activity = controller.get();
        activity.findViewById(R.id.button1).performClick();

        activity.findViewById(R.id.save1).performClick();
        assertEquals(MyRingtoneListActivty.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.backk1).performClick();
        assertEquals(CreateRingtone.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back starts the creation screen and finishes the player screen.
        assertTrue(activity.isFinishing());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After destroy the player must be in END, the state left by release. The extra second
        // lets any pending bar update run first.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }
}
