/*
 * Names the three actions that can be applied to a group member.
 */
package com.syvavia.member.enumtype

enum class GroupMemberAction {
    REMOVE_FROM_GROUP,
    REMOVE_AS_MODERATOR,
    MAKE_AS_MODERATOR
}
