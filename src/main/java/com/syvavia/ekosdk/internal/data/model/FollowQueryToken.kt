/*
 * Room entity for the follow_query_token table that adds no fields to EkoQueryToken.
 */
package com.syvavia.ekosdk.internal.data.model

import android.annotation.SuppressLint
import androidx.room.Entity

@SuppressLint("ParcelCreator")
@Entity(tableName = "follow_query_token")
internal class FollowQueryToken : EkoQueryToken()
