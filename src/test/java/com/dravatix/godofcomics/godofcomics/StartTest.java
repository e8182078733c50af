package com.dravatix.godofcomics.godofcomics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.android.installreferrer.api.InstallReferrerClient;
import com.dravatix.godofcomics.R;
import com.facebook.applinks.AppLinkData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void newProcess() throws Exception {
        var wasReq = Start.class.getDeclaredField("wasReq");
        wasReq.setAccessible(true);
        wasReq.setBoolean(null, false);
        InstallReferrerClient.RESPONSE = InstallReferrerClient.InstallReferrerResponse.OK;
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static WebView webView(MainActivity activity) {
        return (WebView) ((FrameLayout) activity.findViewById(R.id.frame)).getChildAt(1);
    }

    private static void waitFor(BooleanSupplier answered) throws InterruptedException {
        for (int i = 0; i < 200 && !answered.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstLaunchSendsAttributionAndOpensAnswer() throws Exception {
        AppLinkData.LINK = "app://promo";
        var server = AppServer.start("http://localhost/landing");
        MainActivity activity = launch();
        waitFor(() -> webView(activity) != null);
        server.stop(0);
        String url = new Put_Take(activity).read();
        assertEquals(url, shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals("&deep=app%3A%2F%2Fpromo&attribution_id=null&reffer=utm_source%3Dgoogle-play%26utm_medium%3Dorganic"
                + "&uuid=" + new UUID().getUUID(activity), url.substring(url.indexOf("&deep")));
    }

    @Test
    public void answerThatIsNoUrlOrNoAnswerShowsOwnScreen() throws Exception {
        InstallReferrerClient.RESPONSE = InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR;
        var server = AppServer.start(null);
        MainActivity activity = launch();
        View scroll = activity.findViewById(R.id.scroll);
        waitFor(() -> scroll.getVisibility() == View.VISIBLE);
        server.stop(0);
        assertEquals(View.VISIBLE, scroll.getVisibility());
        assertEquals("", new Put_Take(activity).read());
        assertEquals("close", new Collect(activity, "", "", "", "").collect());
    }

    @Test
    public void nextLaunchOpensSavedUrlWithUploadAndBack() {
        new Put_Take(Robolectric.buildActivity(MainActivity.class).get()).write("https://saved");
        MainActivity activity = launch();
        WebView webView = webView(activity);
        assertEquals("https://saved", shadowOf(webView).getLastLoadedUrl());

        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> { }, null);
        var started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals("image/*", started.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());

        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }
}
