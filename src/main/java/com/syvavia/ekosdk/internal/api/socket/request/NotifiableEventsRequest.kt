package com.syvavia.ekosdk.internal.api.socket.request

/**
 * One event's (or one module's) notification setting in a save request, with the roles it
 * listens to or ignores.
 */
internal data class NotifiableEventsRequest(
    val name: String?,
    val moduleName: String?,
    val isPushNotifiable: Boolean,
    val listenFromRoleIds: List<String>?,
    val ignoreFromRoleIds: List<String>?
)
