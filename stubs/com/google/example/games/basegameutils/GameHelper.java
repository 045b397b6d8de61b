package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for Google Play Games sign-in and achievements (a sign-in service these machines lack):
 * the sign-in and achievements screens are plain intents, and an unlock is logged under TAG.
 */
public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	public static final String TAG = "GameHelper";
	static final int RC_SIGN_IN = 9001, RC_ACHIEVEMENTS = 9002;

	private Activity activity;
	private GameHelperListener listener;
	private boolean connected, connecting, signedInBefore;

	public void Init(Activity activity) {
		this.activity = activity;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void beginUserInitiatedSignIn() {
		if (connected) {
			listener.onSignInSucceeded();
			return;
		}
		connecting = true;
		activity.startActivityForResult(new Intent("games.SIGN_IN"), RC_SIGN_IN);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != RC_SIGN_IN) return;
		connecting = false;
		if (resultCode == Activity.RESULT_OK) {
			connected = signedInBefore = true;
			listener.onSignInSucceeded();
		} else {
			listener.onSignInFailed();
		}
	}

	/**
	 * Here reconnection is immediate and synchronous and the listener hears of it at once, unlike
	 * the real helper, which connects through Google Play services asynchronously.
	 */
	public void onStart(Activity activity) {
		this.activity = activity;
		if (signedInBefore) {
			connected = true;
			listener.onSignInSucceeded();
		}
	}

	public void onStop() {
		connected = false;
	}

	public boolean isSignedIn() {
		return connected;
	}

	public boolean isConnecting() {
		return connecting;
	}

	public void showAchievements() {
		checkSignedIn();
		activity.startActivityForResult(new Intent("games.SHOW_ACHIEVEMENTS"), RC_ACHIEVEMENTS);
	}

	public void unlock(String id) {
		checkSignedIn();
		Log.i(TAG, "unlocked " + id);
	}

	private void checkSignedIn() {
		if (!connected) throw new IllegalStateException("not signed in");
	}
}
