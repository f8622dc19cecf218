/*
 * Chat settings payload: an enabled flag that defaults to false, plus optional mention settings.
 */
package com.syvavia.ekosdk.internal.api.dto

internal class ChatSettingsDto(
    val enabled: Boolean = false,
    val mention: EkoMentionSettingsDto? = null
): EkoObjectDto()
