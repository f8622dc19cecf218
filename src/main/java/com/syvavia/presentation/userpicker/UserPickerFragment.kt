/*
 * Shows a contact list in which the user picks one contact or several, keeps the chosen ids in
 * selectedIds, and keeps the RecyclerView in step with that set. onViewCreated builds the renderer
 * builder, a UserPickerCollection backed by the presenter, and the adapter, then adds sticky
 * headers, the scroll listener and the drag scroll bar before it notifies the presenter. The
 * presenter then drives the view through the contract callbacks: new contact lists, range
 * refreshes, and the search-result and minimum-user labels. Renderers report clicks through
 * onContactSelected, which updates the selection, repaints the submit button and redraws rows.
 */
package com.syvavia.presentation.userpicker

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.common.renderer.BaseRendererBuilder
import com.syvavia.common.util.Views
import com.syvavia.contacts.model.ContactDB
import com.syvavia.data.contact.ContactListItem
import com.syvavia.eko.R
import com.syvavia.util.Colors
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import com.turingtechnologies.materialscrollbar.AlphabetIndicator
import kotlinx.android.synthetic.main.fragment_user_picker.*
import javax.inject.Inject

open class UserPickerFragment : EkoFragmentV2(), UserPickerContract.View,
    UserPickerRendererCallback {

    /**
     * A LinkedHashSet keeps ids in the order they were picked and never holds an id twice.
     */
    override val selectedIds: MutableSet<String> = LinkedHashSet()

    @Inject
    lateinit var pickerPresenter: UserPickerContract.Presenter

    /**
     * Set by ContactsScrollListener to the first visible adapter position on each scroll.
     */
    var currentScrollPosition: Int = 0
    override val idsRestrictedForSelection: MutableList<String> = arrayListOf()
    override fun getFragmentLayoutRes(): Int {
        return R.layout.fragment_user_picker
    }

    override fun hasOptionMenu(): Boolean {
        return true
    }

    /**
     * Read in onViewCreated to choose the renderer builder and the submit visibility, so it must
     * be assigned before the view is created.
     */
    override var settings: UserPickerSettings = UserPickerSettings()

    lateinit var rendererBuilder: BaseRendererBuilder<ContactListItem>
    lateinit var collection: UserPickerCollection
    lateinit var adapter: UserPickerAdapter

    /**
     * Holds the latest search text; the presenter reads it back through getCurrentSearchQuery.
     */
    private var keyword: String = ""
    private var minNumOfUsersRequired: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so that onCreateOptionsMenu runs and installs the search view.
        setHasOptionsMenu(true)

        rendererBuilder = rendererBuilder()
        // Throws ClassCastException if the injected presenter does not also implement
        // UserPickerCollection.DataSource.
        collection = UserPickerCollection(pickerPresenter as UserPickerCollection.DataSource)
        // The adapter needs both the builder and the collection, so these three steps must stay in
        // this order.
        adapter = UserPickerAdapter(rendererBuilder, collection)

        // Must run after the adapter exists, because the header decoration wraps it.
        initHeaderAdapter()
        all_contacts_recycler_view.adapter = adapter
        all_contacts_recycler_view.addOnScrollListener(ContactsScrollListener())
        toolbar.visibility = View.GONE
        // The submit button is shown only in multiple-selection mode.
        submit.setVisibility(Views.booleanToPresence(settings.multipleSelection))
        submit.setText(context?.getString(R.string.general_done))
        // Sets the starting look: gray and not clickable while nothing is selected.
        reDrawSelectButton()
        setupDragScrollBar()

        // The presenter is called last, so any callback it makes finds the collection and adapter
        // already initialised.
        pickerPresenter.onViewCreated()
        pickerPresenter.onCheckValueOfMinNumOfUsersRequired(minNumOfUsersRequired)
    }


    override fun onStart() {
        super.onStart()

        pickerPresenter.onStart()
    }

    override fun injectDependencies() {
        DaggerUserPickerComponent.factory().create(this).inject(this)
    }

    override val provider: LifecycleProvider<FragmentEvent>
        get() = this

    /**
     * Swaps in the whole list and redraws every row.
     */
    override fun onContactsChanged(contacts: List<ContactListItem>) {
        collection.substituteElements(contacts)
        adapter.notifyDataSetChanged()
    }

    override fun onContactClicked(contact: ContactDB) {
        onContactSelected(contact)
    }

    override fun onGetKeywordSearch(): String = getCurrentSearchQuery()

    /**
     * True once the count reaches the limit: with a limit of 3, three selected ids give true, and
     * renderers then disable unselected checkboxes.
     */
    override fun selectionLimitExceeded(): Boolean {
        return (selectedIds.size >= settings.maxSelectedUsersLimit)
    }

    /**
     * The limit check must come before the toggle, because it reads the size of selectedIds before
     * the change.
     */
    override fun onContactSelected(contact: ContactDB) {
        onContactSelectionRedrawListWhenMaxLimitStateHasChanged(contact._id)
        toggleContact(contact)
        reDrawSelectButton()
        reDrawContact(contact)
    }

    /**
     * Relies on localPosition matching the contact's position in the adapter.
     */
    private fun reDrawContact(contact: ContactDB) {
        val indexPosition = contact.localPosition
        adapter.notifyItemChanged(indexPosition)
    }

    private fun reDrawSelectButton() {
        submit.setBackgroundColor(submitButtonColor())
        // The button is clickable only while at least one id is selected.
        submit.enableClick(selectedIds.isNotEmpty())
    }

    /**
     * A full redraw is needed when a toggle moves the list across the limit, so that every
     * checkbox gets its enabled state again.
     */
    private fun onContactSelectionRedrawListWhenMaxLimitStateHasChanged(contactId: String){
        if (onContactSelectionCheckboxesShouldBeRedrawn(contactId)) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun onContactSelectionCheckboxesShouldBeRedrawn(contactId: String): Boolean {
        return settings.multipleSelection && onContactSelectionMaxListStateHasChanged(contactId)
    }

    /**
     * With a limit of 3: removing a selected id from a set of 3 leaves 2, so the state flips and
     * this returns true; adding to a set of 2 reaches 3, also true; adding to a set of 1 gives 2,
     * so false.
     */
    private fun onContactSelectionMaxListStateHasChanged(contactId: String): Boolean {
        return if (selectedIds.contains(contactId)) {
            selectionLimitExceeded()
        } else onContactAddedMaxLimitReached()
    }

    private fun onContactAddedMaxLimitReached(): Boolean {
        return (selectedIds.size + 1 >= settings.maxSelectedUsersLimit)
    }

    private fun toggleContact(contact: ContactDB) {
        if (settings.multipleSelection) {
            addOrRemove(contact)
        } else {
            replaceWithSingleContact(contact._id)
        }
    }

    /**
     * The collection item is given the new state so that its row draws the right checkbox.
     */
    private fun addOrRemove(contact: ContactDB) {
        val isSelected = selectedIds.contains(contact._id)
        if (isSelected) {
            selectedIds.remove(contact._id)
        } else {
            selectedIds.add(contact._id)
        }
        collection.changeItemSelection(contact.localPosition, !isSelected)
    }

    /**
     * In single mode, clicking the same contact again keeps it selected, and the collection's
     * selection flags are not changed.
     */
    private fun replaceWithSingleContact(contactId: String) {
        selectedIds.clear()
        selectedIds.add(contactId)
    }

    override fun onContactsRefresh(startIndex: Int, count: Int) {
        adapter.notifyItemRangeChanged(startIndex, count)
    }

    override fun getCurrentSearchQuery(): String {
        return keyword
    }

    override fun onSetSearchResult(searchResult: String) {
        search_result_text_view.text = getString(R.string.home_search_results_x, searchResult)
    }

    override fun onShowSearchResultView() {
        search_result_text_view.visibility = View.VISIBLE
        line_view.visibility = View.VISIBLE
    }

    override fun onHideSearchResultView() {
        search_result_text_view.visibility = View.GONE
        // The divider line is hidden together with the result text.
        line_view.visibility = View.GONE
    }

    override fun onSetMinNumOfUsersRequired(userRequire: String) {
        user_require_text_view.text = getString(R.string.general_user_require, userRequire)
    }

    override fun onShowMinNumOfUsersRequiredView() {
        user_require_text_view.visibility = View.VISIBLE
    }

    override fun onHideMinNumOfUsersRequiredView() {
        user_require_text_view.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)

        // Clearing first means only the search menu remains, whatever the host added.
        menu.clear()
        menuInflater.inflate(R.menu.menu_search_with_edittext, menu)

        val searchItem = menu.findItem(R.id.action_search)
        // If the item is missing or its action view is not a SearchView, no listener is attached.
        searchItem?.actionView.let { view ->
            val searchView = view as? SearchView
            searchView?.let { searchViewNonNull ->
                setupSearchView(searchViewNonNull)
                searchViewNonNull.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        // The keyword is stored before the presenter is told, because the
                        // presenter reads it back through getCurrentSearchQuery.
                        keyword = newText
                        pickerPresenter.onSearchQueryChanged()
                        return true
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        // Returning false leaves submit to the SearchView's default handling.
                        return false
                    }

                })
            }
        }
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    /**
     * Open so that subclasses can change how the search field looks.
     */
    protected open fun setupSearchView(searchView: SearchView) {
        // Lets the search field stretch across the full toolbar width.
        searchView.maxWidth = Integer.MAX_VALUE
        val searchEditFrameParams: LinearLayout.LayoutParams =
            searchView.findViewById<LinearLayout>(R.id.search_edit_frame).layoutParams as LinearLayout.LayoutParams
        searchEditFrameParams.leftMargin = -10
    }

    inner class ContactsScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Nothing is reported if the layout manager is not a LinearLayoutManager.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            layoutManager()?.let { layoutManger ->
                currentScrollPosition = layoutManger.findFirstVisibleItemPosition()
                // Arguments are passed as last visible position, then first.
                pickerPresenter.onListScrolled(layoutManger.findLastVisibleItemPosition(), layoutManger.findFirstVisibleItemPosition())
            }
        }
    }

    /**
     * Chosen once, when the view is created, from settings.multipleSelection.
     */
    private fun rendererBuilder(): BaseRendererBuilder<ContactListItem> {
        return if (settings.multipleSelection) {
            UserPickerMultipleSelectionRendererBuilder(this)
        } else UserPickerSingleSelectionRendererBuilder(this)
    }

    private fun setupDragScrollBar() {
        val indicator = AlphabetIndicator(context)
        all_contacts_drag_scroll_bar.handleColor = Colors.theme()
        UserPickerDragScrollBarHelper.addIndicator(indicator, all_contacts_drag_scroll_bar)
    }

    /**
     * Gives renderers, through the callback, the same list object that the adapter shows.
     */
    override fun collection(): MutableList<ContactListItem> = collection

    private fun submitButtonColor(): Int {
        return when {
            selectedIds.isNotEmpty() -> Colors.action()
            else -> ContextCompat.getColor(requireContext(), R.color.gray)
        }
    }

    private fun layoutManager(): LinearLayoutManager? {
        return all_contacts_recycler_view.layoutManager as? LinearLayoutManager
    }

    private fun initHeaderAdapter() {
        val headersDecor = StickyRecyclerHeadersDecoration(adapter)
        all_contacts_recycler_view.addItemDecoration(headersDecor)
        // post queues the header invalidation on the view's message queue, so it runs after
        // onViewCreated returns.
        all_contacts_recycler_view.post {
            headersDecor.invalidateHeaders()
        }
    }
}
