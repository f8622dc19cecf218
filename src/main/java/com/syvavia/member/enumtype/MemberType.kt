/*
 * Lists the two member roles, each paired with the text used for lookup.
 */
package com.syvavia.member.enumtype

enum class MemberType(val value: String) {
    MODERATOR("Moderator"),
    MEMBER("Member");

    companion object {
        /**
         * Built once; it maps "Moderator" and "Member" to their constants.
         */
        private val map = MemberType.values().associateBy(MemberType::value)
        /**
         * Matching is exact and case-sensitive on the display text, not the constant name, so
         * "moderator" gives null.
         */
        fun fromString(type: String): MemberType? = map[type]

        fun capitalize(type: String): String {
            return type.capitalize()
        }
    }
}
