/*
 * Unlocks the achievement whose ID was captured at construction, using the wrapper's GameHelper on
 * the UI thread; exceptions are discarded unreported.
 */
package jp.zenvotec.unityutil;

/**
 * 指定IDの実績を解除する
 */
class UnlockRunnable implements Runnable {

	final GameHelperWrapper wrapper;
	final String achievementId;
	
	UnlockRunnable(GameHelperWrapper wrapper, String achievementId){
		this.wrapper =wrapper;
		this.achievementId = achievementId;
	}
	
	@Override
	public void run() {
		try {
			wrapper.gameHelper.unlock(achievementId);
		} 
		catch (Exception e) {
		}
	}
}
