package com.dravatix.godofcomics.godofcomics;

import android.app.Activity;
import android.net.Uri;

import com.dravatix.godofcomics.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class Collect {
    private final Activity activity;
    private final Uri uri;

    public Collect(Activity act, String appsFlyerId, String deep, String attributionId, String reffer) {
        activity = act;
        uri = Uri.parse(act.getString(R.string.server)).buildUpon()
                .appendQueryParameter("appsflyer_id", appsFlyerId)
                .appendQueryParameter("deep", deep)
                .appendQueryParameter("attribution_id", attributionId)
                .appendQueryParameter("reffer", reffer)
                .appendQueryParameter("uuid", new UUID().getUUID(act)).build();
    }

    public String collect() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(uri.toString()).openStream()))) {
            String url = reader.readLine();
            if (url != null && url.contains("ttp")) {
                new Put_Take(activity).write(url);
                return url;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "close";
    }
}
