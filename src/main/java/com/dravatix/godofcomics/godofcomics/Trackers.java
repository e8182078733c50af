/*
 * Activates AppMetrica with activity auto-tracking, then sets the Facebook application ID and
 * initializes the Facebook SDK with auto-init, automatic event logging and advertiser ID
 * collection turned on.
 */
package com.dravatix.godofcomics.godofcomics;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class Trackers {
    public void init(Context con, Application app) {
        //Ініціалізація Яндекс метрики
        YandexMetricaConfig config =
                YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        YandexMetrica.activate(con.getApplicationContext(),config);
        YandexMetrica.enableActivityAutoTracking(app);

        //Ініціалізація FaceBook
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        // The application ID is set just before sdkInitialize, so the SDK has it when it starts.
        FacebookSdk.sdkInitialize(con);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);

        FacebookSdk.fullyInitialize();
    }


}
