// Stand-in for the Audience Network SDK; no ad service is reached and no ad is shown here.
package com.facebook.ads;

import android.content.Context;

/**
 * Loads at once and, on show, reports the ad displayed and dismissed again.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Cleared before the callbacks, so a load that onInterstitialDismissed starts stays loaded.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    /**
     * After this the ad neither shows nor calls its listener.
     */
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
