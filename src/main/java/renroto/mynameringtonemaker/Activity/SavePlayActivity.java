/*
 * Plays back one audio file whose path and display name come from AppGlobals.audioPath and
 * AppGlobals.audioName, with play, pause, a seek bar and buttons to save or go back. onCreate
 * prepares the single MediaPlayer and sets the bar's maximum to the track length in milliseconds.
 * progressUpdater then copies the play position to the bar once a second while audio plays. The
 * save button opens the saved-ringtone list and tries to show a Google interstitial, and the back
 * button returns to CreateRingtone. A Facebook interstitial is rebuilt on each resume and shown
 * 3000 ms later until one is dismissed.
 */
package renroto.mynameringtonemaker.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import renroto.mynameringtonemaker.R;

import unnamed.AppGlobals;
import unnamed.BaseActivity;

public class SavePlayActivity extends BaseActivity {
    ImageView playButton, pauseButton, backButton;
    ImageView saveButton;
    TextView audioName;
    SeekBar seekBar;
    Typeface typeface;
    /**
     * One player serves the whole activity and is prepared only once, in onCreate. It is released
     * in onDestroy.
     */
    final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * The updater reschedules itself only while the player is playing, so the chain stops on its
     * own one tick after a pause or at the end of the track. The bar and the player both use
     * milliseconds: for example, a position of 15000 on a 30000 ms track puts the thumb halfway.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (seekBar != null) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
            }
            if (mediaPlayer.isPlaying()) {
                seekBar.postDelayed(progressUpdater, 1000);
            }
        }
    };

    /**
     * The Google interstitial is written with its full class name because InterstitialAd in this
     * file refers to the Facebook class.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd fbInterstitialAd;
    /**
     * Set on the first dismissal of the Facebook interstitial and never reset, which ends timed
     * shows for this instance.
     */
    private boolean adDismissed = false;
    Handler handler = new Handler();
    Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            showFbInterstitial();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_play);
        interstitialAd = createInterstitial();
        loadInterstitial();
        typeface = Typeface.createFromAsset(SavePlayActivity.this.getAssets(), "fonts/AvenirLTStd-Medium.otf");
        playButton = (ImageView) findViewById(R.id.button1);
        pauseButton = (ImageView) findViewById(R.id.button2);
        seekBar = (SeekBar) findViewById(R.id.seekBar1);
        saveButton = (ImageView) findViewById(R.id.save1);
        audioName = (TextView) findViewById(R.id.audioname);
        backButton = (ImageView) findViewById(R.id.backk1);
        // Both values are read from shared static state, so whoever opens this screen must set
        // audioName and audioPath first.
        audioName.setText(AppGlobals.audioName);
        audioName.setTypeface(typeface);
        // A bad path or an unsupported file is logged. The screen still opens, but with the player
        // unprepared, play, pause and the bar are turned off.
        try {
            mediaPlayer.setDataSource(AppGlobals.audioPath);
            mediaPlayer.prepare();
            // The duration is valid only after prepare, so the maximum is set inside the try. If
            // prepare fails, the bar keeps its layout maximum.
            seekBar.setMax(mediaPlayer.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
            playButton.setEnabled(false);
            pauseButton.setEnabled(false);
            seekBar.setEnabled(false);
        }
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are made visible, undoing the hide done by pause. The updater is
                // posted before start; by the time it runs 1000 ms later the player is playing, so
                // the chain continues.
                playButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.VISIBLE);
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                seekBar.postDelayed(progressUpdater, 1000);
                mediaPlayer.start();
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause hides its own button and shows play. The posted updater runs once after
                // the pause, finds the player stopped, and records the final position without
                // rescheduling.
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                seekBar.postDelayed(progressUpdater, 1000);
                mediaPlayer.pause();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays open underneath the list, and the ad appears only if it has
                // already loaded.
                startActivity(new Intent(SavePlayActivity.this, MyRingtoneListActivty.class));
                showInterstitial();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts CreateRingtone, then finishes this screen so it is not left behind it.
                startActivity(new Intent(SavePlayActivity.this, CreateRingtone.class));
                finish();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the player. The updater's setProgress calls report fromUser
                // as false, so they do not feed back into seekTo.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void loadFbInterstitial() {
        // A new ad object is built on every resume, using a different unit string from the one in
        // MyringtoneList. The one it replaces is destroyed.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Dismissal reloads the ad, cancels a timed show still pending, and through
                // adDismissed blocks later ones.
                fbInterstitialAd.loadAd();
                handler.removeCallbacks(showAdRunnable);
                adDismissed = true;
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {}

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {}

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {}

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {}

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {}
        });
        fbInterstitialAd.loadAd();
    }

    private void showFbInterstitial() {
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFbInterstitial();
        if (!adDismissed) {
            handler.postDelayed(showAdRunnable, 3000); // 3-second delay
        }
    }

    /**
     * Cancels a timed show that has not run yet; onResume schedules it again.
     */
    @Override
    public void onPause() {
        handler.removeCallbacks(showAdRunnable);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The updater is removed before release, so a pending tick cannot query a released player.
        seekBar.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Uses the same unit string as the home screen's Google interstitial. Closing a shown ad
     * starts a new load, so a later save tap can show another once it loads.
     */
    private com.google.android.gms.ads.InterstitialAd createInterstitial() {
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitial();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return interstitialAd;
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void showInterstitial() {
        // Save still navigates when no ad is loaded; this method only shows an ad that is ready.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
