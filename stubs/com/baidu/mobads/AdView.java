/*
 * onAdReady fires on every attach to a window, and only if a listener was set before it.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for the ad SDK's banner: a solid 320x50dp box, ready once attached to a window. */
public class AdView extends View {

    private AdViewListener listener;

    public AdView(Context context)
    {
        super(context);
        setBackgroundColor(Color.rgb(255, 160, 0));
    }

    public void setListener(AdViewListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if(listener!=null)
            listener.onAdReady(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (320 * density), widthMeasureSpec),
                resolveSize((int) (50 * density), heightMeasureSpec));
    }

    public void destroy()
    {
    }
}
