/*
 * Room DAO that reads one chat settings row by id and clears the chat_settings table.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.ChatSettingsEntity

import io.reactivex.Flowable

@Dao
abstract class ChatSettingsDao : EkoObjectDao<ChatSettingsEntity>() {

    /**
     * Room's Flowable emits again whenever chat_settings changes, and emits nothing while no row
     * matches.
     */
    @Query("SELECT * FROM chat_settings WHERE settingId = :settingId")
    abstract fun getChatSettings(settingId: String): Flowable<ChatSettingsEntity>

    @Query("DELETE FROM chat_settings")
    abstract override fun deleteAll()

}
