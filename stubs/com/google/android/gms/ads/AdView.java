/*
 * Stand-in for the ad service's banner view, which no registry serves here: a plain grey
 * banner-sized placeholder that loads and shows no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View here, whereas the library's AdView is a ViewGroup that holds the ad it loads.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /** The stand-in has no ad service to ask, so the banner stays a placeholder. */
    public void loadAd(AdRequest request) {
    }
}
