// Stand-in for the Audience Network SDK; no ad service is reached here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * An empty view where the ad's choices link would stand. It has no icon, so it takes no room.
 */
public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
