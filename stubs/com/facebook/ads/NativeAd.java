// Stand-in for the Audience Network SDK; no ad service is reached here, and the texts only say so.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Loads at once with placeholder texts.
 */
public class NativeAd implements Ad {
    private AdListener listener;

    /**
     * The ad's icon. Nothing is downloaded here, so it has no picture.
     */
    public static class Image {
    }

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public String getAdTitle() {
        return "Ad stand-in";
    }

    public String getAdSocialContext() {
        return "No ad service here";
    }

    public String getAdBody() {
        return "An ad would be shown here.";
    }

    public String getAdCallToAction() {
        return "Ad";
    }

    public Image getAdIcon() {
        return new Image();
    }

    /**
     * Leaves the view as it is: there is no picture to fetch.
     */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    /**
     * No clicks are reported anywhere, so nothing is registered.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }

    /**
     * After this the ad calls its listener no more.
     */
    public void destroy() {
        listener = null;
    }
}
