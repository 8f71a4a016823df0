/*
 * Receives the outcome of the exit flow started with ZgaMain.zgaSdkExit: confirm or cancel.
 */
package com.quadara.pay.sdk;

public interface ExitGameCallback {
	/**
	 * 1.继承该方法，实现游戏退出
	 */
	public abstract void onConfirmQuit();
	
	/**
	 * 2.继承该方法，可不做任何处理，也可做sdk中断退出前，需要的一些操作
	 */
	public abstract void onCancelQuit();
}
