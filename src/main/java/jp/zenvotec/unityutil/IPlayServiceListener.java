package jp.zenvotec.unityutil;

/**
 * Google Play Serviceのイベントを通知するためのリスナーインターフェース
 */
public interface IPlayServiceListener {

	/**
	 * サインインの結果通知
	 * @param result サインイン結果 0:失敗 1:成功
	 */
	public void onSignResult(int result);
	
}
