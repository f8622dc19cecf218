/*
 * Wraps the signature API call that deletes a user signature by key, returning a Completable.
 */
package com.syvavia.thread_.request

import com.syvavia.network.retrofit.RetrofitApiCreator

import io.reactivex.Completable

class DeleteUserSignatureRequest {

    fun response(key: String): Completable = RetrofitApiCreator.signature().deleteUserSignature(key)

    companion object {

        fun create() = DeleteUserSignatureRequest()
    }

}
