/*
 * Builds one display item for each type from Commendation.commendationTypes(), in that order,
 * reading that type's count from the map. Each item gets a capitalised name, an image URL and a
 * points string: the raw count, or the count divided by 50 in by-time mode.
 */
package com.syvavia.presentation.profile.commendation

import com.syvavia.Models.Commendation

class ProfileCommendationItemMapper {
    companion object {
        fun map(data: Map<String, Any>?, isCommendationByTime: Boolean): List<ProfileCommendationItem> {
            return mutableListOf<ProfileCommendationItem>().also { item ->
                if (data == null || data.isEmpty()) {
                    return item
                }

                Commendation.commendationTypes().forEach { s ->
                    item.add(createProfileCommendationItem(s, data, isCommendationByTime))
                }
            }
        }

        private fun createProfileCommendationItem(type: String, data: Map<String, Any>, isCommendationByTime: Boolean): ProfileCommendationItem {
            return ProfileCommendationItem().apply {
                val typeName = "${type.substring(0, 1).toUpperCase()}${type.substring(1, type.length)}"
                val typeImageUrl = Commendation.urlForType(type)
                // A missing key or a non-Int value counts as 0.
                val points = data[type] as? Int ?: 0

                this.typeImageUrl = typeImageUrl
                this.typeName = typeName
                this.points = "${if (isCommendationByTime) getTotalTime(points) else points}"
            }
        }

        /**
         * This is integer division, so 120 gives "2" and anything under 50 gives "0".
         */
        private fun getTotalTime(points: Int): String = (points / 50).toString()
    }
}
