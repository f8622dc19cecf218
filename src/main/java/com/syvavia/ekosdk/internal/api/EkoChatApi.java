/*
 * Declares a public interface with no methods, so it defines no requests.
 */
package com.syvavia.ekosdk.internal.api;

public interface EkoChatApi {

}
