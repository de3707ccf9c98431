/*
 * Builds a spoken ringtone from a typed name with an optional leading and trailing phrase, and
 * either speaks it aloud or writes it to an audio file. onCreate wires the views, the prefix and
 * postfix dialogs fill prefixText and postfixText from a fixed list or from typed text, and the
 * speak and save buttons join those with the name into fullText. Saving picks a path, publishes it
 * to AppGlobals, then RingtoneSynthesizer replaces the static speech engine and writes fullText to
 * that path before opening SavePlayActivity. Both engine init callbacks read AppGlobals.languageId
 * to choose the language, and a seek bar drives the music stream volume.
 */
package renroto.mynameringtonemaker.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import renroto.mynameringtonemaker.R;

import unnamed.AppGlobals;

/**
 * The activity is itself the init listener for the engine created in onCreate; the engine built
 * for saving reports to RingtoneSynthesizer instead.
 */
public class CreateRingtone extends Activity implements TextToSpeech.OnInitListener
{
    private InterstitialAd interstitialAd;

    private EditText wordInput;
	private ImageView speakButton;
	ImageView backButton;
	private ImageView saveButton;
	/**
	 * Static, so every instance of this activity shares one engine reference, and a later instance
	 * creating its engine overwrites an earlier one's.
	 */
	private static TextToSpeech speechEngine;// text-to-speech engine
	/**
	 * Holds only the utterance id, rewritten with the current fullText on each save and passed to
	 * synthesizeToFile.
	 */
	HashMap<String, String> synthesisParams = new HashMap<String, String>();
	/**
	 * Written by buildAndSpeak and by the save handler, and read by RingtoneSynthesizer.onInit, so
	 * it must be set before saveRingtone runs.
	 */
	String fullText;
	String userText;
	TextView prefixText;
	Typeface typeface;
	TextView postfixText;
	View dialogView;
	ImageView prefixButton, postfixButton, shareButton;
	TextView prefixHint, postfixHint, volumeText, okButton;
	ListView prefixList, postfixList;
	/**
	 * fileName and filePath are set in saveRingtone; filePath is the target the synthesizer writes
	 * to.
	 */
	String selectedPrefix, fileName, filePath ;
	String selectedPostfix;
	TextView resultText;
	SeekBar volumeSeekBar;
	TextView percentText;
	/**
	 * Holds whichever list dialog is open, prefix or postfix; the typed-text OK handlers dismiss
	 * it as well, so both layers close together.
	 */
	Dialog dialog;
	EditText dialogEditText;
	TextView postfixCancel;
	ListAdapter prefixAdapter, postfixAdapter;

