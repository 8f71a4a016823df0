/*
 * Runs init in onCreate and records the init result passed to finishInitProcess. It keeps every
 * pay state its handler receives in payStates, in the order they arrive. It also passes activity
 * results, pause, resume and the back press on to ZgaMain, which is how PluginLoader sees them.
 */
package com.quadara.pay.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/** A game wired to the SDK as the README shows; the tests play it. */
public class GameActivity extends Activity implements OnInitProcessListener {

    /**
     * Stays 1 until finishInitProcess overwrites it, so tests read it only after setup.
     */
    int initCode = 1;
    String initMessage;
    /**
     * The handler runs on the main looper, so states appear here only after that looper has been
     * idled.
     */
    final List<Integer> payStates = new ArrayList<>();

    private final Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            payStates.add(msg.getData().getInt(BasicStateCodes.MSGSTATE));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finishInitProcess is called through this activity being the OnInitProcessListener.
        ZgaMain.getIntance().zgaInit(this);   // ids from the manifest's ZGA_APPID and ZGA_CHANNEL
    }

    @Override
    public void finishInitProcess(int sdkCode, String sdkMessage) {
        initCode = sdkCode;
        initMessage = sdkMessage;
    }

    public void buy(String productId, String serialId) {
        ZgaMain.getIntance().zgaPay(this, productId, serialId, payHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on; PluginLoader keeps only those under PAY_REQUEST_CODE.
        ZgaMain.getIntance().zgaSendFeeResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until onResume, pay states are held rather than delivered.
        ZgaMain.getIntance().zgaPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZgaMain.getIntance().zgaResume();
    }

    @Override
    public void onBackPressed() {
        ZgaMain.getIntance().zgaSdkExit(this, new ExitGameCallback() {
            public void onConfirmQuit() {
                finish();
            }

            public void onCancelQuit() {
                // The exit test checks for this toast text.
                ZgaMain.showToast(GameActivity.this, "继续游戏");
            }
        });
    }
}
