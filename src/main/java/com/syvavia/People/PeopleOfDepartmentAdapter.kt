/*
 * Shows a department's people as contact rows, optionally grouped under first-letter section
 * headers. Callers pass pages to submitList, which appends them to one growing itemList, sorting
 * them and inserting headers first when showSection is on. getItemViewType then picks the header
 * or contact layout from each row's isSection flag. Taps on a contact row pass the contact's id to
 * the two constructor callbacks. clearList empties the list before a fresh load.
 */
package com.syvavia.People

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarView
import java.util.Collections

class PeopleOfDepartmentAdapter(
    val context: Context,
    val onContactClick: (contactId: String) -> Unit,
    val onFavoriteButtonClicked: (contactId: String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds headers and contacts in display order. It grows with every submitList call and only
     * clearList empties it.
     */
    private val itemList: MutableList<PeopleOfDepartmentModel> = mutableListOf()

    /**
     * This is read at each submitList call, so changing it affects only pages submitted
     * afterwards.
     */
    private var showSection = true

    inner class SectionHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val headerTitleTextview: TextView = itemView.findViewById(R.id.headerRowText)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextview: TextView = itemView.findViewById(R.id.name)
        val titleTextview: TextView = itemView.findViewById(R.id.title)
        val avatar: AvatarView = itemView.findViewById(R.id.avatar)
        val progressBarContainer: FrameLayout = itemView.findViewById(R.id.progressBarContainer)
        val favoriteIcon: ImageView = itemView.findViewById(R.id.icon)
        val favoriteIconContainer: FrameLayout = itemView.findViewById(R.id.iconImageContainer)
    }

    companion object {
        const val CONTENT_VIEW = 1
        const val SECTION_VIEW = 0

        /**
         * Orders by the uppercased first letter only, with blank titles first. For example, "anna"
         * against "Bob" compares "A" with "B" and is negative, while "Bea" and "bob" compare
         * equal.
         */
        @JvmStatic
        fun compareModels(first: PeopleOfDepartmentModel, second: PeopleOfDepartmentModel): Int =
            when {
                first.title.isBlank() -> -1
                second.title.isBlank() -> 1
                else -> {
                    val firstLetter = first.title.first().uppercaseChar().toString()
                    val secondLetter = second.title.first().uppercaseChar().toString()
                    firstLetter.compareTo(secondLetter)
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == SECTION_VIEW) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.header_row_contact, parent, false)
            SectionHeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.contact_user_item, parent, false)
            ItemViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].isSection) SECTION_VIEW else CONTENT_VIEW
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Counts only contact rows and skips headers. Headers A and B with three contacts give 3 here,
     * while getItemCount gives 5.
     */
    fun getCurrentSize(): Int {
        return itemList.filter { !it.isSection }.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SECTION_VIEW -> {
                val sectionViewHolder = holder as SectionHeaderViewHolder
                renderSection(sectionViewHolder, itemList[position])
            }
            CONTENT_VIEW -> {
                val contentViewHolder = holder as ItemViewHolder
                renderContent(contentViewHolder, itemList[position])
            }
        }
    }

    private fun renderSection(
        holder: SectionHeaderViewHolder,
        model: PeopleOfDepartmentModel
    ) {
        holder.headerTitleTextview.text = model.title
    }

    private fun renderContent(
        holder: ItemViewHolder,
        model: PeopleOfDepartmentModel
    ) {
        // This sets the model title first. When a contact is present, the contact's formatted name
        // replaces it.
        holder.nameTextview.text = model.title

        model.contact?.let { contact ->
            val position = contact.position
            var favoriteIconResource = getFavoriteIconResource(model.isFavorite)

            holder.nameTextview.text = contact.getName(Contacts.getNameSettings())
            holder.titleTextview.text = position
            // TextUtils.isEmpty treats null and "" alike, so a contact without a position hides
            // the title line.
            holder.titleTextview.visibility = if (TextUtils.isEmpty(position)) View.GONE else View.VISIBLE
            holder.avatar.withContact(contact)
            holder.favoriteIcon.setImageResource(favoriteIconResource)
            holder.progressBarContainer.visibility = View.GONE

            holder.avatar.rootView.setOnClickListener { onContactClick.invoke(contact._id) }
            // Flips the model's own flag and redraws the icon in place without notifying the
            // adapter. Because the same model object stays in itemList, later rebinds show the new
            // state.
            holder.favoriteIconContainer.setOnClickListener {
                onFavoriteButtonClicked.invoke(contact._id)
                model.isFavorite = !model.isFavorite
                favoriteIconResource = getFavoriteIconResource(model.isFavorite)
                holder.favoriteIcon.setImageResource(favoriteIconResource)
            }
        }
    }

    fun submitList(list: List<PeopleOfDepartmentModel>) {
        val updatedList =
            if (showSection) getHeaderListLatter(list) else list

        // Appends rather than replaces, so pages build up one after another. With sections off,
        // the page goes in as given, unsorted and without headers.
        itemList.addAll(updatedList)
        notifyDataSetChanged()
    }

    fun setShowSection(showSection: Boolean) {
        this.showSection = showSection
    }

    /**
     * This does not notify the adapter. The view refreshes when the next submitList calls
     * notifyDataSetChanged.
     */
    fun clearList() {
        itemList.clear()
    }

    // Sorts the given list in place by first letter and inserts a section header
    // whenever the letter differs from the previous header.
    private fun getHeaderListLatter(list: List<PeopleOfDepartmentModel>): List<PeopleOfDepartmentModel> {
        val headerList: MutableList<PeopleOfDepartmentModel> = mutableListOf()
        var lastHeader = ""
        Collections.sort(list, PeopleOfDepartmentModelComparator.INSTANCE)

        // Starts from the last header already in itemList, so a page that continues the same
        // letter gets no duplicate header. For example, if itemList ends under "B" and the page is
        // Bob, Carl, only a "C" header is added, just before Carl.
        val lastHeaderItem = itemList.findLast { it.isSection }
        if (lastHeaderItem != null) {
            lastHeader = lastHeaderItem.title ?: ""
        }

        if (list.isNotEmpty()) {
            for (model in list) {
                // An empty title yields an empty header letter.
                val updatedHeader = model.title.firstOrNull()?.uppercaseChar()?.toString() ?: ""

                if (!TextUtils.equals(lastHeader, updatedHeader)) {
                    lastHeader = updatedHeader
                    // A header row carries only the uppercased letter as its title and no contact,
                    // so renderSection shows just that letter.
                    headerList.add(
                        PeopleOfDepartmentModel(lastHeader, true)
                    )
                }
                headerList.add(model)
            }
        }
        return headerList
    }

    private fun getFavoriteIconResource(isFavorite: Boolean): Int {
        return if (isFavorite) R.drawable.ic_fav_yellow else R.drawable.ic_fav_gray
    }
}
