/*
 * Drives app launch: it builds a WebView, starts the trackers, then either reopens a stored URL or
 * gathers attribution data and asks Collect for a target. The attribution fields are filled by
 * asynchronous callbacks (AppsFlyer IDs, Play install referrer, Facebook deferred deep link). A
 * background thread polls reffer before calling Collect and posting the result to a main-thread
 * Handler. That handler shows the scroll view on "close" and otherwise loads the returned string
 * in the WebView. The hosting Activity has to forward onActivityResult and onBackPressed so file
 * uploads and back navigation reach the WebView.
 */
package com.dravatix.godofcomics.godofcomics;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerLib;
import com.facebook.applinks.AppLinkData;
import com.dravatix.godofcomics.R;

public class Start {

    private final Activity activity;
    private Handler handler;
    /**
     * The "null" strings mark values not yet received; collecting waits only while reffer still
     * equals "null", and Collect gets whatever the callbacks have set by then.
     */
    private String
    deep = "null",
    appsFlyerId = "",
    attributionId = "null",
    reffer = "null";
    private WebView webView;
    private FrameLayout frame;
    private View scroll;
    private ValueCallback<Uri[]> uploadMessage;
    private final static int FILECHOOSER_RESULTCODE=1;
    /**
     * Static, so it survives across Start instances in one process; once collecting has run, a
     * later deep-link callback starts no second thread.
     */
    private static boolean wasReq = false;

    public Start(Activity act) {
        activity = act;
    }

    public void start() {
        initViews();

        // Created before getReferer runs, so collecting always has a handler to post to; messages
        // are handled on the main thread, where changing views is allowed.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.obj.equals("close")) {
                scroll.setVisibility(View.VISIBLE);
            } else {
                open((String) msg.obj);
            }
            return false;
        });

        String url = new Put_Take(activity).read();

        Trackers trackers = new Trackers();
        trackers.init(activity, activity.getApplication());

        // A stored value counts as a URL only when it is non-empty and contains "ttp", which
        // matches both "http" and "https"; anything else starts attribution collection.
        if (url.length() > 0 && url.contains("ttp")) {
            open(url);
        } else {
            getReferer();
        }
    }

    private void initViews() {
        webView = new WebView(activity);
        frame = activity.findViewById(R.id.frame);
        scroll = activity.findViewById(R.id.scroll);
    }

    private void open(String url)  {
        // Hides the native content so the WebView hosted in frame is what the user sees.
        scroll.setVisibility(View.INVISIBLE);

        webView.setWebChromeClient(new MyClient());

        // The Settings instance is not kept; only its constructor runs, with the WebView, frame
        // and activity.
        new Settings(webView, frame, activity);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        CookieManager.getInstance().setAcceptCookie(true);
        new Events(activity).wOpen(url);
        webView.loadUrl(url);}

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if(requestCode == FILECHOOSER_RESULTCODE) {
            // A result that arrives with no pending chooser callback is ignored.
            if (null == this.uploadMessage) return;
            this.uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            // Cleared so the next chooser registers a fresh callback.
            this.uploadMessage = null;
        }
    }

    public void onBackPressed() {
        if(webView.canGoBack()) webView.goBack();
    }

    private class MyClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(
                //Override cоздающий окно выбора загружаемых файлов
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // Stored for onActivityResult to deliver the picked files; returning true tells the
            // WebView the callback will be invoked later.
            uploadMessage = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            activity.startActivityForResult(
                    Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            return true;
        }
    }

    private void getReferer() {
            //Отримуємо AppsFlyer ID
            appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(activity);
            //Отримуємо Attribution ID
            attributionId = AppsFlyerLib.getInstance().getAttributionId(activity);
            // getAttributionId can return null; the "null" string keeps the value passed to
            // Collect non-null.
            if (attributionId == null) attributionId = "null";
            //Запускаємо процедуру отримання даних з гугл плей
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(activity).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            reffer = response.getInstallReferrer();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            reffer = "Remote Exception";
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        reffer = "FEATURE_NOT_SUPPORTED";
                        break;
                    // default shares the SERVICE_UNAVAILABLE branch, so any unknown response code
                    // is recorded as "SERVICE_UNAVAILABLE".
                    default:
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        reffer = "SERVICE_UNAVAILABLE";
                        break;
                }
                // Once reffer holds any value other than "null", the wait loop in collecting ends
                // on its next check.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
        //Отримуємо Facebook Deep Link
        AppLinkData.fetchDeferredAppLinkData(activity, appLinkData -> {
            if (appLinkData != null && appLinkData.getTargetUri() != null) deep = appLinkData.getTargetUri().toString();
            // Runs on a new thread because collecting sleeps in a loop and then calls Collect.
            if (!wasReq) new Thread(this::collecting).start();
        });
    }

    private void collecting() {
        int count = 0;
        // ждем получение эксаба
        while (reffer.equals("null") && count != 3000) {
            count++;
            try {
                Thread.sleep(300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        wasReq = true;
        Message message = new Message();
        Collect collect = new Collect(activity, appsFlyerId, deep, attributionId, reffer);
        // The returned object becomes msg.obj; the handler compares it with "close" and otherwise
        // casts it to String.
        message.obj = collect.collect();
        handler.sendMessage(message);
    }
}
