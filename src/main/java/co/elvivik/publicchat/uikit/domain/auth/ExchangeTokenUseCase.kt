/*
 * Exchanges an access token and an ID token for an AuthEntity. It creates a new AuthRepository on
 * each call and returns that repository's Single as it is, with no extra operators.
 */
package co.elvivik.publicchat.uikit.domain.auth

import android.content.Context
import co.elvivik.publicchat.uikit.data.auth.model.AuthEntity
import co.elvivik.publicchat.uikit.data.auth.repository.AuthRepository
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import io.reactivex.Single

class ExchangeTokenUseCase: AmityUseCase {

    fun execute(
        context: Context,
        accessToken: String,
        idToken: String
    ): Single<AuthEntity> =
        AuthRepository()
            .exchangeToken(
                context,
                accessToken,
                idToken
            )
}
