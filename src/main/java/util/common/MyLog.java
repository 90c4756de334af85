/*
 * Writes info-level messages to logcat under one fixed tag; a null message prints as "null".
 */
package util.common;

import android.util.Log;

public class MyLog {
	private static final String TAG = "melralin";

	/**
	 * 写日志
	 * @param msg 日志内容，可以为null（异常的getMessage）
	 */
	public static void WriteLog(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}
}
