/*
 * Hands each incoming intent to the WeChat SDK, which calls back onReq or onResp on this activity.
 * The activity closes as soon as the SDK rejects an intent or an answer has been handled. mApi is
 * built in onCreate and reused by onNewIntent, so a reused instance handles every callback with
 * the same object.
 */
package com.lanrovex.bangyan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrovex.bangyan.FXApplication;
import com.lanrovex.bangyan.util.CommonEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's answer to a payment. A successful payment is announced as
 * CommonEvent(name of the paying screen, "buy"), the name being the one that screen stored with
 * FXApplication.setPayRecallActivityN; that screen then asks the server for the order state. Any
 * other answer posts nothing. The activity closes right after.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No app id is passed, and this instance is only used to read the intents WeChat sends
        // back.
        mApi = WXAPIFactory.createWXAPI(this, null);
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest callback when the activity is reused rather
        // than recreated.
        setIntent(intent);
        if (!mApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Both conditions must hold: a cancelled or failed payment, or an answer to any other
        // command, skips the event and only closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new CommonEvent(FXApplication.fxApplication.getPayRecallActivityN(), "buy"));
        }
        finish();
    }
}
