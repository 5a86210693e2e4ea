/*
 * Bridges WeChat Pay to React Native as WxPayModule. The constructor creates the SDK handle for
 * APP_ID, and registerApp registers that id with WeChat. pay builds a PayReq from a script map and
 * sends it to WeChat, but it does not settle its promise. Instead it parks the promise in a static
 * field so that it can be resolved later, outside this method.
 */
package com.belnenix.wxpay;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxpayModule extends ReactContextBaseJavaModule {
  //当前APP注册到微信的appId
  public static final String APP_ID = "YOUR_WECHAT_APP_ID";
  private IWXAPI api;

  /**
   * Holds the promise of the latest pay call; each new call overwrites it, so only the most recent
   * pending payment can be settled.
   */
  public static Promise promise;

  public WxpayModule(ReactApplicationContext reactContext) {
    super(reactContext);
    api = WXAPIFactory.createWXAPI(reactContext, APP_ID);
  }

  @Override
  public String getName() {
    return "WxPayModule";
  }

  @ReactMethod
  public void registerApp() {
    boolean result = api.registerApp(APP_ID);
    Log.d("registerApp", "result=" + result);
  }

  @ReactMethod
  public void isSupported(Promise promise) {
    // Resolves with whether the WeChat app is installed and never rejects here.
    promise.resolve(api.isWXAppInstalled());
  }

  @ReactMethod
  public void pay(ReadableMap map, Promise promise) {
    WxpayModule.promise = promise;
    PayReq payReq = new PayReq();
    // Each of the seven request fields is read as a string from the map key of the same name.
    payReq.appId = map.getString("appId");
    payReq.partnerId = map.getString("partnerId");
    payReq.prepayId = map.getString("prepayId");
    payReq.packageValue = map.getString("packageValue");
    payReq.nonceStr = map.getString("nonceStr");
    payReq.timeStamp = map.getString("timeStamp");
    payReq.sign = map.getString("sign");
    // The check result is only logged, and the request is sent either way.
    boolean result = payReq.checkArgs();
    Log.d("payReq checkArgs", "result=" +result);
    api.sendReq(payReq);
  }

  private static void showToast(Context context, String toast) {
    Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
  }
}
