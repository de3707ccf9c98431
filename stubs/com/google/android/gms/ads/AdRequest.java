// Stand-in for the request of Google Mobile Ads; no ad service is reached here.
package com.google.android.gms.ads;

/**
 * A request for one ad. It carries nothing, since no ad service is asked.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
