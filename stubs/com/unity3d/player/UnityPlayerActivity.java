package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Unity engine's activity (no Unity here): it becomes the current activity, as the engine's does.
 */
public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike Unity's activity, this creates no UnityPlayer view and sets no content view.
		UnityPlayer.currentActivity = this;
	}
}
