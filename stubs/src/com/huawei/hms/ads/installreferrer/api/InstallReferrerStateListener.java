package com.huawei.hms.ads.installreferrer.api;

/**
 * A stand-in, not Huawei's library (which no registry here serves): Branch names this listener of
 * Huawei's install referrer API in a class that it loads at every session start, so the JVM needs
 * the type to exist. Without Huawei's client Branch never calls it.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
