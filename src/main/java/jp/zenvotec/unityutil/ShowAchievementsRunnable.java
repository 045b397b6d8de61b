/*
 * Shows the achievements screen through the wrapper's GameHelper on the UI thread, and discards
 * any exception.
 */
package jp.zenvotec.unityutil;

/**
 * 実績一覧を表示する
 */
class ShowAchievementsRunnable implements Runnable {

	final GameHelperWrapper wrapper;
	ShowAchievementsRunnable(GameHelperWrapper wrapper){
		this.wrapper = wrapper;
	}
	
	@Override
	public void run() {
		try {
			wrapper.gameHelper.showAchievements();
		} catch (Exception e) {
		}
		
	}
}
