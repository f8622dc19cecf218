/*
 * Delegates push registration for this device to the core client and returns its Completable
 * unchanged.
 */
package co.elvivik.publicchat.uikit.domain

import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.AmityCoreClient
import io.reactivex.Completable

class RegisterDeviceForPushNotificationUseCase: AmityUseCase {
    fun execute(): Completable {
        return AmityCoreClient.registerDeviceForPushNotification()
    }
}
