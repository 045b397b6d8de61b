package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's UnityPlayer (no Unity here): only the field this plug-in reads.
 */
public class UnityPlayer {
	public static Activity currentActivity;
}
