/*
 * Runs on the UI thread, posted by GameHelperWrapper.init. It initialises the GameHelper with the
 * wrapper's Activity before registering the listener, and it discards any exception silently.
 */
package jp.zenvotec.unityutil;

import com.google.example.games.basegameutils.GameHelper.GameHelperListener;

/**
 * GameHelperの初期化を行うRunnableインターフェース実装
 */
class InitRunnable implements Runnable {

	final GameHelperWrapper wrapper;
	final GameHelperListener listener;
	
	/**
	 * コンストラクタ
	 */
	InitRunnable(GameHelperWrapper wrapper, GameHelperListener listener){
		this.wrapper = wrapper;
		this.listener = listener;
	}
	
	@Override
	public void run() {

		try {
			wrapper.gameHelper.Init(wrapper.unityActivity);
			wrapper.gameHelper.setup(listener);
			
		} 
		catch (Exception e) {
		}
	}
}
