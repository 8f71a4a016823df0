/*
 * Exposes one entry point for the pay SDK: getIntance returns a lazily created shared ZgaMain, and
 * apart from showToast every method forwards to the PluginLoader singleton, which does the work.
 * Pay results return through the given Handler and exit choices through ExitGameCallback, while
 * activity and WeChat results are pushed in via zgaSendFeeResult and zgaResultWX.
 */
package com.quadara.pay.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.quadara.pay.PluginLoader;

public class ZgaMain {

    private static ZgaMain instance;
    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops a second thread that also saw null from building another.
     */
    public static ZgaMain getIntance(){
        if (instance == null) {
            synchronized(ZgaMain.class){
                if (instance == null) {
                    instance = new ZgaMain();
                }
            }
        }
        return instance;
    }

    /**
     * SDKinit
     */
    public void zgaInit(Context context) {
        PluginLoader.getInstance().init(context);
    }

    /**
     * SDKinitwithId
     */
    public void zgaInit(Context context, String appId,String channel) {
        PluginLoader.getInstance().initWithIds(context,appId,channel);

    }
    /**
     * SDKExit
     */
    public void zgaSdkExit(Context context, ExitGameCallback callback) {
        PluginLoader.getInstance().exit(context,callback);
    }

    /**
     * SDKPause
     */
    public void zgaPause() {
        PluginLoader.getInstance().pause();
    }

    /**
     * SDKPay
     */
    public void zgaPay(Context context,String productId,String serialId, Handler handler){
        // The pay result comes back through handler rather than as a return value.
        PluginLoader.getInstance().pay(context,productId,serialId, handler);
    }
  
    /**	
     * SDKResume
     */ 
    public void zgaResume() {
        PluginLoader.getInstance().resume();
    }
     /**
     * 跳转系统的Toast
     */
    public static void showToast(Context context, String msg ){
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 接收Fee返回的数据
     */
    public void zgaSendFeeResult(int requestCode, int resultCode, Intent data) {
        // A result with a null Intent is dropped here, so the plug-in is never called for it.
        if(data!=null){
            PluginLoader.getInstance().sendFeeResult( requestCode, resultCode, data);
        }
    }
    /**
     * 微信返回的数据
     */
    public static void zgaResultWX(Activity context, int result){
        // Static like showToast, so it can be called without getIntance().
        PluginLoader.getInstance().sendWXResult(context,result);
    }
}
