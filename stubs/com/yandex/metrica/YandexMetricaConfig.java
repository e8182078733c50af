// Stand-in for AppMetrica's configuration, which the stand-in does not read.
package com.yandex.metrica;

public class YandexMetricaConfig {
    public static YandexMetricaConfig newConfigBuilder(String apiKey) {
        return new YandexMetricaConfig();
    }

    public YandexMetricaConfig build() {
        return this;
    }
}
