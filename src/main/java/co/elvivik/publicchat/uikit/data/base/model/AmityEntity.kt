/*
 * Base for stored entities that adds createdAt and updatedAt columns; updatedAt defaults to the
 * same creation instant.
 */
package co.elvivik.publicchat.uikit.data.base.model

import androidx.room.ColumnInfo
import org.joda.time.DateTime

abstract class AmityEntity(
        @ColumnInfo(name = "createdAt")
        var createdAt: DateTime = DateTime.now(),
        @ColumnInfo(name = "updatedAt")
        var updatedAt: DateTime = createdAt)
