/*
 * Parses a multi-line status text into total and redeemable points. It takes the text between the
 * first and second colon on each of the first two lines.
 */
package com.syvavia.data.commendation.mapper

import com.syvavia.data.commendation.entity.CommendationStatusEntity

class CommendationStatusDataMapper {
    companion object {
        // The first two lines of the status are "label: value" pairs
        fun map(status: String): CommendationStatusEntity {
            // For example, "Total: 120\nRedeemable: 80" gives "120" and "80". Fewer than two
            // lines, or a line with nothing after its colon, throws an index exception.
            val firstPart = status.split("\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    .split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].trim()
            val secondPart = status.split("\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    .split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].trim()
            val entity = CommendationStatusEntity()
            entity.totalPoints = firstPart
            entity.redeemablePoints = secondPart
            return entity
        }
    }
}
