/*
 * Extends the Unity player Activity so that one registered IActivityEventListener receives its
 * activity results and its start, restart, resume and stop events. Each override runs the
 * superclass handler first and then forwards the same call, but only while a listener is set.
 * Calling setEventListener again replaces the previous listener, and passing null stops the
 * forwarding.
 */
package jp.zenvotec.unityutil;

import android.content.Intent;

import com.unity3d.player.UnityPlayerActivity;

/**
 * UnityPlayerActivityの機能を拡張したクラス<br/>
 * Activityのイベントを拡張コンポーネントにブロードキャストするための<br/>
 * 処理を行う<br/>
 * @see UnityPlayerActivity
 */
public class UnityPlayerActivityEx extends UnityPlayerActivity {

	private IActivityEventListener eventListener;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if(eventListener != null){
			eventListener.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();

		if(eventListener != null){
			eventListener.onRestart();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		if(eventListener != null){
			eventListener.onResume();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();

		if(eventListener != null){
			eventListener.onStart();
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();

		if(eventListener != null){
			eventListener.onStop();
		}
	}
	
	/**
	 * Activityイベントを通知するリスナーを設定する<br/>
	 * 設定されたリスナーはイベント発生時に通知される
	 * @param listener リスナー
	 */
	public void setEventListener(IActivityEventListener listener){
		eventListener = listener;
	}
	
}
