/*
 * Shows a language picker with eight rows. Tapping a row stores a number from 1 to 8 in the shared
 * AppGlobals.languageId field, opens MyringtoneList, shows a short confirmation toast and closes
 * this screen. onCreate does all the work: it loads one font from assets, applies it to the
 * heading and seven row labels, and wires a click listener on each row and on the back image. The
 * value is always written before the next screen is started.
 */
package renroto.mynameringtonemaker.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import renroto.mynameringtonemaker.R;

import unnamed.AppGlobals;

public class LaguageAcivity extends Activity {
    /**
     * These are row containers, not Button widgets; each becomes clickable through the listener
     * set on it below.
     */
    LinearLayout englishButton, chineseButton, franceButton, germanButton, italianButton, japaneseButton, koreanButton, canadaButton;
    Typeface typeface;
   

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laguage_acivity);
        // The font is loaded from the app's assets each time the screen is created.
        // createFromAsset throws if the file is missing, so this path must match a file under
        // assets/fonts.
        typeface = Typeface.createFromAsset(LaguageAcivity.this.getAssets(), "fonts/AvenirLTStd-Medium.otf");
        englishButton = findViewById(R.id.english);
        chineseButton = findViewById(R.id.chinese);
        franceButton = findViewById(R.id.france);
        germanButton = findViewById(R.id.german);
        italianButton = findViewById(R.id.italian);
        japaneseButton = findViewById(R.id.japanes);
        ImageView imageView = findViewById(R.id.bac58);
        TextView t1 = findViewById(R.id.textView1);
        koreanButton = findViewById(R.id.korean);
        canadaButton = findViewById(R.id.canadafranch);
        TextView english = findViewById(R.id.laguages1);
        TextView chineese = findViewById(R.id.laguages2);
        TextView france = findViewById(R.id.laguages3);
        TextView german = findViewById(R.id.laguages4);
        TextView italian = findViewById(R.id.laguages5);
        TextView japanies = findViewById(R.id.laguages6);
        TextView korean = findViewById(R.id.laguages7);
        TextView chooseLag = findViewById(R.id.laguages);
        // Only the heading and labels laguages1 to laguages7 get the font. No label for the Canada
        // French row is looked up, so that row keeps its layout font.
        chooseLag.setTypeface(typeface);
        english.setTypeface(typeface);
        chineese.setTypeface(typeface);
        france.setTypeface(typeface);
        german.setTypeface(typeface);
        italian.setTypeface(typeface);
        japanies.setTypeface(typeface);
        korean.setTypeface(typeface);

        // The back image goes through the onBackPressed override below rather than calling finish
        // directly.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // Each row handler follows the same order: set the id, start MyringtoneList, toast, then
        // finish. Because of the finish, Back from the list does not return to this picker. The
        // ids are English 1, Chinese 2, French 3, German 4, Italian 5, Japanese 6, Korean 7 and
        // Canada French 8.
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 AppGlobals.languageId = 1;
                 startActivity(new Intent(LaguageAcivity.this, MyringtoneList.class));
                   Toast.makeText(getApplicationContext(),"English Laguage Is set", 1000).show();
                   finish();

            }
        });
        chineseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              AppGlobals.languageId = 2;
              startActivity(new Intent(LaguageAcivity.this, MyringtoneList.class));
                Toast.makeText(getApplicationContext(),"chinese Laguage Is set", 1000).show();
                finish();
            }
        });
        franceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppGlobals.languageId = 3;
                startActivity(new Intent(LaguageAcivity.this, MyringtoneList.class));
       
                Toast.makeText(getApplicationContext(),"france Laguage Is set", 1000).show();
                finish();


            }
        });
        germanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppGlobals.languageId = 4;
                startActivity(new Intent(LaguageAcivity.this, MyringtoneList.class));
                Toast.makeText(getApplicationContext(),"german Laguage Is set", 1000).show();
                finish();

            }
        });
        italianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppGlobals.languageId = 5;
                startActivity(new Intent(LaguageAcivity.this, MyringtoneList.class));
                Toast.makeText(getApplicationContext(),"italian Laguage Is set", 1000).show();
                finish();
  
            }
        });
        japaneseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppGlobals.languageId = 6;
                startActivity(new Intent(LaguageAcivity.this, MyringtoneList.class));
                Toast.makeText(getApplicationContext(),"japanes Laguage Is set", 1000).show();
                finish();

            }
        });
        koreanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 AppGlobals.languageId = 7;
                startActivity(new Intent(LaguageAcivity.this, MyringtoneList.class));
                Toast.makeText(getApplicationContext(),"korean Laguage Is set", 1000).show();
                finish();

            }
        });
        canadaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppGlobals.languageId = 8;
                startActivity(new Intent(LaguageAcivity.this, MyringtoneList.class));
                Toast.makeText(getApplicationContext(),"canadafranch Laguage Is set", 1000).show();
                finish();
            }
        });

    }

    /**
     * Both the system Back key and the back image end up here. The screen closes without starting
     * another, and no language id is written, so AppGlobals.languageId keeps its previous value.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
