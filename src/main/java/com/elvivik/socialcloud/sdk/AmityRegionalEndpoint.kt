package com.elvivik.socialcloud.sdk

/**
 * Regional base URLs, each ending in a slash; AmityEndpoint reads US, SG and EU from here.
 */
object AmityRegionalEndpoint {
    const val US = "https://api.us.elvivik.co/"
    const val SG = "https://api.sg.elvivik.co/"
    const val EU = "https://api.eu.elvivik.co/"
}
