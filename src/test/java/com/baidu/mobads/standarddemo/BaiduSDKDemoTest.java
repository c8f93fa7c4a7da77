/*
 * Robolectric tests of BaiduSDKDemo's banner and interstitial calls. The field initializers build
 * a fresh activity for each test, since JUnit creates a new test instance per test method. Banner
 * tests take the first child of the content frame as the banner and check its gravity and
 * visibility. Interstitial tests read the dialog that the stub InterstitialAd opens, found through
 * ShadowDialog, and the messages logged under the InterstitialAd tag.
 */
package com.baidu.mobads.standarddemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaiduSDKDemoTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so a view
     * added to the content frame is attached to a window, which is when the stub AdView calls
     * onAdReady.
     */
    private final ActivityController<BaiduSDKDemo> controller = Robolectric.buildActivity(BaiduSDKDemo.class).setup();
    private final BaiduSDKDemo activity = controller.get();

    private static View requestBanner(BaiduSDKDemo activity, int pos)
    {
        activity.requestBanner(pos);
        // Child 0 of the content frame is taken to be the banner, so this relies on requestBanner
        // having put it first.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void requestBannerAddsItHiddenAtTheBottomForZeroAndAgainMovesItToTheTopOtherwise()
    {
        View banner = requestBanner(activity, 0);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // The view from the first request is checked again, so the second request must hide and
        // move that same view.
        requestBanner(activity, 2);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
    }

    @Test
    public void showBannerShowsAHiddenBannerAndHideBannerHidesItAgain()
    {
        View banner = requestBanner(activity, 1);
        activity.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        activity.HideBanner();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void showBannerAndHideBannerLeaveAnInvisibleBanner()
    {
        View banner = requestBanner(activity, 1);
        // Set by hand to INVISIBLE, a state that showBanner and HideBanner are expected to leave
        // alone.
        banner.setVisibility(View.INVISIBLE);
        activity.showBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        activity.HideBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void requestSpotLoadsShowSpotShowsAndClosingLoadsTheNextThenTheActivityEnds()
    {
        activity.requestSpot();
        activity.showSpot();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // Dialog delivers its dismiss listener through a main-thread message, so the looper must
        // run before onAdDismissed and the following onAdReady appear in the log.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdReady", "onAdPresent", "onAdDismissed", "onAdReady"),
                ShadowLog.getLogsForTag("InterstitialAd").stream().map(log -> log.msg).toList());
        controller.pause().stop().destroy();
    }

    @Test
    public void showSpotWithNoAdReadyOnlyLoadsAndTheNextShowsIt()
    {
        activity.showSpot();
        assertNull(ShadowDialog.getLatestDialog());
        activity.showSpot();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
