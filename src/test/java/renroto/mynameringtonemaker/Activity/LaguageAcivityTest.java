/*
 * Checks that a row of the language screen stores its number in AppGlobals and returns to the main
 * menu. It then checks that the creation screen applies the matching locale once its engine
 * starts.
 */
package renroto.mynameringtonemaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import renroto.mynameringtonemaker.R;
import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class LaguageAcivityTest {

    @Test
    public void rowSetsLanguageOfSpeechEngine() {
        AppGlobals.languageId = 0;
        LaguageAcivity languages = Robolectric.buildActivity(LaguageAcivity.class).setup().get();

        languages.findViewById(R.id.german).performClick();

        // The German row is number 4 in the 1 to 8 order.
        assertEquals(4, AppGlobals.languageId);
        assertEquals(MyringtoneList.class.getName(),
                shadowOf(languages).getNextStartedActivity().getComponent().getClassName());
        assertTrue(languages.isFinishing());

        Robolectric.buildActivity(CreateRingtone.class).setup();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // GERMANY is made available before onInit, and the language is applied during that call.
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMANY);
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.GERMANY, shadowOf(engine).getCurrentLanguage());
    }
}
