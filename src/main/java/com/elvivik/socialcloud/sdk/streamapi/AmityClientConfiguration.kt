/*
 * Wraps a StreamFunctionInterface implementation as one configuration value.
 */
package com.elvivik.socialcloud.sdk.streamapi

class AmityClientConfiguration(val function: StreamFunctionInterface)
