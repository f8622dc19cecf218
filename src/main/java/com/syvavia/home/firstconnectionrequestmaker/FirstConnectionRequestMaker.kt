/*
 * Pairs a yes-or-no check with the request action it guards.
 */
package com.syvavia.home.firstconnectionrequestmaker

interface FirstConnectionRequestMaker {
    fun shouldMakeRequest(): Boolean
    fun request()
}
