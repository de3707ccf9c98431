/*
 * Lists the MP3 files saved in the "My Name Ringtone" folder at the root of external storage and
 * gives their paths to a RingtoneAdapter for the list view. onCreate calls loadRingtones, which
 * clears the shared static path list, fills it through scanFolder and then binds the adapter. The
 * list must be filled before the adapter is built from it.
 */
package renroto.mynameringtonemaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import renroto.mynameringtonemaker.R;

import unnamed.RingtoneAdapter;
import unnamed.BaseActivity;

public class MyRingtoneListActivty extends BaseActivity {
    /**
     * The list is static, so it is shared across instances and outlives this screen. It is cleared
     * at the start of every load so that entries are not doubled.
     */
    public static ArrayList<String> ringtonePaths = new ArrayList<String>();
    RingtoneAdapter songAdapter;
    private ListView songList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ringtone_list);
        loadRingtones();
    }


    private void loadRingtones() {
        ImageView imageView = findViewById(R.id.back);
        imageView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onBackPressed();
            }
        });
        ringtonePaths.clear();
        String mp3Path = Environment.getExternalStorageDirectory().getPath();
        scanFolder(new File(mp3Path + "/My Name Ringtone/"));
        songList = (ListView) findViewById(R.id.songlist);
        songAdapter = new RingtoneAdapter(ringtonePaths, this);
        songList.setAdapter(songAdapter);

    }


    /**
     * Only the folder's direct children are examined, not subfolders. listFiles returns null when
     * the folder does not exist or cannot be read; that case lands in the else branch and leaves
     * the list empty.
     */
    private void scanFolder(File f) {
        File[] audios = f.listFiles();
        if (audios != null) {
            for (int i = audios.length - 1; i >= 0; i--) {
                String fName = audios[i].toString();

                File file = new File(fName);
                long file_size = file.length();
                Log.d(file_size + "", file_size + "");

                // Files of 1024 bytes or less are left out of the list. The log call is the only
                // other effect.
                if (file_size <= 1024) {

                    Log.e("Invalid Image", "Delete Image");
                } else {
                    // This is a substring test on the whole path, so any path containing .mp3
                    // passes, not only names that end in it.
                    if (file.toString().contains(".mp3")) {

                        ringtonePaths.add(fName);
                    }

                }

                System.out.println(fName);
            }

            // Sorting by the full path string makes the reverse loop order irrelevant. Every path
            // shares the same folder prefix, so the result is ordered by file name,
            // case-sensitively.
            Collections.sort(ringtonePaths);
        } else {
            System.out.println("Empty Folder");
        }
    }

    @Override
    public void onBackPressed() {
        // The home list is started before the base call closes this screen, so Back opens
        // MyringtoneList whatever lies below this screen in the stack.
        startActivity(new Intent(this, MyringtoneList.class));
        super.onBackPressed();

    }

}
