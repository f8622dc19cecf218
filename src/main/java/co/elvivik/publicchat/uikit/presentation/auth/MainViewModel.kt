package co.elvivik.publicchat.uikit.presentation.auth

import android.content.Context
import co.elvivik.publicchat.uikit.data.auth.model.AuthEntity
import co.elvivik.publicchat.uikit.domain.auth.ExchangeTokenUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import io.reactivex.Single

/**
 * Serves the kit's main screen: hands the sign-in tokens on to the token exchange.
 */
class MainViewModel : AmityViewModel {

    /**
     * The stored authorization (api key, user id, auth token) once the server has exchanged the
     * tokens.
     */
    fun exchangeToken(context: Context, accessToken: String, idToken: String): Single<AuthEntity> =
        ExchangeTokenUseCase().execute(context, accessToken, idToken)
}
