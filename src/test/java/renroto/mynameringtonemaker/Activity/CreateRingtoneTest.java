/*
 * Drives the ringtone creation screen under Robolectric. It covers picking or typing the prefix
 * and postfix through dialogs, speaking the joined text, mapping the volume bar to the music
 * stream, saving a spoken file before moving to the player, refusing blank names, and the speech
 * engine's start-up rules. The engine, audio manager and toasts are shadows, so the tests fire
 * onInit by hand and read back what was spoken or synthesised.
 */
package renroto.mynameringtonemaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import renroto.mynameringtonemaker.R;
import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class CreateRingtoneTest {

    /**
     * AppGlobals.languageId is static and outlives a test, so it is reset to 0 here, the value
     * that keeps the engine's default language. setup runs the screen through create, start and
     * resume.
     */
    private CreateRingtone create() {
        AppGlobals.languageId = 0;
        return Robolectric.buildActivity(CreateRingtone.class).setup().get();
    }

    private static String text(CreateRingtone activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void prefixAndPostfixArePickedOrTyped() {
        CreateRingtone activity = create();

        activity.findViewById(R.id.btn_prefix).performClick();
        ListView prefixes = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        prefixes.performItemClick(null, 1, 1);
        assertEquals("Hey", text(activity, R.id.prefix));

        activity.findViewById(R.id.set_postfix).performClick();
        Dialog postfixList = ShadowDialog.getLatestDialog();
        // Typing opens a second dialog over the postfix list. Its OK must copy the text unchanged,
        // leading space included, and close both dialogs.
        click(postfixList, R.id.writepostfix);
        Dialog typing = ShadowDialog.getLatestDialog();
        ((EditText) typing.findViewById(R.id.editText1)).setText(" calls you");
        click(typing, R.id.okk);
        assertEquals(" calls you", text(activity, R.id.postfix));
        assertFalse(typing.isShowing());
        assertFalse(postfixList.isShowing());

        activity.findViewById(R.id.btn_prefix).performClick();
        // Both cancel paths must leave the earlier values as they were, even with text typed.
        click(ShadowDialog.getLatestDialog(), R.id.cancle123);
        activity.findViewById(R.id.set_postfix).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.writepostfix);
        typing = ShadowDialog.getLatestDialog();
        ((EditText) typing.findViewById(R.id.editText1)).setText("ignored");
        click(typing, R.id.cancle);
        assertEquals("Hey", text(activity, R.id.prefix));
        assertEquals(" calls you", text(activity, R.id.postfix));
    }

    @Test
    public void speakSaysPrefixNamePostfix() {
        CreateRingtone activity = create();
        ((TextView) activity.findViewById(R.id.prefix)).setText("Hey ");
        ((TextView) activity.findViewById(R.id.postfix)).setText(" please answer");
        ((EditText) activity.findViewById(R.id.wordToSpeak)).setText("Anna");

        activity.findViewById(R.id.btnSpeak).performClick();

        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("Hey Anna please answer", shadowOf(engine).getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(engine).getQueueMode());
        assertEquals("Hey Anna please answer", text(activity, R.id.result));

        activity.findViewById(R.id.btn_prefix).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView1)).performItemClick(null, 1, 1);
        activity.findViewById(R.id.set_postfix).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView2)).performItemClick(null, 0, 0);
        // After both list picks the spoken text must be exactly Hey Anna, and it comes from the
        // same engine instance as before.
        activity.findViewById(R.id.btnSpeak).performClick();
        assertEquals("Hey Anna", shadowOf(engine).getLastSpokenText());
    }

    @Test
    public void volumeBarSetsMusicVolume() {
        CreateRingtone activity = create();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        ((SeekBar) activity.findViewById(R.id.seekBar1)).setProgress(60);

        // With the shadow's default music maximum of 15, progress 60 gives 9, which is 60 percent.
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("60%", text(activity, R.id.parcantage));

        shadowOf(audio).setStreamMaxVolume(25);
        shadowOf(audio).setStreamVolume(5);
        // A fresh screen is needed because the label is worked out when the screen is created:
        // volume 5 of maximum 25 shows 20%.
        activity = Robolectric.buildActivity(CreateRingtone.class).setup().get();
        assertEquals("20%", text(activity, R.id.parcantage));
        ((SeekBar) activity.findViewById(R.id.seekBar1)).setProgress(60);
        // The bar is scaled by the stream maximum, not copied: 60 percent of 25 is 15.
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void saveWritesRingtoneThenOpensSavePlay() {
        CreateRingtone activity = create();
        TextToSpeech speaking = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ((TextView) activity.findViewById(R.id.prefix)).setText("Hi ");
        ((EditText) activity.findViewById(R.id.wordToSpeak)).setText("Ring");

        activity.findViewById(R.id.save).performClick();
        // Saving shuts down the engine used for speaking and builds another. The file is
        // synthesised after that engine's onInit reports SUCCESS, which the test sends by hand.
        assertTrue(shadowOf(speaking).isShutdown());
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        File file = shadowOf(engine).getLastSynthesizeToFile();
        assertEquals("Hi Ring", shadowOf(engine).getLastSynthesizeToFileText());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "My Name Ringtone"),
                file.getParentFile());
        // The file name is the typed name followed by one to three digits and .mp3, for example
        // Ring42.mp3.
        assertTrue(file.getName().matches("Ring\\d{1,3}\\.mp3"));
        assertTrue(file.exists());
        // The same name and path go into AppGlobals, where the player screen looks for them.
        assertEquals(file.getName(), AppGlobals.audioName);
        assertEquals(file.getAbsolutePath(), AppGlobals.audioPath);

        // The player screen must start after exactly 2000 ms: nothing at 1999 ms, then the intent
        // at 2000, with the creation screen finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavePlayActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SavePlayActivity savePlay = Robolectric.buildActivity(SavePlayActivity.class, started).setup().get();
        assertEquals(file.getName(), ((TextView) savePlay.findViewById(R.id.audioname)).getText().toString());
        // The player built from that intent must show the saved file's name and report a duration
        // of 1000 ms.
        assertEquals(1000, savePlay.mediaPlayer.getDuration());
    }

    @Test
    public void emptyOrBlankNameIsRefused() {
        CreateRingtone activity = create();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();

        // An empty name gives a toast, and nothing is spoken.
        activity.findViewById(R.id.btnSpeak).performClick();
        assertEquals("Please Enter the name !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(engine).getLastSpokenText());

        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.wordToSpeak)).setText("   ");
        activity.findViewById(R.id.save).performClick();
        assertEquals("Please Enter the name !", ShadowToast.getTextOfLatestToast());
        assertEquals(engine, ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "My Name Ringtone").exists());
    }

    @Test
    public void speechEngineStartRules() {
        CreateRingtone activity = create();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);

        // languageId is read when onInit runs, not at creation. 9 lies outside 1 to 8, so no
        // language is set even though UK is available.
        AppGlobals.languageId = 9;
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(shadowOf(engine).getCurrentLanguage());

        // An ERROR from onInit must open the system screen that installs speech data.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}
