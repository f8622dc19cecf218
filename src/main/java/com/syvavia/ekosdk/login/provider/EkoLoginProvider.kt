package com.syvavia.ekosdk.login.provider

/**
 * Holds the host app's token provider (set at start by EkoLoginProviderInitializer); null until
 * then.
 */
object EkoLoginProvider {

    var provider: EkoPlatformTokenProvider? = null
}
