/*
 * loadAd and showAd call the listener synchronously; showAd opens the dialog even when no ad is
 * ready, and dismissal reports onAdDismissed.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

/** Stand-in for the ad SDK's interstitial: it always loads, and shows as a dialog of solid blue. */
public class InterstitialAd {

    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context)
    {
    }

    public void setListener(InterstitialAdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        ready = true;
        if(listener!=null)
            listener.onAdReady();
    }

    public boolean isAdReady()
    {
        return ready;
    }

    public void showAd(Activity activity)
    {
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(0, 120, 215));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if(listener!=null)
                    listener.onAdDismissed();
            }
        });
        dialog.show();
        ready = false;
        if(listener!=null)
            listener.onAdPresent();
    }

    public void destroy()
    {
    }
}
