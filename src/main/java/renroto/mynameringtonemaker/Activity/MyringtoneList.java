/*
 * Home screen with three image buttons that open the ringtone maker, the saved-ringtone list or
 * the language picker, plus three ads. A Google interstitial is created and loaded in onCreate,
 * shown after any of the three buttons opens its screen, and reloaded when closed. A Facebook
 * native ad is filled into a container only when a network is up. A Facebook interstitial is
 * rebuilt on each resume and shown by a Handler 3000 ms later until one has been dismissed.
 * onPause cancels the pending show, and onDestroy destroys both Facebook ads.
 */
package renroto.mynameringtonemaker.Activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import renroto.mynameringtonemaker.R;
import renroto.mynameringtonemaker.SplashActivity.BackActivity;

import unnamed.BaseActivity;

public class MyringtoneList extends BaseActivity implements View.OnClickListener {

    ImageView myRingtoneButton, createNewButton, languageButton;
    /**
     * The Google interstitial is written with its full class name because InterstitialAd is
     * already imported from the Facebook SDK.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    private InterstitialAd fbInterstitialAd;
    /**
     * Set to true by the Facebook interstitial's dismiss callback and never reset. After one
     * dismissal, no later resume of this instance schedules another timed show.
     */
    private boolean adDismissed = false;
    /**
     * The Handler is created with the activity on the main thread, so its posts run there.
     * showFbAdRunnable is the one token that is both posted and removed, so removeCallbacks
     * cancels exactly the pending show.
     */
    Handler handler = new Handler();
    Runnable showFbAdRunnable = new Runnable() {
        @Override
        public void run() {
            showFbInterstitial();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myringtone_list);
        initViews();

        // The field must be set before loadInterstitial, which calls loadAd on it.
        interstitialAd = createInterstitial();
        loadInterstitial();
        loadNativeAd();
    }

    private void initViews() {
        createNewButton = findViewById(R.id.createnew);
        createNewButton.setOnClickListener(this);

        myRingtoneButton = findViewById(R.id.myringtone1);
        myRingtoneButton.setOnClickListener(this);

        languageButton = findViewById(R.id.language);
        languageButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The next screen is started first. The interstitial is shown only if it has already
        // loaded, so a tap with no ad ready simply navigates.
        switch (view.getId()) {
            case R.id.createnew:
                startActivity(new Intent(this, CreateRingtone.class));
                showInterstitial();
                break;
            case R.id.myringtone1:
                startActivity(new Intent(this, MyRingtoneListActivty.class));
                showInterstitial();
                break;
            case R.id.language:
                startActivity(new Intent(this, LaguageAcivity.class));
                showInterstitial();
                break;

        }
    }

    /**
     * Builds and returns the Google interstitial without storing it; onCreate assigns the result.
     * Closing a shown ad starts a fresh load, so a later button tap can show a new ad once it
     * arrives.
     */
    private com.google.android.gms.ads.InterstitialAd createInterstitial() {
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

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
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void loadNativeAd() {

        // When offline, the container is hidden, so the layout keeps no empty space for the ad.
        nativeAdContainer = findViewById(R.id.native_ad_container);

        if (isNetworkAvailable()) {

            nativeAdContainer.setVisibility(View.VISIBLE);


            nativeAd = new NativeAd(this, getString(R.string.native_fb1));
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {

                    LayoutInflater inflater = LayoutInflater.from(MyringtoneList.this);

                    // With attachToRoot set to false, inflate returns the ad_unit root itself,
                    // which is then added to the container explicitly.
                    nativeAdView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                    nativeAdContainer.addView(nativeAdView);

                    ImageView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                    Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);


                    nativeAdTitle.setText(nativeAd.getAdTitle());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdBody.setText(nativeAd.getAdBody());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());


                    NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);


                    nativeAdMedia.setNativeAd(nativeAd);


                    // This container is looked up on the activity, not on nativeAdView, so it can
                    // be anywhere in the window, including inside the ad layout added above.
                    LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                    com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(MyringtoneList.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);


                    // Only the title and the call-to-action button take taps. The whole container
                    // is registered as the ad's view.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
                }

                // Load errors are ignored, so the container stays visible but empty.
                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {

                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            });


            nativeAd.loadAd();
        } else {

            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    /**
     * The base call finishes this screen, and then BackActivity is started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(MyringtoneList.this, BackActivity.class));

    }

    /**
     * This runs on every onResume, so each resume builds a new InterstitialAd and replaces the
     * field, destroying the one it replaces.
     */
    private void loadFbInterstitial() {
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Dismissal reloads the ad, cancels any timed show still pending, and through
                // adDismissed stops later timed shows for this instance.
                fbInterstitialAd.loadAd();
                handler.removeCallbacks(showFbAdRunnable);
                adDismissed = true;
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
            }
        });
        fbInterstitialAd.loadAd();
    }

    private void showFbInterstitial() {
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        }
    }

    /**
     * Until an ad has been dismissed, every resume schedules a show 3000 ms later. If the ad has
     * not loaded by then, showFbInterstitial skips it, and the show is not retried until the next
     * resume. onPause cancels a show that has not run yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadFbInterstitial();

        if (!adDismissed) {
            handler.postDelayed(showFbAdRunnable, 3000);
        }
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(showFbAdRunnable);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Only the two Facebook ads are destroyed here, each only if it was created.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }


}
