package com.baidu.mobads;

/** Stand-in for the ad SDK's settings: the keys are taken and not used. */
public class AdSettings {

    public static void setKey(String[] keys)
    {
    }
}
