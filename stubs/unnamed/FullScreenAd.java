// Stand-in for the full-screen ad service; no ad service is reached and no ad is shown here.
package unnamed;

import android.content.Context;

/**
 * Loads at once and, on show, reports the ad opened and closed again.
 */
public class FullScreenAd {
    private FullScreenAdListener listener;
    private boolean loaded;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(FullScreenAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestData request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Cleared before the callbacks, so a load that onAdClosed starts stays loaded.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
