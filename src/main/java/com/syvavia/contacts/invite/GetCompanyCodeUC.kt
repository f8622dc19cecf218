/*
 * Lazily reads verificationCode from the record returned by NetworkDBGetter.with().first().get(),
 * emitting an empty string when it is null.
 */
package com.syvavia.contacts.invite

import com.syvavia.realm.NetworkDBGetter

import io.reactivex.Single

class GetCompanyCodeUC() {
    fun execute(): Single<String> {
        return Single.fromCallable { NetworkDBGetter.with().first().get() }.map {
            it.verificationCode?:""
        }
    }
}