	@Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_ringtone);

        // The field must be assigned before requestAd, which loads into interstitialAd.
        interstitialAd = createInterstitialAd();
        requestAd();

		typeface = Typeface.createFromAsset(getAssets(),"fonts/AvenirLTStd-Medium.otf");

        wordInput =  (EditText) findViewById(R.id.wordToSpeak);
		speakButton = (ImageView) findViewById(R.id.btnSpeak);
		prefixText = (TextView) findViewById(R.id.prefix);
		postfixText = (TextView) findViewById(R.id.postfix);
		prefixButton = (ImageView) findViewById(R.id.btn_prefix);
		postfixButton = (ImageView) findViewById(R.id.set_postfix);
		resultText = (TextView) findViewById(R.id.result);
		saveButton = (ImageView) findViewById(R.id.save);
		shareButton = (ImageView) findViewById(R.id.share);
		percentText = (TextView) findViewById(R.id.parcantage);
		volumeSeekBar = (SeekBar)findViewById(R.id.seekBar1);
        backButton = (ImageView)findViewById(R.id.backkk);

		TextView text1 = (TextView)findViewById(R.id.addcontant);
		TextView text2 = (TextView)findViewById(R.id.enternamee);
		TextView text3 = (TextView)findViewById(R.id.volume);

		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// volume percentage of the music stream's maximum volume
		float currentVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Example: a stream volume of 9 of a maximum of 15 gives 9 * 100 / 15 = 60, so "60%" is
		// shown and the bar starts at 60.
		float volumeLevelPercent = ( currentVolumeLevel * 100 ) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		percentText.setText((int) volumeLevelPercent + "%");
		volumeSeekBar.setProgress((int) volumeLevelPercent);
		// The listener is attached after setProgress, so the initial progress does not reach
		// onProgressChanged and is not written back to the stream.
		volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(audioManager));

		// speechEngine is static and is replaced by RingtoneSynthesizer, which shuts the old one
		// down, so onDestroy stops whichever engine was created last.
		speechEngine = new TextToSpeech(this, this);
        wordInput.setTypeface(typeface);
        prefixText.setTypeface(typeface);
        postfixText.setTypeface(typeface);
		resultText.setTypeface(typeface);
		percentText.setTypeface(typeface);
		text1.setTypeface(typeface);
		text2.setTypeface(typeface);
		text3.setTypeface(typeface);
		
		// Index 0, "None", is what the item click handler checks to clear the prefix text.
		String[] prefix = new String[] { "None", "Hey", "Hi", "Mister", "Miss",
				"Doctor","Dear", "Excuse me", "Officer", "Detective", "Cornel", "Chief", "Whats up"};
		
		// Each row is styled black, size 16, in the asset font; the adapter is built once and
		// reused each time the dialog opens.
		prefixAdapter = new ArrayAdapter<String>(this , android.R.layout.simple_list_item_1, prefix) 
		{
		    @Override
		    public View getView(int position, View convertView, ViewGroup parent) 
		    {
		        View view = super.getView(position, convertView, parent);
		        TextView text = (TextView) view.findViewById(android.R.id.text1);
		        text.setTextColor(Color.BLACK);
		        text.setTextSize(16);
		        text.setTypeface(typeface);

		        return view;
		    }
		};
		
		
		
		String[] postfix = new String[] { "None", "Your Phone is ringing please answer the phone ", "please answer the phone ","your phone is ringing",
				"Please pick up call", "Someone is calling you, take your phone","Please receive your call", 
				"Please check your phone, Call is receiving", "Your phone is ringing please take a look"};
		postfixAdapter = new ArrayAdapter<String>(this,
		android.R.layout.simple_list_item_1, postfix) {
		    @Override
		    public View getView(int position, View convertView, ViewGroup parent) {
		        View view = super.getView(position, convertView, parent);

		        TextView text = (TextView) view.findViewById(android.R.id.text1);
		        text.setTypeface(typeface);
		        text.setTextSize(16);
		        text.setTextColor(Color.BLACK);

		        return view;
		    }
		};
		
		
		
		
		wordInput.getText().toString();
		prefixButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// A new full-screen dialog is built on every click and kept in the dialog field so
				// the nested handlers can close it.
				dialog = new Dialog(	CreateRingtone.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				dialogView = factory.inflate(R.layout.prefix_diolog, null);
				prefixHint = (TextView) dialogView.findViewById(R.id.writeprefix);
				prefixList = (ListView) dialogView.findViewById(R.id.listView1);
				TextView cancle = (TextView) dialogView.findViewById(R.id.cancle123);

				prefixList.setAdapter(prefixAdapter);
				prefixHint.setTypeface(typeface);
				cancle.setTypeface(typeface);
				
				dialog.setContentView(dialogView);
				dialog.show();
				prefixList.setOnItemClickListener(new AdapterView.OnItemClickListener() 
				{
					@SuppressLint("ShowToast")
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int i, long id) 
					{
						// The chosen string is kept even for "None", although only the label is
						// cleared in that case.
						selectedPrefix = String.valueOf(parent.getItemAtPosition(i));
						Toast.makeText(getApplicationContext(), selectedPrefix, 2000).show();
						// "None" (the first entry) clears the prefix.
						prefixText.setText(i == 0 ? "" : selectedPrefix);
						dialog.dismiss();
					}
				});
				
				cancle.setOnClickListener(new View.OnClickListener() 
				{
					
					@Override
					public void onClick(View v) 
					{
						dialog.dismiss();
					}
				});
				
				prefixHint.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) 
					{
						// A second full-screen dialog is stacked over the list dialog for free
						// text entry.
						final Dialog dialog1 = new Dialog(CreateRingtone.this,
								android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
						LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						dialogView = factory.inflate(R.layout.writeprifix_dialog, null);
						dialogEditText = (EditText) dialogView.findViewById(R.id.editText1);
						final TextView cancelText = (TextView) dialogView
								.findViewById(R.id.cancle);
						okButton = (TextView) dialogView.findViewById(R.id.okk);

						dialogEditText.setTypeface(typeface);
						cancelText.setTypeface(typeface);
						okButton.setTypeface(typeface);
						
						dialog1.setContentView(dialogView);
						dialog1.show();
						cancelText.setOnClickListener(new View.OnClickListener() 
						{
							
							@Override
							public void onClick(View v) 
							{
								dialog1.dismiss();
							}
						});
						okButton.setOnClickListener(new View.OnClickListener() 
						{
							
							@Override
							public void onClick(View v) 
							{
								// The typed text replaces the prefix as is, so empty input leaves
								// an empty prefix; closing both dialogs returns straight to the
								// main screen.
								userText = dialogEditText.getText().toString();
								prefixText.setText(userText);
								dialog1.dismiss();
								dialog.dismiss();
							}
						});
					}
				});
			}
		});
		// Mirrors the prefix flow with the postfix layout, list and labels.
		postfixButton.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				dialog = new Dialog(
						CreateRingtone.this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				dialogView = factory.inflate(R.layout.postfix_diolog, null);
				postfixHint = (TextView) dialogView.findViewById(R.id.writepostfix);
				postfixList = (ListView) dialogView.findViewById(R.id.listView2);
				TextView cancleText = (TextView) dialogView.findViewById(R.id.cancle1234);
				
				postfixList.setAdapter(postfixAdapter);

				postfixHint.setTypeface(typeface);
				cancleText.setTypeface(typeface);
				
				dialog.setContentView(dialogView);
				dialog.show();
				postfixList.setOnItemClickListener(new AdapterView.OnItemClickListener() 
				{
					@SuppressLint("ShowToast")
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int i, long id) 
					{


						selectedPostfix = String.valueOf(parent.getItemAtPosition(i));
						Toast.makeText(getApplicationContext(), selectedPostfix, 2000).show();
						postfixText.setText(i == 0 ? "" : selectedPostfix);
						dialog.dismiss();
					}
				});
				
				cancleText.setOnClickListener(new View.OnClickListener() 
				{
					
					@Override
					public void onClick(View v) 
					{
						dialog.dismiss();
					}
				});
				
				postfixHint.setOnClickListener(new View.OnClickListener() 
				{
					
					@Override
					public void onClick(View v) 
					{
						final Dialog dialog1 = new Dialog(
								CreateRingtone.this,
								android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
						LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
						dialogView = factory.inflate(R.layout.writetpostfix_dialog, null);
						dialogEditText = (EditText) dialogView
								.findViewById(R.id.editText1);
						postfixCancel = (TextView) dialogView
								.findViewById(R.id.cancle);
						okButton = (TextView) dialogView.findViewById(R.id.okk);
						
                        dialogEditText.setTypeface(typeface);
                        postfixCancel.setTypeface(typeface);
                        okButton.setTypeface(typeface);
						
						dialog1.setContentView(dialogView);
						dialog1.show();
						postfixCancel.setOnClickListener(new View.OnClickListener()
						{
							
							@Override
							public void onClick(View v) 
							{
								dialog1.dismiss();
							}
						});
						okButton.setOnClickListener(new View.OnClickListener()
						{
							
							@Override
							public void onClick(View v)
							{
								// Typed postfix text is applied unchanged; an empty entry clears
								// the postfix.
								userText = dialogEditText.getText().toString();
								postfixText.setText(userText);
								dialog1.dismiss();
								dialog.dismiss();
							}
						});
					}
				});
			}
		});
		speakButton.setOnClickListener(new View.OnClickListener()
		{
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) 
			{

						// Trimming makes a name of only spaces count as empty, so a prefix or
						// postfix alone is never spoken.
						if (wordInput.getText().toString().trim().isEmpty())
						{
							Toast.makeText(getApplicationContext(),"Please Enter the name !",Toast.LENGTH_LONG).show();
							}else
							{
							buildAndSpeak();
						}

			}
		});
		
		saveButton.setOnClickListener(new View.OnClickListener() 
		{
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) 
			{

						// The same empty-name check guards saving, so the synthesizer is never
						// started without a name.
						if (wordInput.getText().toString().trim().isEmpty())
						{
							Toast.makeText(getApplicationContext(),"Please Enter the name !",Toast.LENGTH_LONG).show();
							}else
							{
								// Joined with one space between the pieces; an empty prefix or
								// postfix ("None") adds none.
								fullText = (prefixText.getText().toString() + " "
										+ wordInput.getText().toString() + " "
										+ postfixText.getText().toString()).trim().replaceAll(" +", " ");
								resultText.setText(fullText);
								saveRingtone();
						}
			}
		});
		
		backButton.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
               onBackPressed();
                finish();
			}
		});
	}

    @Override
    protected void onResume()
	{
		super.onResume();
		
	}

    /**
     * QUEUE_FLUSH drops whatever the engine is speaking or has queued, so each press replaces the
     * previous playback.
     */
    private void speak(String text) 
{
 speechEngine.speak(text, TextToSpeech.QUEUE_FLUSH, null);

 }

	/**
	 * Example: prefix "Hey", name " Sam ", empty postfix give "Hey  Sam  " before cleanup; trim
	 * leaves "Hey  Sam" and collapsing spaces gives "Hey Sam".
	 */
	public void buildAndSpeak()
	{
		fullText = (prefixText.getText().toString() + " "
				 +	wordInput.getText().toString() + " " + postfixText.getText().toString()).trim().replaceAll(" +", " ");
		resultText.setText(fullText);
		
       // Speaks the text read back from resultText, which at this point equals fullText.
       speak(resultText.getText().toString());

    }
	
	/**
	 * Order matters: the utterance id, folder, file name and AppGlobals values are all set before
	 * RingtoneSynthesizer starts, because its callback reads fullText, synthesisParams and
	 * filePath.
	 */
	public void saveRingtone()
	{
		synthesisParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,	fullText);
        // mkdirs also creates missing parents and returns false without error when the folder
        // already exists.
        File folder = new File( Environment.getExternalStorageDirectory().getAbsolutePath( )+"/My Name Ringtone/");
        folder.mkdirs();
        Random random = new Random();
        // nextInt(1000) gives 0 to 999; name "Sam" with 42 becomes "Sam42.mp3".
        int number = random.nextInt(1000);
        fileName = wordInput.getText().toString() + number + ".mp3";
        // Published to AppGlobals before synthesis starts, so both values are set before the
        // delayed jump to SavePlayActivity.
        AppGlobals.audioName = fileName;
        filePath = folder.getAbsolutePath() + "/" + fileName;
        AppGlobals.audioPath = filePath;

		// Constructing the object is enough: the constructor swaps the engine and its init
		// callback does the writing, so the instance is not kept.
		new RingtoneSynthesizer(fullText);
	}

	@Override
	@SuppressLint("NewApi")
	public void onInit(int status) 
	{
		// Language is set only after a successful init; ids 1 to 8 each map to one locale, and any
		// other id leaves the engine's default language and ttsResult unchanged.
		if (status == TextToSpeech.SUCCESS) 
		{
			if (AppGlobals.languageId == 1)
			{
				ttsResult = speechEngine.setLanguage(Locale.UK);
			}
			if (AppGlobals.languageId == 2)
			{
				ttsResult = speechEngine.setLanguage(Locale.CHINESE);
			}
			if (AppGlobals.languageId == 3)
			{
				ttsResult = speechEngine.setLanguage(Locale.FRANCE);
			}
			if (AppGlobals.languageId == 4)
			{
				ttsResult = speechEngine.setLanguage(Locale.GERMANY);
			}
			if (AppGlobals.languageId == 5)
			{
				ttsResult = speechEngine.setLanguage(Locale.ITALY);
			}
			if (AppGlobals.languageId == 6)
			{
				ttsResult = speechEngine.setLanguage(Locale.JAPANESE);
			}
			if (AppGlobals.languageId == 7)
			{
				ttsResult = speechEngine.setLanguage(Locale.KOREAN);
			}
			if (AppGlobals.languageId == 8)
			{
				ttsResult = speechEngine.setLanguage(Locale.CANADA_FRENCH);
			}
			// ttsResult starts at 0, the value of TextToSpeech.LANG_AVAILABLE, so an unmatched id
			// passes this check; a missing language is only logged and speaking is still
			// attempted.
			if (ttsResult == TextToSpeech.LANG_MISSING_DATA|| ttsResult == TextToSpeech.LANG_NOT_SUPPORTED) 
			{
				Log.e("404", "Language is not available.");
			}
		}
		else
		{
			Log.e("404", "Could not initialize TextToSpeech.");
			// On init failure the system screen for installing speech data is opened.
			Intent installTTSIntent = new Intent();
			installTTSIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
			startActivity(installTTSIntent);
		}
	}

	/**
	 * Last setLanguage result from the activity's own onInit.
	 */
	int ttsResult;

    @Override
    public void onDestroy()
	{
		// stop ends any current output and shutdown releases the engine; this runs on whichever
		// engine the static field holds at that moment.
		if (speechEngine != null) 
		{
			speechEngine.stop();
			speechEngine.shutdown();
		}
		super.onDestroy();
	}

    // Shuts down the engine in use and creates a fresh one; once it is ready the text is written
    // to filePath.
    class RingtoneSynthesizer implements TextToSpeech.OnInitListener {

        String text;
        /**
         * The old engine is shut down before the new one is assigned; the new engine's init
         * callback goes to this object, not to the activity.
         */
        public RingtoneSynthesizer(String text) {
            this.text = text;
            speechEngine.shutdown();
            speechEngine = new TextToSpeech(CreateRingtone.this,this);
        }

        @Override
        public void onInit(int status)
        {
            Log.v("log","initi");
            // Same id-to-locale mapping as the activity's onInit, but neither the init status nor
            // the setLanguage result is checked here.
            if (AppGlobals.languageId == 1)
            {
                speechEngine.setLanguage(Locale.UK);
            }
            if (AppGlobals.languageId == 2)
            {
                speechEngine.setLanguage(Locale.CHINESE);
            }
            if (AppGlobals.languageId == 3)
            {
                speechEngine.setLanguage(Locale.FRANCE);
            }
            if (AppGlobals.languageId == 4)
            {
                speechEngine.setLanguage(Locale.GERMANY);
            }
            if (AppGlobals.languageId == 5)
            {
                speechEngine.setLanguage(Locale.ITALY);
            }
            if (AppGlobals.languageId == 6)
            {
                speechEngine.setLanguage(Locale.JAPANESE);
            }
            if (AppGlobals.languageId == 7)
            {
                speechEngine.setLanguage(Locale.KOREAN);
            }
            if (AppGlobals.languageId == 8)
            {
                speechEngine.setLanguage(Locale.CANADA_FRENCH);
            }
            // The deprecated HashMap form of synthesizeToFile is used, with the utterance id from
            // synthesisParams; SUCCESS means the request was accepted, and any other result leaves
            // the activity open with no message.
            if (speechEngine.synthesizeToFile(fullText, synthesisParams, filePath) == TextToSpeech.SUCCESS)
            {

                Toast.makeText(CreateRingtone.this,"Pleas Wait Your Ringtone is Saveing...... ", Toast.LENGTH_SHORT).show();
                // After a fixed 2000 ms the player screen is started, the ad is shown if ready,
                // and finishing the activity leads to onDestroy, which stops and shuts down the
                // static engine.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        startActivity(new Intent(CreateRingtone.this, SavePlayActivity.class));
                        showInterstitialAd();
                        finish();
                    }
                }, 2000);

            }

        }
    }


	/**
	 * Converts the bar's 0 to 100 percentage into a music stream level using the AudioManager
	 * passed in from onCreate.
	 */
	class VolumeSeekBarListener implements  SeekBar.OnSeekBarChangeListener
	{


        private final AudioManager audioManager;

		VolumeSeekBarListener(AudioManager audioManager) {
			this.audioManager = audioManager;

		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Maps the bar's percentage back to a level from 0 to the maximum. Example with a maximum
			// of 15: 60 gives 900 / 100 = 9; 50 gives 7.5, and the int cast below truncates it to 7.
			float number = progress * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Logs the raw product before dividing by 100, tagged "Volume".
			Log.d("Volume", number + "'1");

			float volume = number / 100;
			Log.d("Volume", volume + "'2");
			// The label follows every change, including those not made by the user, since fromUser
			// is not checked.
			percentText.setText(progress+"%");
			// Makes the hardware volume keys act on the music stream while this activity is in
			// front.
			CreateRingtone.this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			// Flags 0 sets the level without showing the system volume panel or playing a sound.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,(int)volume,0);

		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}
	}
    /**
     * Builds the interstitial with its unit id from resources; the listener starts a new load when
     * an ad closes, and the ad is returned unloaded.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Starts a new load from this callback, so another request follows each time the
                // ad closes.
                requestAd();

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }


        });



        return  interstitialAd;

    }

    /**
     * Loading runs asynchronously with a default request, which is why showInterstitialAd checks
     * isLoaded before showing.
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }

    private void showInterstitialAd() {
        // Shows only when the object exists and isLoaded() reports true; otherwise nothing is shown
        // and no error is raised.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

}
