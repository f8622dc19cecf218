package com.elvivik.socialcloud.sdk.core.user

import com.syvavia.ekosdk.internal.usecase.channel.GetUserNotificationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UpdateUserNotificationUseCase
import io.reactivex.Completable
import io.reactivex.Single

/**
 * User notification instance
 */
class AmityUserNotification {

    /**
     * This method is deprecated
     * Use `enable()` or `disable()` instead.
     * 
     * update storage of user notification
     * @param allowed enable user notification while true, disable when false.
     */
    @Deprecated(message = "This method is deprecated", replaceWith = ReplaceWith("enable() or disable()"), level = DeprecationLevel.WARNING)
    fun setAllowed(allowed: Boolean): Completable =
        UpdateUserNotificationUseCase().execute(allowed)

    /**
     * This method is deprecated
     * Use `getSettings()` instead.
     * 
     * get current storage of user notification
     * @return user notification status, enable when true, disable when false
     */
    @Deprecated(message = "This method is deprecated", replaceWith = ReplaceWith("getSettings()"), level = DeprecationLevel.WARNING)
    fun isAllowed(): Single<Boolean> =
        GetUserNotificationUseCase().execute().map { it.isEnabled }

    /**
     * Enable notification
     * @param moduleModifiers optional parameter to modify specific module.
     */
    fun enable(moduleModifiers: List<AmityUserNotificationModule.MODIFIER>? = null): Completable =
        UpdateUserNotificationUseCase().execute(true, moduleModifiers)

    /**
     * Disable notification
     */
    fun disable(): Completable =
        UpdateUserNotificationUseCase().execute(false)

    /**
     * Get notification settings
     */
    fun getSettings(): Single<AmityUserNotificationSettings> =
        GetUserNotificationUseCase().execute()

}
