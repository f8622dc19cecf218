/*
 * RecyclerView adapter that shows a hub's user group members with avatar and name. For an admin of
 * a private hub, each row offers a popup menu on tap or long press. Picking the menu entry removes
 * that user from the list and notifies the Listener. setUserGroupModelList must be called to fill
 * the rows and set the admin/private flags, which are read at bind time.
 */
package com.syvavia.unlock.usergroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.common.view.PopupMenus
import com.syvavia.eko.R
import com.syvavia.extension.setOnOneTimeClickListener
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.unlock.model.UserGroupModel

open class UserGroupRecyclerviewAdapter : RecyclerView.Adapter<UserGroupRecyclerviewAdapter.UserGroupHolder>() {

    /**
     * Together with isPrivateHub, this decides whether rows show the action icon and accept a long
     * press; both must be true.
     */
    private var isAdmin = false
    private var isPrivateHub = false
    private var listener: Listener? = null
    /**
     * Backing list owned by the adapter; callers' lists are copied into it, so later changes to a
     * caller's list don't reach it.
     */
    private val userGroupModelList = mutableListOf<UserGroupModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserGroupHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_user_group, parent, false)
        return UserGroupHolder(view)
    }

    override fun onBindViewHolder(holder: UserGroupHolder, position: Int) {
        val userGroupModel = userGroupModelList[position]
        // Null names become empty strings, so the display-name check below only needs isEmpty.
        val firstName = (userGroupModel.firstname ?: "").trim()
        val lastName = (userGroupModel.lastname ?: "").trim()

        holder.avatarView?.withContactInfo(userGroupModel._id, userGroupModel.firstname, userGroupModel.lastname, userGroupModel.avatar)

        if (isAdmin && isPrivateHub) {
            holder.userActionImageView?.visibility = View.VISIBLE
        } else {
            holder.userActionImageView?.visibility = View.GONE
        }

        // Rows are labelled by first name: a blank first name shows the unknown-name string even
        // when a last name exists, e.g. ("", "Lee") shows the unknown label.
        if (firstName.isEmpty()) {
            holder.userNameTextView?.text = holder.itemView.resources.getString(R.string.general_unknown_name)
        } else {
            holder.userNameTextView?.text = firstName + " " + lastName
        }

        // The icon click listener is set on every row, but the icon is only visible for an admin
        // of a private hub.
        holder.userActionImageView?.setOnOneTimeClickListener {
            presentPopupMenu(holder.userActionImageView, userGroupModel)
        }

        // Long press opens the same menu, only for an admin of a private hub.
        holder.userLayout?.setOnLongClickListener { v ->
            if (isAdmin && isPrivateHub) {
                presentPopupMenu(holder.userActionImageView, userGroupModel)
            }
            // Returning true consumes the long press in every case, including when no menu is
            // shown.
            true
        }
    }

    override fun getItemCount(): Int {
        return userGroupModelList.size
    }

    inner class UserGroupHolder(view: View) : RecyclerView.ViewHolder(view){
        var avatarView: AvatarView? = view.findViewById(R.id.user_avatar_image_view)
        var userNameTextView: TextView? = view.findViewById(R.id.user_name_text_view)
        var userTitleTextView: TextView? = view.findViewById(R.id.user_title_text_view)
        var userActionImageView: ImageView? = view.findViewById(R.id.user_action_image_view)
        var userLayout: ConstraintLayout? = view.findViewById(R.id.user_layout)
    }

    private fun removeUser(userId: String) {
        for ((index, item) in userGroupModelList.withIndex()) {
            if(item._id != userId){
                continue;
            }

            // Removing by the index found during iteration is sound only because the loop breaks
            // right after it; only the first row with a matching id is removed.
            userGroupModelList.removeAt(index)
            notifyItemRemoved(index)
            listener?.onUserRemove(item)
            break
        }
    }

    private fun presentPopupMenu(view: View?, userGroupModelItem: UserGroupModel) {
        // A row whose action icon wasn't found has no anchor, so no menu is shown.
        view ?: return
        val popup = PopupMenus.create(view.context, view)
        PopupMenus.addMenu(popup, R.menu.menu_remove_from_admin)
        popup.setOnMenuItemClickListener {
            onOptionsItemSelected(userGroupModelItem)
        }
        popup.show()
    }

    private fun onOptionsItemSelected(userGroupModel: UserGroupModel): Boolean {
        val userId = userGroupModel._id
        // A null or empty id can't be matched, so selecting the menu entry for such a row does
        // nothing.
        if (!userId.isNullOrEmpty()) {
            removeUser(userId)
        }
        return true
    }

    fun setUserGroupModelList(isAdmin: Boolean, isPrivateHub: Boolean, userGroupModelList: List<UserGroupModel>) {
        this.isAdmin = isAdmin
        this.isPrivateHub = isPrivateHub
        // The list and flags are replaced together and every row is rebound, so visibility of the
        // action icon follows the new flags.
        this.userGroupModelList.clear()
        this.userGroupModelList.addAll(userGroupModelList)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onUserRemove(userGroupModel: UserGroupModel)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
