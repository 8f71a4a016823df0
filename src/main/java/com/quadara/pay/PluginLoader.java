/*
 * Keeps, in one shared instance, the appId and channel set by init and checks them with the
 * product and serial ids before each pay. An accepted pay remembers its Handler and starts the pay
 * page for a result. The result comes back through sendFeeResult, or through sendWXResult for
 * WeChat, and goes to that Handler. Every state travels as a Message whose Bundle holds it under
 * MSGSTATE. Between pause and resume, messages are queued and then delivered in order, so init
 * must run before pay and results arrive only after resume.
 */
package com.quadara.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.quadara.pay.sdk.BasicStateCodes;
import com.quadara.pay.sdk.ExitGameCallback;
import com.quadara.pay.sdk.OnInitProcessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the work behind ZgaMain: init, the exit dialog, pay checks, the pay page and its results.
 */
public class PluginLoader {

    /** Action of the billing service's pay page. */
    public static final String PAY_ACTION = "com.quadara.pay.action.PAY";
    /**
     * sendFeeResult compares against this to tell the pay page's result from the game's own
     * activity results.
     */
    public static final int PAY_REQUEST_CODE = 0x5A47;
    /**
     * Keys under which pay puts the ids into the pay Intent, read back by the pay page.
     */
    public static final String EXTRA_APPID = "appId";
    public static final String EXTRA_CHANNEL = "channel";
    public static final String EXTRA_PRODUCT_ID = "productId";
    public static final String EXTRA_SERIAL_ID = "serialId";

    /**
     * Lives for the process, so ids set by init stay for later pay calls until init runs again.
     */
    private static PluginLoader instance;

    private String appId;
    private String channel;
    private Handler payHandler;   // the pay awaiting the pay page's or WeChat's result
    /**
     * Set by pause and cleared by resume; while true, send queues messages in held instead of
     * delivering them.
     */
    private boolean paused;
    private final List<Message> held = new ArrayList<Message>();   // sent in order on resume

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static PluginLoader getInstance(){
        if (instance == null) {
            synchronized(PluginLoader.class){
                if (instance == null) {
                    instance = new PluginLoader();
                }
            }
        }
        return instance;
    }

    /** Reads the application's meta-data ZGA_APPID and ZGA_CHANNEL. */
    public void init(Context context) {
        // Stays null if the lookup fails, so metaString returns null for both ids and initWithIds
        // takes its empty-appId path.
        Bundle meta = null;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // no meta-data: fails like empty ids
        }
        initWithIds(context, metaString(meta, "ZGA_APPID"), metaString(meta, "ZGA_CHANNEL"));
    }

    // A numeric android:value arrives as a number, so any value is read as text.
    private static String metaString(Bundle meta, String key) {
        // For example, an integer value 123 comes back as "123"; a missing key or a null bundle
        // gives null.
        Object value = meta == null ? null : meta.get(key);
        return value == null ? null : value.toString();
    }

    /** The result goes to the context when it is an OnInitProcessListener. */
    public void initWithIds(Context context, String appId, String channel) {
        // Stored before the listener check, so any context sets the ids pay uses, and a re-init
        // with an empty appId makes the next pay fail with PARAMS_APPID_ERROR.
        this.appId = appId;
        this.channel = channel;
        if (!(context instanceof OnInitProcessListener)) {
            return;
        }
        OnInitProcessListener listener = (OnInitProcessListener) context;
        // appId is checked first, so when both are empty only the appId message is reported.
        if (TextUtils.isEmpty(appId)) {
            listener.finishInitProcess(BasicStateCodes.SDK_INIT_FAIL, "appId为空");
        } else if (TextUtils.isEmpty(channel)) {
            listener.finishInitProcess(BasicStateCodes.SDK_INIT_FAIL, "channel为空");
        } else {
            listener.finishInitProcess(BasicStateCodes.SDK_INIT_SUCCESS, "初始化成功");
        }
    }

    /**
     * Each way of closing the dialog calls exactly one callback method: the positive button quits,
     * while the negative button and a cancel both continue the game.
     */
    public void exit(Context context, final ExitGameCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onConfirmQuit())
                .setNegativeButton("取消", (dialog, which) -> callback.onCancelQuit())
                .setOnCancelListener(dialog -> callback.onCancelQuit())
                .show();
    }

    public void pause() {
        paused = true;
    }

    /**
     * The held messages already have their target handler, so sendToTarget delivers each one in
     * the order it was queued.
     */
    public void resume() {
        paused = false;
        for (Message msg : held) {
            msg.sendToTarget();
        }
        held.clear();
    }

    /** Every state goes to handler under MSGSTATE. */
    public void pay(Context context, String productId, String serialId, Handler handler) {
        // Only the first failed check is sent, and then no page opens and payHandler keeps the
        // previous pay's handler.
        if (TextUtils.isEmpty(appId)) {
            send(handler, BasicStateCodes.PARAMS_APPID_ERROR);
        } else if (TextUtils.isEmpty(channel)) {
            send(handler, BasicStateCodes.PARAMS_CHANNELID_ERROR);
        } else if (TextUtils.isEmpty(productId)) {
            send(handler, BasicStateCodes.PARAMS_PRODUCT_ID_ILLEGAL_ERROR);
        } else if (serialId == null || !serialId.matches("[A-Za-z0-9]+")) {
            send(handler, BasicStateCodes.PARAMS_SERIALID_ERROR);
        } else {
            // Set before the page starts, so later results reach this pay; the next accepted pay
            // replaces it.
            payHandler = handler;
            // Sent before the page starts, so the handler always gets PARAMS_IS_OK before the
            // pay's result.
            send(handler, BasicStateCodes.PARAMS_IS_OK);
            Intent intent = new Intent(PAY_ACTION)
                    .putExtra(EXTRA_APPID, appId)
                    .putExtra(EXTRA_CHANNEL, channel)
                    .putExtra(EXTRA_PRODUCT_ID, productId)
                    .putExtra(EXTRA_SERIAL_ID, serialId);
            ((Activity) context).startActivityForResult(intent, PAY_REQUEST_CODE);
        }
    }

    /** Every onActivityResult of the game; only PAY_REQUEST_CODE is the pay page's. */
    public void sendFeeResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not read; the state comes from the extra, and a missing extra counts as
        // STATE_PAY_FAIL.
        if (requestCode == PAY_REQUEST_CODE) {
            send(payHandler, data.getIntExtra(BasicStateCodes.MSGSTATE, BasicStateCodes.STATE_PAY_FAIL));
        }
    }

    /** WeChat's errCode from the game's WeChat pay callback activity. */
    public void sendWXResult(Activity activity, int result) {
        // errCode 0 maps to STATE_PAY_OK and -2 to STATE_PAY_CANCLE; any other code, such as -1,
        // maps to STATE_PAY_FAIL.
        send(payHandler, result == 0 ? BasicStateCodes.STATE_PAY_OK
                : result == -2 ? BasicStateCodes.STATE_PAY_CANCLE : BasicStateCodes.STATE_PAY_FAIL);
        activity.finish();
    }

    private void send(Handler handler, int state) {
        // A null handler, as before any pay is accepted, drops the state.
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        Bundle data = new Bundle();
        data.putInt(BasicStateCodes.MSGSTATE, state);
        msg.setData(data);
        // The message is fully built first, so a held message still carries its state when resume
        // sends it.
        if (paused) {
            held.add(msg);
        } else {
            msg.sendToTarget();
        }
    }
}
