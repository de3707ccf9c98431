/*
 * Shows saved ringtone files as list rows by file name. A tap hands that file's path and name to
 * the playing screen through AppGlobals before starting it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import renroto.mynameringtonemaker.R;
import renroto.mynameringtonemaker.Activity.SavePlayActivity;

/**
 * One row per saved ringtone, showing its file name. Tapping a row opens that file in
 * SavePlayActivity.
 */
public class RingtoneAdapter extends BaseAdapter {
    private final ArrayList<String> paths;
    private final Context context;

    public RingtoneAdapter(ArrayList<String> paths, Context context) {
        // The caller's list is kept by reference, not copied.
        this.paths = paths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ringtone_row, parent, false);
        }
        final String path = paths.get(position);
        // Only the last path element is shown: /sdcard/My Name Ringtone/Anna3.mp3 becomes
        // Anna3.mp3.
        final String name = new File(path).getName();
        ((TextView) convertView.findViewById(R.id.ringtone_name)).setText(name);
        // The listener is set on every call because a recycled row may still carry the path of the
        // row it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppGlobals.audioPath = path;
                AppGlobals.audioName = name;
                context.startActivity(new Intent(context, SavePlayActivity.class));
            }
        });
        return convertView;
    }
}
