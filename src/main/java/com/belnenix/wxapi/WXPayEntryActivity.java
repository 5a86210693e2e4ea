/*
 * Receives WeChat's payment result: onCreate hands the launching intent to a WeChat API bound to
 * WxpayModule.APP_ID, which calls back onResp, and onResp settles the waiting promise and closes.
 */
package com.belnenix.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belnenix.wxpay.WxpayModule;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WXAPIFactory.createWXAPI(this, WxpayModule.APP_ID).handleIntent(getIntent(), this);
  }

  @Override
  public void onReq(BaseReq req) {
  }

  @Override
  public void onResp(BaseResp resp) {
    // Resolves with the raw errCode, such as -2, and needs WxpayModule.promise to be set before
    // any response arrives.
    WxpayModule.promise.resolve(resp.errCode);
    finish();
  }
}
