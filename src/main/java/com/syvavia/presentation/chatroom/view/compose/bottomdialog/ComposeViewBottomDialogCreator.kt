/*
 * Builds the compose bar's bottom-sheet options for one group, adding an entry only when the
 * group's type enables that feature.
 */
package com.syvavia.presentation.chatroom.view.compose.bottomdialog

import android.content.Context

import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.eko.R

class ComposeViewBottomDialogCreator(val context: Context, val groupDB: GroupDB) {

    /**
     * Resolves the type from the group's API string, then appends task, form, card and
     * commendation entries in that fixed order. If no feature is enabled, the returned builder
     * holds no entries.
     */
    fun create(): ComposeViewBottomDialog.Builder {
        val type = GroupType.fromApiString(groupDB.type)
        val compose_view_bottom_sheet_send_form = context.resources.getString(R.string.compose_view_bottom_sheet_send_form)
        val compose_view_bottom_sheet_send_task = context.resources.getString(R.string.compose_view_bottom_sheet_send_task)
        val compose_view_bottom_sheet_send_card = context.resources.getString(R.string.compose_view_bottom_sheet_send_card)
        // The commendation label comes from the thumbs-up string resource.
        val compose_view_bottom_sheet_send_commendation = context.resources.getString(R.string.compose_view_bottom_sheet_send_thumbs_up)


        val builder = ComposeViewBottomDialog.Builder()

        if (type.isEnableTaskInComposeBar()) {
            builder.add(compose_view_bottom_sheet_send_task, R.drawable.ic_compose_task)
        }
        if (type.isEnableFormInComposeBar()) {
            builder.add(compose_view_bottom_sheet_send_form, R.drawable.ic_compose_workflow)
        }
        if (type.isEnableCardInComposeBar()) {
            builder.add(compose_view_bottom_sheet_send_card, R.drawable.ic_card)
        }
        // Unlike the other checks, this one also receives the group record, so commendation can
        // depend on the specific group and not only on its type.
        if (type.isEnableCommendationInComposeBar(groupDB)) {
            builder.add(compose_view_bottom_sheet_send_commendation, R.drawable.ic_compose_thumb_up)
        }

        return builder
    }
}
