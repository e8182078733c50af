// Stand-in for the AppsFlyer SDK: an id made once, no attribution id.
package com.appsflyer;

import android.content.Context;

import java.util.UUID;

public class AppsFlyerLib {
    private static final String UID = UUID.randomUUID().toString();

    public static AppsFlyerLib getInstance() {
        return new AppsFlyerLib();
    }

    public String getAppsFlyerUID(Context context) {
        return UID;
    }

    public String getAttributionId(Context context) {
        return null;
    }
}
