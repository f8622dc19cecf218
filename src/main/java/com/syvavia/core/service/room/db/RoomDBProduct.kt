/*
 * Defines the app's Room database, which exposes one accessor per data area (accounts, banners,
 * stickers, settings and so on) and doubles as the app's DatabaseEngine so callers can wipe all
 * stored data in one step. Instances come from RoomDBProvider, which builds one shared database,
 * so every accessor reads and writes the same underlying file.
 */
package com.syvavia.core.service.room.db

import androidx.room.RoomDatabase
import com.syvavia.common.api.DatabaseEngine
import com.syvavia.core.model.account.AccountDatabase
import com.syvavia.core.model.banner.BannerDatabase
import com.syvavia.core.model.commendation.type.CommendationTypeDatabase
import com.syvavia.core.model.external.invitation.ExternalInvitationDatabase
import com.syvavia.core.model.external.phone.ExternalPhoneDatabase
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdateDatabase
import com.syvavia.core.model.network.properties.NetworkPropertiesDatabase
import com.syvavia.core.model.network.settings.NetworkSettingsDatabase
import com.syvavia.core.model.notification.settings.NotificationSettingsDatabase
import com.syvavia.core.model.passwordexpiration.PasswordExpirationDatabase
import com.syvavia.core.model.privacy.settings.PrivacySettingsDatabase
import com.syvavia.core.model.sticker.StickerDatabase
import com.syvavia.core.model.sticker.pack.StickersPackDatabase
import com.syvavia.core.model.tagtype.TagTypeDatabase
import io.reactivex.Completable

/**
 * Abstract because Room generates the concrete subclass at build time; construct it only through
 * RoomDBProvider, never directly.
 */
abstract class RoomDBProduct : RoomDatabase(), DatabaseEngine {

    /**
     * Wraps clearAllTables in a Completable so nothing is deleted until subscription, and the
     * caller chooses the scheduler; rows in every table go, but the schema stays.
     */
    override fun erase(): Completable {
        return Completable.fromCallable { clearAllTables() }
    }

    /**
     * Each accessor below is implemented by Room's generated code and returns the access object
     * for one feature's tables.
     */
    abstract fun account(): AccountDatabase
    abstract fun bannerPack(): BannerDatabase
    abstract fun commendationType(): CommendationTypeDatabase
    abstract fun externalInvitation(): ExternalInvitationDatabase
    abstract fun externalPhone(): ExternalPhoneDatabase
    abstract fun networkLatestUpdate(): NetworkLatestUpdateDatabase
    abstract fun networkSettings(): NetworkSettingsDatabase
    abstract fun networkProperties(): NetworkPropertiesDatabase
    abstract fun notificationSettings(): NotificationSettingsDatabase
    abstract fun passwordExpiration(): PasswordExpirationDatabase
    abstract fun privacySettings(): PrivacySettingsDatabase
    abstract fun sticker(): StickerDatabase
    abstract fun stickersPack(): StickersPackDatabase
    abstract fun tagType(): TagTypeDatabase
}
