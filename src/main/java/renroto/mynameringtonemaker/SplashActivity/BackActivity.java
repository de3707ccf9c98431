package renroto.mynameringtonemaker.SplashActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import renroto.mynameringtonemaker.R;
import renroto.mynameringtonemaker.Activity.MyringtoneList;

/**
 * Asks before leaving. MyringtoneList has already closed itself, so Yes ends the app and No
 * opens the main menu again.
 */
public class BackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BackActivity.this, MyringtoneList.class));
                finish();
            }
        });
    }
}
