/*
 * Carries one resume's sign-in inputs from the activity to the presenter.
 */
package com.syvavia.signin.auto

data class SignInAutoData(
    val notificationNetworkId: String,
    val authCode: String?,
    val regionId: String?,
    val networkId: String,
    val networkName: String,
    val isSuspended: Boolean
)
