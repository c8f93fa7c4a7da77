/*
 * Drives BaiduSDKDemo as a single test, running each comma-separated entry of the calls property
 * in turn. An entry either dismisses the latest dialog or invokes the named public method by
 * reflection, with an int argument when a second word follows. After each step it prints one line
 * of banner and interstitial state.
 */
package com.baidu.mobads.standarddemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Unity's part: starts BaiduSDKDemo, calls its methods by name as -Dcalls lists them, ends it. */
@RunWith(RobolectricTestRunner.class)
public class UnityStart {

    @Test
    public void run() throws Exception
    {
        ActivityController<BaiduSDKDemo> controller = Robolectric.buildActivity(BaiduSDKDemo.class).setup();
        BaiduSDKDemo activity = controller.get();
        ShadowLog.stream = System.out;

        // With no calls property, the single empty entry finds no method, so the run prints "No
        // such method: " and stops.
        for (String call : System.getProperty("calls", "").split(",")) {
            // "requestBanner 2" becomes requestBanner(2); words past the second are ignored, and a
            // non-numeric second word throws NumberFormatException out of the test.
            String[] words = call.trim().split(" +");
            // Read before the call so that "dismiss" closes the dialog left by earlier steps.
            Dialog dialog = ShadowDialog.getLatestDialog();
            try {
                if (words[0].equals("dismiss")) {
                    if (dialog != null)
                        dialog.dismiss();
                } else if (words.length > 1)
                    BaiduSDKDemo.class.getMethod(words[0], int.class).invoke(activity, Integer.parseInt(words[1]));
                else
                    BaiduSDKDemo.class.getMethod(words[0]).invoke(activity);
            } catch (NoSuchMethodException e) {
                System.out.println("No such method: " + words[0]);
                break;
            }
            // Runs posted work, such as a dismiss listener, before the state is printed.
            shadowOf(Looper.getMainLooper()).idle();

            View banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            dialog = ShadowDialog.getLatestDialog();
            String shown = "none";
            // TOP (0x30) masked with BOTTOM (0x50) gives 0x10, so any gravity without both bottom
            // bits reads as top; INVISIBLE and GONE both print as hidden.
            if (banner != null)
                shown = ((((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? "bottom, " : "top, ")
                        + (banner.getVisibility() == View.VISIBLE ? "visible" : "hidden");
            System.out.println("> " + call.trim() + ": banner " + shown + "; interstitial "
                    + (dialog != null && dialog.isShowing() ? "showing" : "none"));
        }
        ShadowLog.stream = null;
        controller.pause().stop().destroy();
    }
}
