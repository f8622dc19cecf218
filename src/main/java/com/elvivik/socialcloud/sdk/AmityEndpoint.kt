/*
 * Maps each region to three server addresses: the preset objects reuse one regional base URL for
 * both HTTP and socket traffic plus a separate MQTT host, while CUSTOM takes all three from the
 * caller.
 */
package com.elvivik.socialcloud.sdk

/**
 * The region determines where your Amity resources are located.
 */
sealed class AmityEndpoint(
    val httpEndpoint: String,
    val socketEndpoint: String,
    val mqttEndpoint: String
) {
    object SG : AmityEndpoint(
        httpEndpoint = AmityRegionalEndpoint.SG,
        socketEndpoint = AmityRegionalEndpoint.SG,
        mqttEndpoint = "ssq.sg.elvivik.co"
    )

    object EU : AmityEndpoint(
        httpEndpoint = AmityRegionalEndpoint.EU,
        socketEndpoint = AmityRegionalEndpoint.EU,
        mqttEndpoint = "ssq.eu.elvivik.co"
    )

    object US : AmityEndpoint(
        httpEndpoint = AmityRegionalEndpoint.US,
        socketEndpoint = AmityRegionalEndpoint.US,
        mqttEndpoint = "ssq.us.elvivik.co"
    )

    /**
     * Arguments are stored unchanged; nothing here validates or normalizes them.
     */
    class CUSTOM(httpEndpoint: String, socketEndpoint: String, mqttEndpoint: String) : AmityEndpoint(
        httpEndpoint,
        socketEndpoint,
        mqttEndpoint
    )
}
