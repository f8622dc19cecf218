/*
 * Holds one process-wide push contract. Each init call replaces the static instance, and
 * getInstance returns it, or null until init runs. AmityFcm reads its contract from here.
 */
package com.elvivik.socialcloud.sdk.push;

public class EkoPushContractWrapper {

    private static EkoPushContractWrapper INSTANCE;

    private final EkoPushContract pushContract;

    private EkoPushContractWrapper(EkoPushContract pushContract) {
        this.pushContract = pushContract;
    }

    EkoPushContract getPushContract() {
        return pushContract;
    }

    public static EkoPushContractWrapper getInstance() {
        return INSTANCE;
    }

    public static void init(EkoPushContract pushContract) {
        INSTANCE = new EkoPushContractWrapper(pushContract);
    }
}
