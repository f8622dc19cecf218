/*
 * Declares the top-level BEARER string constant, compiled into the class named here.
 */
@file:JvmName("AmityRemoteDataStoreKt")

package co.elvivik.publicchat.uikit.data.base.repository.datastore.remote

const val BEARER = "Bearer"
