/*
 * Callback interface with separate success and error notifications, neither of which carries any
 * data.
 */
package com.syvavia.search.listener

interface MemberActionEventHandler {
    fun onSuccess()
    fun onError()
}
