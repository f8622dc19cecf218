/*
 * Declares a public class with no fields or methods.
 */
package com.elvivik.socialcloud.sdk.push;

public class AmityFcmMessageReceiver {
}
