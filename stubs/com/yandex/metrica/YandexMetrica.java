// Stand-in for AppMetrica: takes its start, writes each event to the Android log.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig config) { }

    public static void enableActivityAutoTracking(Application application) { }

    public static void reportEvent(String eventName, String jsonValue) {
        Log.i("AppMetrica", eventName + " " + jsonValue);
    }
}
