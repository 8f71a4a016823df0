/*
 * Robolectric tests that drive GameActivity the way a real game would. startGame writes meta-data
 * into the package info before the activity is built, so init in onCreate reads those ids. Because
 * PluginLoader is a single instance that keeps its ids, handler and pause flag, each test begins
 * with startGame to set fresh ids. States are read through seen, which idles the main looper
 * first. answerPayPage runs PayPageStub on the started Intent and feeds its result back through
 * receiveResult, which reaches the game's onActivityResult.
 */
package com.quadara.pay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.quadara.pay.PluginLoader;
import com.quadara.pay.stub.PayPageStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZgaMainTest {

    /**
     * Used for calls a game would not make from GameActivity, such as re-initialising with bad ids
     * or sending results directly.
     */
    private final ZgaMain zga = ZgaMain.getIntance();
    private ActivityController<GameActivity> controller;

    private GameActivity startGame(String appId, String channel) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        // A null appId leaves the bundle empty, so both keys are missing; the channel is written
        // only along with an appId.
        if (appId != null) {
            meta.putString("ZGA_APPID", appId);
            meta.putString("ZGA_CHANNEL", channel);
        }
        // Must run before buildActivity, because setup runs onCreate, which reads this meta-data.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = meta;
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        return controller.get();
    }

    private static List<Integer> seen(GameActivity game) {
        // Handler messages are posted to the main looper; idling it delivers them before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return game.payStates;
    }

    /** Runs the stand-in pay page on the started order and hands its result back to the game. */
    private static void answerPayPage(GameActivity game) {
        // The get call removes the started Intent, so later calls see only newer ones or null.
        Intent order = shadowOf(game).getNextStartedActivityForResult().intent;
        PayPageStub page = Robolectric.buildActivity(PayPageStub.class, new Intent(order)).setup().get();
        // The result is delivered to the game's onActivityResult under the request code the order
        // was started with.
        shadowOf(game).receiveResult(order, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    @Test
    public void initReadsIdsFromManifestMetaData() {
        assertEquals(BasicStateCodes.SDK_INIT_SUCCESS, startGame("A1", "C1").initCode);
    }

    @Test
    public void initFailsWithoutIds() {
        GameActivity game = startGame(null, null);
        assertEquals(BasicStateCodes.SDK_INIT_FAIL, game.initCode);
        // A non-empty appId with an empty channel reaches the channel check.
        zga.zgaInit(game, "A1", "");
        assertEquals(BasicStateCodes.SDK_INIT_FAIL, game.initCode);
        assertEquals("channel为空", game.initMessage);
    }

    @Test
    public void exitDialogButtonsReachTheCallback() {
        GameActivity game = startGame("A1", "C1");
        game.onBackPressed();
        // The negative button calls onCancelQuit, which shows the toast and leaves the game
        // running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("继续游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
        game.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void payOpensPayPageAndDeliversItsResult() {
        GameActivity game = startGame("A1", "C1");
        game.buy("P7", "order42");
        // Before the page answers, only PARAMS_IS_OK has arrived.
        assertEquals(Arrays.asList(BasicStateCodes.PARAMS_IS_OK), seen(game));
        // peek leaves the Intent in place for answerPayPage to take.
        ShadowActivity.IntentForResult started = shadowOf(game).peekNextStartedActivityForResult();
        assertEquals(PluginLoader.PAY_REQUEST_CODE, started.requestCode);
        Intent order = started.intent;
        assertEquals(PluginLoader.PAY_ACTION, order.getAction());
        assertEquals("A1", order.getStringExtra(PluginLoader.EXTRA_APPID));
        assertEquals("C1", order.getStringExtra(PluginLoader.EXTRA_CHANNEL));
        assertEquals("P7", order.getStringExtra(PluginLoader.EXTRA_PRODUCT_ID));
        assertEquals("order42", order.getStringExtra(PluginLoader.EXTRA_SERIAL_ID));
        answerPayPage(game);
        // PayPageStub answers STATE_PAY_FAIL by default; index 1 follows PARAMS_IS_OK.
        assertEquals(BasicStateCodes.STATE_PAY_FAIL, (int) seen(game).get(1));
        game.buy("P7", "order43");
        // This is set after buy but before the page is created, which is when PayPageStub reads
        // it; index 3 follows the second PARAMS_IS_OK at index 2.
        PayPageStub.answerOnce(BasicStateCodes.STATE_PAY_OK);
        answerPayPage(game);
        assertEquals(BasicStateCodes.STATE_PAY_OK, (int) seen(game).get(3));
    }

    @Test
    public void payChecksRejectBadOrders() {
        GameActivity game = startGame("A1", "C1");
        // The space fails the serial check, and then the empty appId fails first on the next buy;
        // neither starts the page.
        game.buy("P7", "order 42");
        zga.zgaInit(game, "", "C1");
        game.buy("P7", "order42");
        assertEquals(Arrays.asList(BasicStateCodes.PARAMS_SERIALID_ERROR, BasicStateCodes.PARAMS_APPID_ERROR),
                seen(game));
        assertEquals(null, shadowOf(game).getNextStartedActivityForResult());
    }

    @Test
    public void resultsUnderOtherRequestCodesAreTheGames() {
        GameActivity game = startGame("A1", "C1");
        game.buy("P7", "order42");
        // Request code 1 is not PAY_REQUEST_CODE, so this STATE_PAY_OK is ignored.
        zga.zgaSendFeeResult(1, Activity.RESULT_OK,
                new Intent().putExtra(BasicStateCodes.MSGSTATE, BasicStateCodes.STATE_PAY_OK));
        assertEquals(Arrays.asList(BasicStateCodes.PARAMS_IS_OK), seen(game));
    }

    @Test
    public void weChatResultsReachThePayAndFinishTheCallback() {
        GameActivity game = startGame("A1", "C1");
        game.buy("P7", "order42");
        Activity callback = Robolectric.buildActivity(Activity.class).setup().get();
        // No page is needed: errCode 0 and then -2 go to the handler the buy set.
        ZgaMain.zgaResultWX(callback, 0);
        ZgaMain.zgaResultWX(callback, -2);
        assertEquals(Arrays.asList(BasicStateCodes.PARAMS_IS_OK, BasicStateCodes.STATE_PAY_OK,
                BasicStateCodes.STATE_PAY_CANCLE), seen(game));
        assertTrue(callback.isFinishing());
    }

    @Test
    public void statesWaitWhileTheGameIsPaused() {
        GameActivity game = startGame("A1", "C1");
        game.buy("P7", "order42");
        // Pausing before the answer makes the STATE_PAY_FAIL state wait in held, so only
        // PARAMS_IS_OK is seen.
        controller.pause();
        answerPayPage(game);
        assertEquals(1, seen(game).size());
        // Resume sends the held message, and seen's idle then delivers it.
        controller.resume();
        assertEquals(BasicStateCodes.STATE_PAY_FAIL, (int) seen(game).get(1));
    }
}
