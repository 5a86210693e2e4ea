/*
 * Runs both native modules under Robolectric, where WeChat and the upgrade service never really
 * answer. start() builds fresh modules keyed by name, and results land in the shared answer slot
 * for the assertions.
 */
package com.belnenix;

import static org.junit.Assert.*;

import com.belnenix.upgrade.UpgradeAppModule;
import com.belnenix.wxapi.WXPayEntryActivity;
import com.belnenix.wxpay.WxpayModule;
import com.facebook.react.bridge.*;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BelnenixPackageTest {
  private Map<String, NativeModule> modules = new HashMap<>();
  /**
   * A one-element array lets lambdas write to it. The "none" preset shows whether a result came at
   * all, since some results are false or null.
   */
  private Object[] answer = {"none"};

  private Promise promise() {
    // The resolve callback stores its first argument, and rejection gets no callback.
    return new PromiseImpl(a -> answer[0] = a[0], null);
  }

  @Before
  public void start() {
    for (NativeModule module : new BelnenixPackage().createNativeModules(
        new ReactApplicationContext(RuntimeEnvironment.getApplication()))) {
      modules.put(module.getName(), module);
    }
  }

  @Test
  public void weChatJobs() {
    WxpayModule wx = (WxpayModule) modules.get("WxPayModule");
    wx.registerApp();
    // WeChat isn't installed, so registration logs false under this tag.
    assertEquals("result=false", ShadowLog.getLogsForTag("registerApp").get(0).msg);
    wx.isSupported(promise());
    assertEquals(false, answer[0]);
    wx.pay(JavaOnlyMap.of("appId", "1", "partnerId", "2", "prepayId", "3", "packageValue", "4",
        "nonceStr", "5", "timeStamp", "6", "sign", ""), promise());
    assertEquals("result=false", ShadowLog.getLogsForTag("payReq checkArgs").get(0).msg);
    PayResp resp = new PayResp();
    resp.errCode = -2;
    // onResp reads the static promise that pay last stored, so the -2 code reaches answer.
    WXPayEntryActivity activity = Robolectric.setupActivity(WXPayEntryActivity.class);
    activity.onResp(resp);
    assertEquals(-2, answer[0]);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void upgradeJobs() {
    assertEquals(UpgradeAppModule.APP_ID, CrashReport.getAppID());
    UpgradeAppModule upgrade = (UpgradeAppModule) modules.get("UpgradeSetting");
    upgrade.checkUpgrade();
    upgrade.getUpgradeInfo(a -> answer[0] = a[0]);
    // A null result replaces the "none" preset, which shows the callback did run.
    assertNull(answer[0]);
  }
}
