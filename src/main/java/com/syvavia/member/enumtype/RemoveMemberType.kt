/*
 * Names the two kinds of removal: losing moderator status or leaving the group.
 */
package com.syvavia.member.enumtype

enum class RemoveMemberType {
    MODERATOR,
    GROUP
}
