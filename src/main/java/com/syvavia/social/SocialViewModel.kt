/*
 * Makes sure the social cloud client has a token. It returns a Completable that finishes once a
 * token is available and discards the token value.
 */
package com.syvavia.social

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.App.Eko
import com.syvavia.api.EkoClientProperties
import com.syvavia.contacts.model.Contacts
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.thread_.model.User

import io.reactivex.Completable

class SocialViewModel {
    fun registerAmitySocialCloudIfNeeded(): Completable {

        val domain = Eko.app().domain
        val clientProperties = EkoClientProperties()

        // If the current-token source emits nothing, a fresh token is fetched. Only in that case
        // is the stored user logged in with that token and their display name.
        return domain.amitySCTokenCurrent
            .execute(clientProperties)
            .switchIfEmpty(domain.amitySCTokenFresh
                .execute(clientProperties).doOnSuccess {
                    val user = User.get(EkoSharedPreferencesSingleWrapper.myUserId())

                    AmityCoreClient.login(user._id)
                        .authToken(it.accessToken!!)
                        .displayName(user.getFullName(Contacts.getNameSettings()))
                        .build().submit()
                })
            .ignoreElement()
    }
}
