/*
 * Plugs NotificationSettingsDatabase into UniqueRepository and overrides merge to update
 * mutedUntil from a JSON object.
 */
package com.syvavia.core.model.notification.settings

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge

import io.reactivex.Single

import org.json.JSONObject

class NotificationSettingsRepository(
    private val database: NotificationSettingsDatabase,
) : UniqueRepository<NotificationSettings>(database) {
    /**
     * Changes the given entity in place and returns it; only mutedUntil is touched.
     */
    override fun merge(
        entity: NotificationSettings,
        json: JSONObject
    ): NotificationSettings {
        // The lambda maps a value to the current time plus that value, so 60000 read at clock time
        // 1000 becomes 61000.
        entity.mutedUntil = json.merge(
            NotificationSettings::mutedUntil,
            entity.mutedUntil
        ) { System.currentTimeMillis() + it }
        return entity
    }

    fun first(): Single<NotificationSettings> {
        return database.first()
    }

    override fun objectClass(): Class<NotificationSettings> {
        return NotificationSettings::class.java
    }

    override fun arrayClass(): Class<Array<NotificationSettings>> {
        return Array<NotificationSettings>::class.java
    }
}
