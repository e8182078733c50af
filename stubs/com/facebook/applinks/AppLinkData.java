// Stand-in for Facebook's deferred app links: answers LINK, none while it is null.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    public static String LINK;

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        handler.onDeferredAppLinkDataFetched(LINK == null ? null : new AppLinkData());
    }

    public Uri getTargetUri() {
        return Uri.parse(LINK);
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
