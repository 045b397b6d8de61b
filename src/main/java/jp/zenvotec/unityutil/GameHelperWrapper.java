/*
 * Connects a Unity game to a GameHelper for Play Games sign-in and achievements. An Activity must
 * be set through setUnityActivity before init, signIn, unlock or showAchievementsBoard are called,
 * because each of them posts a Runnable to that Activity's UI thread and would throw
 * NullPointerException without it. The wrapper registers itself as the GameHelperListener. Sign-in
 * outcomes therefore arrive in onSignInSucceeded or onSignInFailed and are passed on to the
 * IPlayServiceListener as 1 or 0.
 */
package jp.zenvotec.unityutil;

import android.app.Activity;
import android.content.Intent;

import com.google.example.games.basegameutils.GameHelper;
import com.google.example.games.basegameutils.GameHelper.GameHelperListener;
import com.unity3d.player.UnityPlayer;

public class GameHelperWrapper implements GameHelperListener  {

	/**
	 * Stays null until init runs. A sign-in callback before that throws inside its try block, and
	 * the exception is discarded.
	 */
	private IPlayServiceListener listener;
	Activity unityActivity;
	GameHelper gameHelper;
	
	
	
	//------------------------------------------------------------------------------

	/**
	 * コンストラクタ
	 */
	public GameHelperWrapper(){
		gameHelper = new GameHelper();
	}

	
	
	/**
	 * GameHelperの初期化を行う
	 * @param listener イベントリスナー
	 */
	public void init(IPlayServiceListener listener){
		this.listener = listener;

		// The same object is passed twice: as the wrapper whose gameHelper and unityActivity the
		// Runnable reads, and as the listener that receives sign-in outcomes.
		unityActivity.runOnUiThread(new InitRunnable(this, this));
		
	}

	
	/**
	 * Google Play サービスに接続を試み中か
	 */
	public boolean isConnecting(){
		if(gameHelper == null) return false;
		return gameHelper.isConnecting();
	}
	
	/**
	 * Google Play サービスにサインイン済みか
	 */
	public boolean isSignedIn(){
		if(gameHelper == null) return false;
		return gameHelper.isSignedIn();
	}

	
	/**
	 * アクティビティからの戻りをPlayServiceに伝達する
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		try {
			gameHelper.onActivityResult(requestCode, resultCode, data);
		} 
		catch (Exception e) {
		}
	}

	@Override
	public void onSignInFailed() {
		try {
			// 0 means failure and 1 means success, matching IPlayServiceListener.onSignResult.
			listener.onSignResult(0);
		} 
		catch (Exception e) {
		}
	}

	@Override
	public void onSignInSucceeded() {
		try {
			listener.onSignResult(1);
		} 
		catch (Exception e) {
		}
	}

	/**
	 * onStartイベントハンドラ
	 */
	public void onStart(){
		// The lifecycle calls are skipped while no Activity is set, so they do nothing before
		// setUnityActivity.
		if(unityActivity != null){
			gameHelper.onStart(unityActivity);
		}
	}

	/**
	 * onStopイベントハンドラ
	 */
	public void onStop(){
		if(unityActivity != null){
			gameHelper.onStop();
		}
	}
	
	/**
	 * Play Gameサービスで使用するActivityを設定する
	 */
	public void setUnityActivity(){
		unityActivity = UnityPlayer.currentActivity;
	}

	/**
	 * Play Gameサービスで使用するActivityを設定する
	 */
	public void setUnityActivity(Activity activity){
		unityActivity = activity;
	}

	/**
	 * Google Playサービスの実績一覧画面を表示する
	 */
	public void showAchievementsBoard(){
		unityActivity.runOnUiThread(new ShowAchievementsRunnable(this));
	}

	/**
	 * Google Playサービスにサインインする
	 */
	public void signIn(){
		unityActivity.runOnUiThread(new SignInRunnable(this));
		
	}

	
	/**
	 * GPSの実績を解除する
	 * @param achievementId
	 */
	public void unlock(String achievementId){
		unityActivity.runOnUiThread(new UnlockRunnable(this, achievementId));
	}

}
