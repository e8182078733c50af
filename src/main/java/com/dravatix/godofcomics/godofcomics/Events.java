package com.dravatix.godofcomics.godofcomics;

import android.app.Activity;

import com.yandex.metrica.YandexMetrica;

public class Events {
    public Events(Activity activity) {
    }

    public void wOpen(String url) {
        YandexMetrica.reportEvent("wOpen", "{\"url\":\"" + url + "\"}");
    }
}
