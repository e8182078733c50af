// Stand-in for Play's Install Referrer library: the referrer it answers.
package com.android.installreferrer.api;

public interface ReferrerDetails {
    String getInstallReferrer();
}
