/*
 * Callback that reports the end of SDK initialisation with a result code and message.
 */
package com.quadara.pay.sdk;

public interface OnInitProcessListener {

	/**
	 * 初始换后操作，sdkCode表示成功与否
	 */
	public abstract void finishInitProcess(int sdkCode, String sdkMessage);

}
