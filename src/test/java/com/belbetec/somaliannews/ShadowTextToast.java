/*
 * Replaces Toast.makeText in Robolectric. It builds the toast through ShadowToast.makeText, then
 * sets a new TextView with the same text as the toast's view. That way getView() is non-null for
 * code that styles it, such as the blue background ChannelsTest reads.
 */
package com.belbetec.somaliannews;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Gives a text toast its view holding the text, as a device does for apps that target below
 * SDK 30; Robolectric's own toast shadow builds none. Registered in robolectric.properties.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView view = new TextView(context);
        view.setText(text);
        toast.setView(view);
        return toast;
    }
}
