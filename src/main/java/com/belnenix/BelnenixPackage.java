/*
 * Registers the app's WeChat Pay and upgrade native modules with React Native. It contributes no
 * view managers.
 */
package com.belnenix;

import com.belnenix.upgrade.UpgradeAppModule;
import com.belnenix.wxpay.WxpayModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BelnenixPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Both modules get the same context. The test looks them up by getName(), so their names must
    // differ.
    return Arrays.asList(new WxpayModule(reactContext), new UpgradeAppModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
