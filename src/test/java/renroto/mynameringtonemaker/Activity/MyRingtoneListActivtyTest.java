/*
 * Fills the ringtone folder under external storage with files of chosen sizes. It checks which of
 * them the saved-ringtones screen lists, what its rows show, and where taps and the back button
 * lead.
 */
package renroto.mynameringtonemaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import renroto.mynameringtonemaker.R;
import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class MyRingtoneListActivtyTest {

    private static File write(File folder, String name, int size) throws IOException {
        File file = new File(folder, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file an exact size without writing content, which is enough to
            // test the size rule.
            out.setLength(size);
        }
        return file;
    }

    @Test
    public void listsSavedRingtonesAndPlaysTappedOne() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "My Name Ringtone");
        folder.mkdirs();
        write(folder, "Zed12.mp3", 2048);
        File anna = write(folder, "Anna3.mp3", 1025);
        write(folder, "Short1.mp3", 1024);
        write(folder, "notes.txt", 4096);

        MyRingtoneListActivty activity = Robolectric.buildActivity(MyRingtoneListActivty.class).setup().get();
        ListView list = activity.findViewById(R.id.songlist);

        // Only two rows appear: notes.txt is not an mp3, and Short1.mp3 at exactly 1024 bytes is
        // left out while Anna3.mp3 at 1025 is kept, so the size must be above 1024.
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Anna3.mp3", ((TextView) first.findViewById(R.id.ringtone_name)).getText().toString());
        // Items are full paths, while rows show only the file name.
        assertEquals(new File(folder, "Zed12.mp3").getPath(), list.getAdapter().getItem(1));

        first.performClick();
        assertEquals(SavePlayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A tap must fill both globals before the player screen reads them.
        assertEquals(anna.getPath(), AppGlobals.audioPath);
        assertEquals("Anna3.mp3", AppGlobals.audioName);

        activity.findViewById(R.id.back).performClick();
        assertEquals(MyringtoneList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void absentFolderGivesEmptyList() {
        // With no folder the list is empty rather than failing.
        MyRingtoneListActivty activity = Robolectric.buildActivity(MyRingtoneListActivty.class).setup().get();
        assertEquals(0, ((ListView) activity.findViewById(R.id.songlist)).getAdapter().getCount());
    }
}
