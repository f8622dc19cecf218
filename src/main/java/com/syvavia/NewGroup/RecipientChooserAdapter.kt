/*
 * Adapter for a recipient picker that shows contacts as one flat list of section headers and
 * contact rows. On construction it loads the current network and the favorite users. The first
 * page given to submitList is wrapped with a favorites block and a network header, and later pages
 * are appended as they are. Each contact row asks the option provider whether the contact is
 * selected. Taps are reported through onContactClick with the contact's _id.
 */
package com.syvavia.NewGroup

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.Models.NetworkDB
import com.syvavia.Models.UserDB
import com.syvavia.People.PeopleOfDepartmentModel
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.Contacts
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl
import com.syvavia.data.account.repository.AccountRepositoryImpl
import com.syvavia.domain.account.AccountNetworkObjectUC
import com.syvavia.eko.R
import com.syvavia.eko.Utils.CustomNetworkAssetCreator
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.realm.NetworkDBGetter
import com.syvavia.realm.UserDBGetter
import com.syvavia.util.realm.Accounts

class RecipientChooserAdapter(
    val context: Context,
    private val optProvider: RecipientChooserAdapterOptionProvider,
    val onContactClick: (String) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Queried on each bind and each avatar tap to decide whether a row shows the selected circle;
     * the adapter keeps no selection state of its own.
     */
    interface RecipientChooserAdapterOptionProvider {
        fun isUserSelected(contact: Contact): Boolean
    }

    companion object {
        /**
         * getItemViewType returns SECTION_VIEW for models with isSection set and CONTENT_VIEW for
         * everything else, and onCreateViewHolder and onBindViewHolder branch on these same
         * values.
         */
        const val SECTION_VIEW = 0
        const val CONTENT_VIEW = 1
    }

    /**
     * Header and contact rows in display order; submitList only appends to this list, and only
     * clearList empties it.
     */
    private val itemList: MutableList<PeopleOfDepartmentModel> = ArrayList()

    /**
     * Read when the first page is submitted and in getCurrentSize, so it must be set before that
     * first submitList for the favorites block to appear.
     */
    private var showFavorite: Boolean = true
    /**
     * One drawable instance is reused by every selected row; unselected rows get null, which
     * clears the icon.
     */
    private val selectedCircle: LayerDrawable
    private var networkDB: NetworkDB
    /**
     * Set once in init by queryFavouriteUsers and not reloaded afterwards, so it reflects the
     * favorites as they were when the adapter was built.
     */
    private lateinit var favoriteUsers: List<UserDB>

    /**
     * The network and favorites are read here, at construction, so both are ready before the first
     * bind or submitList.
     */
    init {
        selectedCircle = CustomNetworkAssetCreator.GenerateSelectedCircle(context.resources)
        networkDB = getNetwork()
        queryFavouriteUsers()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder = if (viewType == SECTION_VIEW) {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.header_row_contact,
                    parent,
                    false
                )
            SectionHeaderViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.contact_user_item,
                    parent,
                    false
                )
            ItemViewHolder(view)
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {

        // Positions outside the list fall through to CONTENT_VIEW.
        return if (itemList.getOrNull(position)?.isSection == true)
            SECTION_VIEW
        else
            CONTENT_VIEW
    }

    override fun getItemCount(): Int = itemList.size

    fun getCurrentSize(): Int {

        // Counts non-header rows and, when favorites are shown, subtracts the favorite rows.
        // Example: 2 favorites plus a first page of 25 gives 29 rows with 2 headers, so 27 - 2 =
        // 25.
        val favoriteSize = if (showFavorite) favoriteUsers.size else 0
        return itemList.filter { it.isSection.not() }.size - favoriteSize
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing item leaves the recycled holder showing whatever it last displayed.
        val itemData = itemList.getOrNull(position)
        itemData?.let {
            val viewType = getItemViewType(position)
            when (viewType) {
                SECTION_VIEW -> {
                    val viewHolder = (holder as SectionHeaderViewHolder)
                    renderSection(viewHolder, it)
                }
                CONTENT_VIEW -> {
                    val viewHolder = (holder as ItemViewHolder)
                    renderContent(viewHolder, it)
                }
            }
        }
    }

    private fun renderSection(holder: SectionHeaderViewHolder, model: PeopleOfDepartmentModel) {
        holder.headerTitleTextview.text = model.title
    }

    private fun renderContent(holder: ItemViewHolder, model: PeopleOfDepartmentModel) {
        holder.nameTextview.text = model.title

        val contact = model.contact
        contact?.let {
            val position = it.position

            val selectedIconResource = getSelectedIconResource(optProvider.isUserSelected(it))

            holder.nameTextview.text = model.title
            holder.titleTextview.text = position
            // An empty or null position collapses the subtitle so the name takes the space.
            holder.titleTextview.visibility = if (position.isNullOrEmpty()) View.GONE else View.VISIBLE

            holder.avatar.withContact(it)
            holder.selectedIconImageView.setImageDrawable(selectedIconResource)
            holder.progressBarContainer.visibility = View.GONE

            // The icon is drawn from the negated current selection, so the row shows the toggled
            // state before onContactClick runs. The next bind redraws it from whatever
            // isUserSelected returns at that point.
            holder.avatar.rootView.setOnClickListener {
                val lSelectedIconDrawable =
                    getSelectedIconResource(
                        !optProvider.isUserSelected(
                            contact
                        )
                    )
                holder.selectedIconImageView.setImageDrawable(lSelectedIconDrawable)
                onContactClick(contact._id)
            }
        }
    }

    private fun getSelectedIconResource(isSelected: Boolean): LayerDrawable? {

        return if (isSelected)
            selectedCircle
        else
            null
    }

    fun submitList(list: List<PeopleOfDepartmentModel>) {

        // Headers are added only while the list is empty, so only the first page after
        // construction or clearList gets them. The adapter is not notified here, so the caller has
        // to trigger the refresh.
        val listToRender = if (showFavorite && this.itemList.isEmpty())
            renderFavoriteSection(list)
        else
            list
        this.itemList.addAll(listToRender)
    }

    fun setShowFavorite(showFavorite: Boolean) {
        this.showFavorite = showFavorite
    }

    fun clearList() {
        // Emptying the list lets the next submitList add the headers again.
        this.itemList.clear()
        notifyDataSetChanged()
    }

    /**
     * Builds the prefix for the first page. Example: 2 favorites and a page of 25 give the
     * favorites header, 2 favorite rows, the network header and the 25 rows, which is 29 in all.
     * With no favorites, only the network header precedes the page.
     */
    private fun renderFavoriteSection(list: List<PeopleOfDepartmentModel>): List<PeopleOfDepartmentModel> {

        val newList = arrayListOf<PeopleOfDepartmentModel>()
        if (favoriteUsers.isNotEmpty()) {
            newList.add(
                PeopleOfDepartmentModel(
                    context.getString(R.string.contacts_section_favorite),
                    isSection = true
                )
            )
            newList.addAll(favoriteUsers.map {
                PeopleOfDepartmentModel(
                    title = it.getName(Contacts.getNameSettings()),
                    isSection = false,
                    contact = it,
                    isFavorite = it.isFavoriteContact
                )
            })
        }

        val networkName = String.format(
            context.getString(R.string.contacts_contacts),
            if (networkDB != Accounts.networkNotFound) networkDB.name else "Network"
        )
        newList.add(
            PeopleOfDepartmentModel(
                networkName,
                isSection = true
            )
        )

        newList.addAll(list)
        return newList
    }

    /**
     * A new use case and repository chain is built on each call, and it is given the first record
     * returned by NetworkDBGetter.
     */
    private fun getNetwork(): NetworkDB {

        val uc =
            AccountNetworkObjectUC(
                AccountRepositoryImpl(
                    AccountLocalDataStoreImpl(),
                    AccountRemoteDataStoreImpl()
                )
            )
        return uc.execute(NetworkDBGetter.with().first())
    }

    private fun queryFavouriteUsers() {

        // Only users flagged as favorite contacts are kept, with the two sort calls applied in
        // order. A null result becomes an empty list, so favoriteUsers is never null.
        this.favoriteUsers =
            ((UserDBGetter.with()
                .isFavoriteContactEqualTo(true)
                .sortByContact_index()
                .sortByContactSortingKey()
                .get()) ?: emptyList())
    }

    inner class SectionHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val headerTitleTextview: TextView = itemView.findViewById(R.id.headerRowText)
    }


    class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val nameTextview: TextView = itemView.findViewById(R.id.name)
        val titleTextview: TextView = itemView.findViewById(com.syvavia.R.id.title)
        val avatar: AvatarView = itemView.findViewById(com.ekocustom.ascender.R.id.avatar)
        val progressBarContainer: FrameLayout = itemView.findViewById(R.id.progressBarContainer)
        val selectedIconImageView: ImageView = itemView.findViewById(com.syvavia.R.id.icon)
    }

}
