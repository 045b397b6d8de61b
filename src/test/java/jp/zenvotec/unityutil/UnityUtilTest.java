/*
 * Checks the plug-in under Robolectric. UUIDs are random and hyphenated, the activity forwards
 * results and lifecycle calls to whatever listener is set, and sign-in outcomes reach the init
 * callback as 0 for failure and 1 for success. Achievements do nothing until sign-in. Lifecycle
 * calls reach Play Games only while the wrapper holds an activity.
 */
package jp.zenvotec.unityutil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.example.games.basegameutils.GameHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityUtilTest {

	ActivityController<UnityPlayerActivityEx> game;
	UnityPlayerActivityEx activity;
	GameHelperWrapper wrapper = new GameHelperWrapper();
	/**
	 * Collects what the init callback reports, in order; activityHandsEventsToListener also reuses
	 * it for event names.
	 */
	List<Object> results = new ArrayList<>();

	@Before
	public void setUp(){
		game = Robolectric.buildActivity(UnityPlayerActivityEx.class).setup();
		activity = game.get();
		wrapper.setUnityActivity();
		wrapper.init(results::add);
		activity.setEventListener(new UnityHostExample.GameScript(wrapper));
	}

	/**
	 * Answers the sign-in screen that signIn opened with the given result code, such as RESULT_OK
	 * for success.
	 */
	void signIn(int resultCode){
		wrapper.signIn();
		Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(screen, resultCode, null);
	}

	@Test
	public void uuidIsNewAndHyphenated(){
		String uuid = UUIDPlugin.getUUID();
		// Requires five hex groups of 8, 4, 4, 4 and 12 digits, joined by hyphens.
		assertTrue(uuid.matches("\\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}"));
		assertNotEquals(uuid, UUIDPlugin.getUUID());
	}

	@Test
	public void activityHandsEventsToListener(){
		Intent data = new Intent();
		activity.setEventListener(new IActivityEventListener(){
			public void onActivityResult(int requestCode, int resultCode, Intent d){
				results.add(requestCode + "," + resultCode + "," + (d == data));
			}
			public void onRestart(){ results.add("restart"); }
			public void onResume(){ results.add("resume"); }
			public void onStart(){ results.add("start"); }
			public void onStop(){ results.add("stop"); }
		});
		activity.onActivityResult(7, Activity.RESULT_OK, data);
		game.pause().stop().restart().resume();
		// RESULT_OK is -1, so the first entry is "7,-1,true". Pause has no callback, and restart
		// yields restart, start, resume in that order.
		assertEquals(List.of("7,-1,true", "stop", "restart", "start", "resume"), results);
		activity.setEventListener(null);
		// With the listener cleared, a full cycle runs without error and adds nothing.
		game.pause().stop().restart().resume();
		assertEquals(5, results.size());
	}

	@Test
	public void signInReportsResult(){
		assertFalse(wrapper.isSignedIn() || wrapper.isConnecting());
		wrapper.signIn();
		assertTrue(wrapper.isConnecting());
		// A cancelled screen clears connecting and reports 0.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertFalse(wrapper.isSignedIn() || wrapper.isConnecting());
		signIn(Activity.RESULT_OK);
		assertTrue(wrapper.isSignedIn());
		assertEquals(List.of(0, 1), results);
		wrapper.onStop();
		// With activity checking on, the sign-in intent, which no activity resolves, cannot start;
		// the test expects the wrapper to report that as a further 0.
		shadowOf(activity.getApplication()).checkActivities(true);
		wrapper.signIn();
		assertEquals(List.of(0, 1, 0), results);
	}

	@Test
	public void achievementsOnlyWhenSignedIn(){
		wrapper.unlock("a1");
		wrapper.showAchievementsBoard();
		// Before sign-in, neither call starts an activity, logs or throws.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertTrue(ShadowLog.getLogsForTag(GameHelper.TAG).isEmpty());
		signIn(Activity.RESULT_OK);
		wrapper.unlock("a1");
		wrapper.showAchievementsBoard();
		assertEquals("unlocked a1", ShadowLog.getLogsForTag(GameHelper.TAG).get(0).msg);
		assertEquals("games.SHOW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void lifecycleReachesPlayGamesOnlyWithActivity(){
		signIn(Activity.RESULT_OK);
		wrapper.onStop();
		assertFalse(wrapper.isSignedIn());
		wrapper.onStart();
		assertTrue(wrapper.isSignedIn());
		// The second 1 comes from onStart reconnecting a player who signed in before.
		assertEquals(List.of(1, 1), results);
		wrapper.setUnityActivity(null);
		wrapper.onStop();
		// Without an activity, onStop does not reach Play Games, so the session survives.
		assertTrue(wrapper.isSignedIn());
		wrapper.setUnityActivity(activity);
		wrapper.onStop();
		wrapper.setUnityActivity(null);
		wrapper.onStart();
		// Likewise, onStart without an activity does not reconnect after the real stop above.
		assertFalse(wrapper.isSignedIn());
	}
}
