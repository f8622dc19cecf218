// Stand-in for com.github.omadahealth:lollipin (the PIN-lock screen library; no registry serves
// it): the process-wide holder of the one AppLock.
package com.github.omadahealth.lollipin.lib.managers;

public class LockManager {

    private static final LockManager INSTANCE = new LockManager();

    private final AppLock appLock = new AppLock();

    public static LockManager getInstance() {
        return INSTANCE;
    }

    public AppLock getAppLock() {
        return appLock;
    }
}
