// Stand-in for the listener of Google Mobile Ads; no ad service is reached here.
package com.google.android.gms.ads;

/**
 * Told when the full-screen ad has loaded, opened and closed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
