package com.unity3d.player;

import android.app.Activity;

/** Stand-in for the Unity engine's activity, which can't run here: a plain Activity. */
public class UnityPlayerActivity extends Activity {
}
