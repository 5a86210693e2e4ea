package com.belnenix.upgrade;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

public class UpgradeAppModule extends ReactContextBaseJavaModule {


    public UpgradeAppModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * JavaScript reaches this module by the name "UpgradeSetting", not by the class name.
     */
    @Override
    public String getName() {
        return "UpgradeSetting";
    }

    /**
     * Hands the current Beta upgrade info to the callback unchanged.
     */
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
