// Stand-in for the Audience Network SDK; no ad service is reached here.
package com.facebook.ads;

/**
 * The callbacks the project's listeners override.
 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
