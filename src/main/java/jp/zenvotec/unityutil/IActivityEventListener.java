package jp.zenvotec.unityutil;

import android.content.Intent;

/**
 * Activityイベントを通知するためのリスナーインターフェース
 */
public interface IActivityEventListener {

	/**
	 * アクティビティからの戻り処理
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data);
	/**
	 * アクティビティrestart時処理
	 */
	public void onRestart();
	/**
	 * アクティビティresume時処理
	 */
	public void onResume();
	/**
	 * アクティビティstart時処理
	 */
	public void onStart();
	/**
	 * アクティビティstop時処理
	 */
	public void onStop();
}
