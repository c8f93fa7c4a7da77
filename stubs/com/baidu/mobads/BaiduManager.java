package com.baidu.mobads;

import android.content.Context;

/** Stand-in for the ad SDK's start-up: there is no ad service to reach. */
public class BaiduManager {

    public static void init(Context context)
    {
    }
}
