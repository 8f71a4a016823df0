/*
 * Stand-in for the billing service's pay page, which is outside this project and not rebuilt.
 * It takes no payment: started with the pay Intent, it answers STATE_PAY_FAIL (unpaid) under
 * MSGSTATE and finishes, unless a test's own call to answerOnce set another answer.
 */
package com.quadara.pay.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quadara.pay.sdk.BasicStateCodes;

public class PayPageStub extends Activity {

    private static int answer = BasicStateCodes.STATE_PAY_FAIL;

    /** For tests only: the next page answers this state instead of STATE_PAY_FAIL. */
    public static void answerOnce(int state) {
        answer = state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(BasicStateCodes.MSGSTATE, answer));
        answer = BasicStateCodes.STATE_PAY_FAIL;
        finish();
    }
}
