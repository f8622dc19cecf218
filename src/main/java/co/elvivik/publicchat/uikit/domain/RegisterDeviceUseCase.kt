/*
 * Logs a user in through the core client. A display name and auth token are added only when they
 * are not null. The returned Completable reports the outcome of the submitted login.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.AmityCoreClient
import io.reactivex.Completable

class RegisterDeviceUseCase : AmityUseCase {
    fun execute(userId: String, displayName: String?, authToken: String?): Completable {
        val builder = AmityCoreClient.login(userId)
        displayName?.let {
            builder.displayName(it)
        }
        authToken?.let {
            builder.authToken(it)
        }
        return builder.build()
            .submit()
    }
}
