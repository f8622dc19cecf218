/*
 * Styles a user's name and position views: deleted users get a fixed label and the disabled colour
 * on both views, others get their position and the primary colour.
 */
package com.syvavia.thread_.renderer.viewstate

import androidx.core.content.ContextCompat

import com.syvavia.eko.R

internal class UserViewState {

    /**
     * Member extension on UserViewData, so it can be called only where a UserViewState is in scope
     * as a receiver.
     */
    fun UserViewData.renderPositionUserView(isDeleted: Boolean, position: String?){
        if (isDeleted) {
            tvPosition.text = context.resources.getString(R.string.position_user_deleted)
            tvPosition.setTextColor(ContextCompat.getColor(context, R.color.disable_text_color))
            tvName.setTextColor(ContextCompat.getColor(context, R.color.disable_text_color))
        } else {
            // A null position clears the text, so no earlier text stays in the view.
            tvPosition.text = if (position == null) "" else position
            tvPosition.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
            tvName.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
        }
    }
}
