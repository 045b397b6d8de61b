/*
 * Starts a user-initiated sign-in on the UI thread; if that throws, the listener is told 0.
 */
package jp.zenvotec.unityutil;

/**
 * サインインを行う
 */
class SignInRunnable implements Runnable {
	final GameHelperWrapper wrapper;
	SignInRunnable(GameHelperWrapper wrapper){
		this.wrapper = wrapper;
	}
	@Override
	public void run() {
		try {
			wrapper.gameHelper.beginUserInitiatedSignIn();
		} catch (Exception e) {
			wrapper.onSignInFailed();
		}
		
	}}
