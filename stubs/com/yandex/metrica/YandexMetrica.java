// Stand-in for AppMetrica: takes its start and events, sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig config) { }

    public static void enableActivityAutoTracking(Application application) { }

    public static void reportEvent(String eventName, String jsonValue) { }
}
