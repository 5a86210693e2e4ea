package com.belnenix;

import static org.junit.Assert.*;

import com.belnenix.wxpay.WxpayModule;
import com.facebook.react.bridge.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BelnenixPackageTest {
  private Map<String, NativeModule> modules = new HashMap<>();
  private Object[] answer = {"none"};

  private Promise promise() {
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
    assertEquals("result=false", ShadowLog.getLogsForTag("registerApp").get(0).msg);
    wx.isSupported(promise());
    assertEquals(false, answer[0]);
  }
}
