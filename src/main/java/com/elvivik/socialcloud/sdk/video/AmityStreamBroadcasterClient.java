package com.elvivik.socialcloud.sdk.video;

import com.elvivik.socialcloud.sdk.streamapi.AmityClientConfiguration;

/**
 * <p>
 * A class containing init methods to setup the stream broadcaster
 */
public class AmityStreamBroadcasterClient {

    /**
     * The configuration is only read for its getFunction() value, and that value is handed
     * straight to StreamBroadcasterClient's companion setup.
     */
    public static void setup(AmityClientConfiguration clientConfig) {
        StreamBroadcasterClient.Companion.setup(clientConfig.getFunction());
    }
}
