package com.elvivik.socialcloud.sdk.video;

import com.elvivik.socialcloud.sdk.streamapi.AmityClientConfiguration;

/**
 * <p>
 * A class containing init methods to setup the stream player
 */
public class AmityStreamPlayerClient {

    /**
     * Hands the configuration's stream function to StreamPlayerClient, as
     * AmityStreamBroadcasterClient does for the broadcaster.
     */
    public static void setup(AmityClientConfiguration clientConfig) {
        StreamPlayerClient.Companion.setup(clientConfig.getFunction());
    }
}
