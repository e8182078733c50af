// Stand-in for the Facebook SDK: takes its settings, sends nothing.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void setApplicationId(String applicationId) { }

    public static void sdkInitialize(Context context) { }

    public static void setAutoInitEnabled(boolean enabled) { }

    public static void setAutoLogAppEventsEnabled(boolean enabled) { }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) { }

    public static void fullyInitialize() { }
}
