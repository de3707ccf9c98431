// Stand-in for the Audience Network SDK; no ad service is reached here.
package com.facebook.ads;

/**
 * The callbacks the project's listeners override, b and c among them.
 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);
}
