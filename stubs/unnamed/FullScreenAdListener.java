// Stand-in for the full-screen ad service's listener; no ad service is reached here.
package unnamed;

/**
 * Told when the full-screen ad has loaded, opened and closed.
 */
public interface FullScreenAdListener {
    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();
}
