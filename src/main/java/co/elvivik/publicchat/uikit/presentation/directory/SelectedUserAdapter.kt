/*
 * Holds the selected users for the horizontal strip as a plain list. setUsers replaces the list
 * whole each time the selection changes, and each row gets deleteCallback when it is created.
 */
package co.elvivik.publicchat.uikit.presentation.directory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder.HorizontalUserViewHolder

/**
 * The strip of selected users above a checkable directory list; each row's delete button hands
 * its user to [deleteCallback].
 */
internal class SelectedUserAdapter(
    private val deleteCallback: (DirectoryUser) -> Unit,
) : RecyclerView.Adapter<HorizontalUserViewHolder>() {

    private val users = mutableListOf<DirectoryUser>()

    fun setUsers(selected: List<DirectoryUser>) {
        // The users are copied in, so later changes to the caller's list do not show until
        // setUsers runs again. notifyDataSetChanged rebinds every row because no per-item change
        // is tracked.
        users.clear()
        users.addAll(selected)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalUserViewHolder =
        HorizontalUserViewHolder(parent.context, deleteCallback)

    override fun onBindViewHolder(holder: HorizontalUserViewHolder, position: Int) {
        holder.onBind(users[position])
    }

    override fun getItemCount(): Int = users.size
}
