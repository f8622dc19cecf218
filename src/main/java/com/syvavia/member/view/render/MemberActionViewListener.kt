/*
 * Receives a member action chosen from the popup; both role changes pass the member's new type.
 */
package com.syvavia.member.view.render

import com.syvavia.member.enumtype.MemberType

interface MemberActionViewListener {
    fun makeModerator(newType: MemberType)
    fun removeModerator(newType: MemberType)
    fun removeFromGroup()
}
