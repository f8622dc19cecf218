/*
 * Builds a ChatSettingsEntity from the DTO and hands it to the chat settings DAO's insert; map
 * always returns null, since the write is its only effect.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.ChatSettingsEntity
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Stores the network's chat settings as the one chat settings row.
 */
internal interface EkoChatSettingsMapper : EkoObjectMapper<ChatSettingsDto, Void?> {

    companion object {
        @JvmField
        val MAPPER: EkoChatSettingsMapper = object : EkoChatSettingsMapper {
            override fun map(dto: ChatSettingsDto): Void? {
                val entity = ChatSettingsEntity().apply {
                    enabled = dto.enabled
                    // A missing mention object or a null flag both become false; for example, a
                    // DTO with no "mention" stores false.
                    isAllowMentionedChannelEnabled = dto.mention?.isAllowMentionedChannelEnabled ?: false
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                }
                UserDatabase.get().chatSettingsDao().insert(entity)
                return null
            }
        }
    }
}
