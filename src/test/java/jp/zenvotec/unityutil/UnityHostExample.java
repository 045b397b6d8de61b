/*
 * Plays the Unity game's side against the plug-in the way C# scripts would: it builds the
 * activity, prints two fresh UUIDs, and wires a GameHelperWrapper to the activity through a
 * GameScript listener. It then signs in by answering the started sign-in intent, unlocks two
 * achievements and opens the board. Finally it sends the activity to the background and back,
 * printing the sign-in state each time.
 */
package jp.zenvotec.unityutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Unityゲーム側の役割を演じる例(C#スクリプトがAndroidJavaObject/AndroidJavaProxyで行うこと)<br/>
 * mvn test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	/**
	 * ゲームのスクリプトが渡すリスナー: Activityイベントをラッパーに伝達する
	 */
	static class GameScript implements IActivityEventListener {
		final GameHelperWrapper wrapper;
		GameScript(GameHelperWrapper wrapper){
			this.wrapper = wrapper;
		}
		public void onActivityResult(int requestCode, int resultCode, Intent data){
			wrapper.onActivityResult(requestCode, resultCode, data);
		}
		/**
		 * Restart and resume are left empty because the wrapper only needs start and stop to drop
		 * and restore its session.
		 */
		public void onRestart(){}
		public void onResume(){}
		public void onStart(){
			wrapper.onStart();
		}
		public void onStop(){
			wrapper.onStop();
		}
	}

	@Test
	public void play(){
		// Sends log output to stdout so the "unlocked" lines logged by unlock show up next to the
		// printed results.
		ShadowLog.stream = System.out;
		ActivityController<UnityPlayerActivityEx> game = Robolectric.buildActivity(UnityPlayerActivityEx.class).setup();
		UnityPlayerActivityEx activity = game.get();
		System.out.println("UUID: " + UUIDPlugin.getUUID());
		// Each call makes a new value, so the two printed UUIDs differ.
		System.out.println("UUID: " + UUIDPlugin.getUUID());

		GameHelperWrapper wrapper = new GameHelperWrapper();
		wrapper.setUnityActivity();
		wrapper.init(result -> System.out.println("sign-in result: " + result));
		activity.setEventListener(new GameScript(wrapper));

		wrapper.signIn();
		// Pops the sign-in intent that signIn started. receiveResult hands it back to the activity
		// with its request code, and GameScript forwards the result to the wrapper.
		Intent signInScreen = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(signInScreen, Activity.RESULT_OK, null);
		System.out.println("signed in: " + wrapper.isSignedIn());

		wrapper.unlock("achievement_first_win");
		wrapper.unlock("achievement_ten_wins");
		wrapper.showAchievementsBoard();
		System.out.println("opened: " + shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

		// pause().stop() reaches the wrapper only through GameScript.onStop, after which it
		// reports not signed in.
		game.pause().stop();
		System.out.println("in background, signed in: " + wrapper.isSignedIn());
		// restart() runs onRestart and then onStart, so onStart restores the earlier sign-in and
		// the next line prints true.
		game.restart().resume();
		System.out.println("back, signed in: " + wrapper.isSignedIn());
	}
}
