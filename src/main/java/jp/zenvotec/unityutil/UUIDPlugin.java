/*
 * Returns a new random UUID as its standard hyphenated string.
 */
package jp.zenvotec.unityutil;

import java.util.UUID;

/**
 * UUIDの発行機構
 */
public class UUIDPlugin {
	/**
	 * UUIDを生成して返す
	 * @return UUID
	 */
	public static String getUUID(){
		return UUID.randomUUID().toString();
	}
}
