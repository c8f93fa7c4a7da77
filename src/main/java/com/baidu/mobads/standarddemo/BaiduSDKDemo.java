/*
 * Bridges a Unity player activity to a mobile ad SDK, offering one bottom-or-top banner and one
 * interstitial ad. The activity builds both ad objects in onCreate and releases them in onDestroy.
 * Every public method hands its view or ad work to the UI thread through runOnUiThread. Call
 * requestBanner before showBanner or HideBanner, since it attaches the banner hidden. Call
 * requestSpot before showSpot so the interstitial has its listener and a load under way.
 */
package com.baidu.mobads.standarddemo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.BaiduManager;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class BaiduSDKDemo extends UnityPlayerActivity {

    private static String banner_id = null;
    private AdView adView = null;
    private Context context = null;


    private InterstitialAd interAd;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Stored so the runnables below can cast it back to Activity; it is this activity itself.
        context=this;

        // SDK keywords and init run before either ad object is constructed.
        AdSettings.setKey(new String[] {"baidu", "中国"});
        BaiduManager.init(this);

        adView=new AdView(this);

        interAd=new InterstitialAd(this);
    }

    @Override
    protected void onDestroy()
    {
        // Both objects were created in onCreate, so they are non-null here, and they are released
        // before the superclass tears the activity down.
        adView.destroy();
        interAd.destroy();
        super.onDestroy();
    }

    public void requestBanner(int pos)
    {
        Log.e("Request Banner ", "Function called");
        Log.e(" Banner Position ", "Position Value = " + pos);

        Log.e("Request Banner ", "Adview is null so initializing the value");

        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {


            // The listener only logs events, and each call to requestBanner replaces it.
            adView.setListener(new AdViewListener() {

                @Override
                public void onAdSwitch() {
                    Log.w("", "onAdSwitch");
                }

                @Override
                public void onAdShow(JSONObject info) {
                    Log.w("", "onAdShow " + info.toString());
                }

                @Override
                public void onAdReady(AdView adView) {
                    Log.w("", "onAdReady " + adView);
                }

                @Override
                public void onAdFailed(String reason) {
                    Log.w("", "onAdFailed " + reason);

                }

                @Override
                public void onAdClick(JSONObject info) {
                    Log.w("", "onAdClick " + info.toString());
                }
            });

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );

            // position 0 puts the banner at the bottom, anything else at the top
            if(pos==0)
                params.gravity=Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            else params.gravity=Gravity.CENTER_HORIZONTAL | Gravity.TOP;

            // The first call attaches the banner to the content view, and later calls only swap
            // its layout params. Adding a view that already has a parent would throw
            // IllegalStateException.
            if(adView.getParent()==null)
                addContentView(adView, params);
            else adView.setLayoutParams(params);
            // The banner stays hidden until showBanner is called, even on a repeat request.
            adView.setVisibility(View.GONE);
            }
        });

    }

    public void showBanner()
    {
        Log.e("Show Banner ","Function called");

        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adView!=null) {
                    // Only GONE becomes VISIBLE. A banner set INVISIBLE elsewhere is left
                    // unchanged.
                    if (adView.getVisibility() == View.GONE) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public void HideBanner()
    {
        Log.e("Hide Banner ","Function called");

        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adView!=null) {
                    // Only VISIBLE becomes GONE, so a call while the banner is already hidden does
                    // nothing.
                    if (adView.getVisibility() == View.VISIBLE) {
                        adView.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    public void requestSpot()
    {
        Log.e("Request Spot ","Function called");

        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissal and failure both call loadAd, so a new interstitial is fetched after
                // each show or failed load without another requestSpot.
                interAd.setListener(new InterstitialAdListener() {
                    @Override
                    public void onAdReady() {
                        Log.i("InterstitialAd", "onAdReady");
                    }
                    @Override
                    public void onAdPresent() {
                        Log.i("InterstitialAd", "onAdPresent");
                    }
                    @Override
                    public void onAdClick(InterstitialAd ad) {
                        Log.i("InterstitialAd", "onAdClick");
                    }
                    @Override
                    public void onAdDismissed() {
                        Log.i("InterstitialAd", "onAdDismissed");
                        interAd.loadAd();

                    }
                    @Override
                    public void onAdFailed(String reason) {
                        Log.i("InterstitialAd", "onAdFailed");
                        interAd.loadAd();
                    }
                });
                interAd.loadAd();
            }
        });

    }

    public void showSpot()
    {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("Show Table Plaque ","Function called");

                // If no ad is ready, this call shows nothing and only starts a load. The caller
                // must call showSpot again once onAdReady has fired.
                if(interAd.isAdReady())
                {
                    interAd.showAd((Activity)context);
                }
                else
                {
                    interAd.loadAd();
                }
            }
        });
    }

}
