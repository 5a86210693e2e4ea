/*
 * Exposes the Bugly upgrade service to React Native under the name UpgradeSetting. Creating the
 * module initializes Bugly, after which script calls can read the current upgrade info or start an
 * upgrade check.
 */
package com.belnenix.upgrade;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

public class UpgradeAppModule extends ReactContextBaseJavaModule {
    public static final String APP_ID = "YOUR_BUGLY_APP_ID";

    public UpgradeAppModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Runs in the constructor, so Bugly is set up before either bridge method can be called.
        Bugly.init(reactContext, APP_ID, false);
    }

    @Override
    public String getName() {
        return "UpgradeSetting";
    }

    @ReactMethod
    public void getUpgradeInfo(Callback successBack){
        UpgradeInfo info=Beta.getUpgradeInfo();
        successBack.invoke(info);
    }

    @ReactMethod
    public void checkUpgrade(){
        Beta.checkUpgrade(true,false);
    }
}
