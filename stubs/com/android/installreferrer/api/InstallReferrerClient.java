// Stand-in for Play's Install Referrer library: answers RESPONSE, OK by default, with Play's organic referrer.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerClient {
    public static int RESPONSE = InstallReferrerResponse.OK;

    public static InstallReferrerClient newBuilder(Context context) {
        return new InstallReferrerClient();
    }

    public InstallReferrerClient build() {
        return this;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(RESPONSE);
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        return () -> "utm_source=google-play&utm_medium=organic";
    }

    public void endConnection() {
    }

    public interface InstallReferrerResponse {
        int OK = 0, SERVICE_UNAVAILABLE = 1, FEATURE_NOT_SUPPORTED = 2, DEVELOPER_ERROR = 3;
    }
}
