// Stand-in for Play's Install Referrer library: answers OK with Play's organic referrer.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerClient {
    public static InstallReferrerClient newBuilder(Context context) {
        return new InstallReferrerClient();
    }

    public InstallReferrerClient build() {
        return this;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        return () -> "utm_source=google-play&utm_medium=organic";
    }

    public interface InstallReferrerResponse {
        int OK = 0, SERVICE_UNAVAILABLE = 1, FEATURE_NOT_SUPPORTED = 2;
    }
}
