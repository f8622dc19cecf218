/*
 * Lets the user pick recipients from a paged, searchable contact list and returns the choice to
 * the caller through setResult. Intent extras set the selection limit, whether the current account
 * may be picked, the header texts and the shape of the result. Typing feeds the view model's
 * search, and its contact and loading streams fill a ConcatAdapter of contacts plus a loading
 * footer. Icon taps go through permission checks into selectUser, which redraws every chosen user
 * as a bubble in a flow layout. The selectedUsers list and the first selectedUsers.size children
 * of that layout must stay in step, because each bubble's tag is its list index.
 */
package com.syvavia.NewGroup

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupType
import com.syvavia.Models.User
import com.syvavia.Models.UserDB
import com.syvavia.People.ContactsLoadingAdapter
import com.syvavia.People.PeopleOfDepartmentModel
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.Contacts
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl
import com.syvavia.data.account.repository.AccountRepositoryImpl
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl
import com.syvavia.data.user.repository.UserRepositoryImpl
import com.syvavia.domain.account.AccountObjectUC
import com.syvavia.domain.user.single.UserObjectUC
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.Fragments.ErrorDialogFragmentV4
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ColorFilters
import com.syvavia.eko.Utils.CustomNetworkAssetCreator
import com.syvavia.eko.Utils.Utilities
import com.syvavia.eko.databinding.ActivityRecipientChooserV2Binding
import com.syvavia.eko.intent.OpenRecipientChooserIntent
import com.syvavia.realm.AccountDBGetter
import com.syvavia.realm.UserDBGetter
import com.syvavia.rxlifecycle.extension.java.SingleExtension

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.Serializable

import org.apmem.tools.layouts.FlowLayout
import org.parceler.Parcels

import timber.log.Timber

/**
 * Open class whose protected members (createGroup, selectUser, deleteUserAtIndex and the selection
 * getters) let a subclass change how users are selected and how the result is built; it is also
 * the adapter's option provider, its icon click listener and the search bar's TextWatcher.
 */
@Suppress("LeakingThis")
open class RecipientChooserActivity : BaseActivity<ActivityRecipientChooserV2Binding>(), RecipientChooserAdapter.RecipientChooserAdapterOptionProvider, NewGroupPeopleAdapter.IconClickListener, TextWatcher {

    companion object {
        /**
         * Result extra key used only when the caller asked for the new model format; the other
         * format uses the literal keys in createGroup.
         */
        const val SELECT_USERS_MODEL: String = "users_model"
        private const val TAG: String = "RECIPIENT_CHOOSER"
    }

    private lateinit var searchBar: EditText
    private lateinit var flowLayout: FlowLayout
    private lateinit var boundedScrollView: ScrollView
    private lateinit var conditionDetailView: TextView
    /**
     * Source of truth for the chosen users; index i here matches the bubble at child index i of
     * flowLayout, whose tag is also i.
     */
    private var selectedUsers: ArrayList<UserDB> = ArrayList()
    /**
     * Read from the intent in onCreate and compared against the flow layout's child count in
     * onIconClick before a user is added.
     */
    private var maxUsers: Int = 0
    private var isIncludeMySelf: Boolean = false
    private var descriptionStr: String = ""
    private var titleStr: String = ""
    private var conditionDetail: String = ""

    /**
     * Bubble currently showing its remove label instead of the name; null means no bubble is in
     * that state.
     */
    private var selectedBubble: View? = null

    /**
     * Holds the view model subscriptions made in setupListview, and is cleared in onDestroy.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    @Volatile
    private var showingFilteredResults: Boolean = false

    private lateinit var userListView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var submitProgressBar: ProgressBar
    private lateinit var createText: TextView
    private lateinit var createGroup: View
    private lateinit var groupCoverPhoto: ImageView
    private lateinit var groupName: EditText
    private lateinit var toolbar: Toolbar
    private lateinit var mGroupDataView: View

    private lateinit var description: TextView
    private lateinit var title: TextView
    private lateinit var descriptionContainer: LinearLayout
    private lateinit var emptySearchView: TextView
    private lateinit var adapter: ConcatAdapter
    private lateinit var recipientChooserAdapter: RecipientChooserAdapter
    private lateinit var loadingAdapter: ContactsLoadingAdapter

    val viewModel: RecipientChooserViewModel by viewModels()

    protected val groupType: Int
        get() = GroupType.Private

    override fun getViewBinding(): ActivityRecipientChooserV2Binding {
        return ActivityRecipientChooserV2Binding.inflate(layoutInflater)
    }

    /**
     * Order matters: views are bound before anything touches them, the adapters exist before
     * setupListview attaches them, and restoreSelectedUsers runs last because it draws bubbles
     * into the bound flow layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
        presentToolBar()
        recipientChooserAdapter = RecipientChooserAdapter(this, this, this::onIconClick)
        loadingAdapter = ContactsLoadingAdapter()
        // The contacts adapter comes first, so the loading indicator always sits after the last
        // contact.
        adapter = ConcatAdapter(recipientChooserAdapter, loadingAdapter)
        mGroupDataView.visibility = View.GONE
        // On API 16 and later the background property is set; older versions use the deprecated
        // setter with the same selector drawable.
        if (Build.VERSION.SDK_INT >= 16)
            createGroup.background = CustomNetworkAssetCreator.GenerateButtonSelectorWithPrimary(false) as Drawable
        else
            createGroup.setBackgroundDrawable(CustomNetworkAssetCreator.GenerateButtonSelectorWithPrimary(false) as Drawable)
        maxUsers = OpenRecipientChooserIntent.getMaxUserSize(intent)
        isIncludeMySelf = OpenRecipientChooserIntent.getIncludeMySelf(intent)
        createGroup.setOnClickListener {
            createGroup()
        }
        descriptionStr = OpenRecipientChooserIntent.getDescription(intent)
        titleStr = OpenRecipientChooserIntent.getTitle(intent)
        conditionDetail = OpenRecipientChooserIntent.getConditionDetail(intent)
        // The container appears when either the title or the description is non-empty, and each
        // text view shows only when its own string has content.
        if (!TextUtils.isEmpty(titleStr) || !TextUtils.isEmpty(descriptionStr)) {
            descriptionContainer.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(titleStr)) {
                title.text = titleStr
                title.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(descriptionStr)) {
                description.text = descriptionStr
                description.visibility = View.VISIBLE
            }
        }
        if (!TextUtils.isEmpty(conditionDetail)) {
            conditionDetailView.text = conditionDetail
            conditionDetailView.visibility = View.VISIBLE
        }
        setupSearchView()
        setupListview()
        restoreSelectedUsers()
    }

    private fun bindView() {
        searchBar = findViewById(R.id.searchBar)
        flowLayout = findViewById(R.id.selectedUsers)
        boundedScrollView = findViewById(R.id.boundedScrollView)
        progressBar = findViewById(R.id.progressBar)
        submitProgressBar = findViewById(R.id.submitProgressBar)
        createText = findViewById(R.id.createText)
        createGroup = findViewById(R.id.create)
        groupCoverPhoto = findViewById(R.id.groupCoverPhoto)
        groupName = findViewById(R.id.groupName)
        toolbar = findViewById(com.syvavia.workflow.R.id.toolbar)
        userListView = findViewById(R.id.user_list_view)
        mGroupDataView = findViewById(R.id.groupDataContainer)
        description = findViewById(R.id.description)
        title = findViewById(com.syvavia.R.id.title)
        descriptionContainer = findViewById(R.id.description_container)
        emptySearchView = findViewById(R.id.empty_view)
        conditionDetailView = findViewById(R.id.condition_detail)
    }

    private fun presentToolBar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        setSupportActionBar(toolbar)
        toolbar.setTitle(R.string.forms_recipient)
    }

    private fun setupSearchView() {
        searchBar.addTextChangedListener(this)
        searchBar.requestFocus()
    }

    private fun setupListview() {
        userListView.adapter = adapter
        userListView.layoutManager = LinearLayoutManager(this)
        // Each emission is unpacked into search term, offset and the contacts of that page, then
        // mapped to list models that carry the contact's favorite flag.
        disposables.add(viewModel.observeContacts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (searchTerm, offset, contacts) ->
                    val users = contacts.map { contact ->
                        PeopleOfDepartmentModel(contact.getName(Contacts.getNameSettings()), false, contact, contact.isFavoriteContact)
                    }
                    // Offset 0 marks a fresh result set, such as a new search term, so old rows
                    // are dropped and the list jumps to the top; any other offset appends a page.
                    if (offset == 0) {
                        recipientChooserAdapter.clearList()
                        userListView.scrollToPosition(0)
                    }
                    // Favorites are shown only when no search text is entered.
                    recipientChooserAdapter.setShowFavorite(searchTerm.isBlank())
                    recipientChooserAdapter.submitList(users)
                    recipientChooserAdapter.notifyDataSetChanged()
                }, { throwable ->
                    Timber.e("Fail to get contacts with error: $throwable")
                }))

        // Toggles the footer spinner from the view model's loading state.
        disposables.add(viewModel.observeIsLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show ->
                    loadingAdapter.setIsLoading(show)
                }, { throwable ->
                    Timber.e("Fail to get loading state for contacts page")
                }))

        userListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the list can no longer scroll down
                if (recyclerView.canScrollVertically(1).not()) {
                    // The number of rows already shown becomes the next offset; with 30 rows
                    // loaded this calls loadContacts(30), whose result arrives with a non-zero
                    // offset and is appended.
                    viewModel.loadContacts(recipientChooserAdapter.getCurrentSize())
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Utilities.hideKeyboard(userListView.rootView)
                }
            }
        })
    }

    /**
     * Looks up each preselected id in the local user store, takes the first match or fails, and
     * ends with the activity's lifecycle. Every match goes through selectUser, which toggles, so
     * an id listed twice would be selected and then removed.
     */
    private fun restoreSelectedUsers() {
        val userIds = OpenRecipientChooserIntent.getSelectedUserIds(intent)
        userIds?.forEach { userId ->
            UserDBGetter.with()
                    ._idEqualTo(userId)
                    .getAsync(RealmLogger.getInstance())
                    .firstOrError()
                    .compose(SingleExtension.untilLifecycleEnd(this))
                    .subscribe { user ->
                        selectUser(user)
                    }
        }
    }

    @OnClick(R.id.searchBar)
    fun didClickFlowButton() {
        searchBar.requestFocus()
        Utilities.showKeyboard(searchBar)
        hideRemoveConfirm()
    }

    override fun onResume() {
        super.onResume()
        Utilities.hideKeyboard(currentFocus)
    }

    override fun onStop() {
        super.onStop()
        // Drops the remove-label reference; the bubble view itself keeps showing its remove label.
        if (selectedBubble != null) {
            selectedBubble = null
        }
    }

    override fun onDestroy() {
        // Subscriptions are cleared before the superclass tears the activity down, so no stream
        // callback reaches destroyed views.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * A null list yields null rather than an empty list, and null entries are skipped, so the
     * result can be shorter than the input.
     */
    protected fun getSelectedUserModels(selectedUsers: ArrayList<UserDB>?): ArrayList<com.syvavia.form.model.FormUserModel>? {
        val users = selectedUsers ?: return null
        return ArrayList<com.syvavia.form.model.FormUserModel>().apply {
            users.forEach {
                if (it != null) {
                    add(com.syvavia.form.model.FormUserModel.fromUser(it))
                }
            }
        }
    }

    protected fun getSelectedUserIds(selectedUsers: ArrayList<UserDB>?): ArrayList<String>? {
        val users = selectedUsers ?: return null
        return ArrayList<String>().apply {
            users.forEach {
                if (it != null) {
                    add(it._id)
                }
            }
        }
    }

    /**
     * While submitting, the button is disabled and dimmed, and its label is swapped for a spinner;
     * passing false restores all of it.
     */
    protected fun showProgressBar(visible: Boolean) {
        if (visible) {
            createGroup.isEnabled = false
            createGroup.alpha = 0.8f
            createText.visibility = View.GONE
            submitProgressBar.visibility = View.VISIBLE
        } else {
            createGroup.isEnabled = true
            createGroup.alpha = 1.0f
            createText.visibility = View.VISIBLE
            submitProgressBar.visibility = View.GONE
        }
    }

    /**
     * An empty selection only sets an error on the search bar and keeps the activity open.
     * Otherwise the result carries either just the wrapped user models or, when the return-model
     * flag is false, the models plus tier data from the launching intent and the plain list of
     * user ids.
     */
    protected open fun createGroup() {
        if (selectedUsers.size == 0) {
            searchBar.error = getString(R.string.general_empty_error)
            return
        }

        val intent: Intent = Intent()
        val returnNewModel: Boolean = OpenRecipientChooserIntent.getIsReturnModel(this.intent)
        val users: Parcelable = Parcels.wrap(getSelectedUserModels(selectedUsers))
        if (returnNewModel) {
            intent.putExtra(SELECT_USERS_MODEL, users)
        } else {
            intent.putExtra("include_users", users)
            intent.putExtra("tier", OpenRecipientChooserIntent.getTier(this.intent))
            intent.putExtra("tierTitle", OpenRecipientChooserIntent.getTitle(this.intent))
            intent.putExtra("tierKey", OpenRecipientChooserIntent.getTierKey(this.intent))
            // The ArrayList of ids is stored as a Serializable extra; it is null only if
            // selectedUsers were null.
            intent.putExtra("users", getSelectedUserIds(selectedUsers) as Serializable?)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * A contact counts as selected when its id matches any chosen user's id.
     */
    override fun isUserSelected(contact: Contact) = indexOfSelectedUser(contact) > -1

    /**
     * Checks run in order: the current account is rejected unless including yourself is allowed,
     * and users without reachability permission are rejected. Next, a tap that only dismisses an
     * open remove label does nothing more, and a full layout shows an error dialog instead of
     * adding. Only then does selectUser toggle the user. Both the account and the user are read
     * synchronously through their use cases.
     */
    override fun onIconClick(userId: String) {
        val account = AccountObjectUC(AccountRepositoryImpl(AccountLocalDataStoreImpl(), AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first())
        val user = UserObjectUC(UserRepositoryImpl(UserLocalDataStoreImpl(), UserRemoteDataStoreImpl())).execute(UserDBGetter.with()._idEqualTo(userId))

        if ((!isIncludeMySelf && account.isMe(userId)) || !user.isReachabilityPermissionTeam) {
            Timber.e("User is self or not reachable. No selection.")
            return
        }
        if (hideRemoveConfirm()) {
            return
        }
        showingFilteredResults = false
        if (flowLayout.childCount > maxUsers) {
            val fragment: ErrorDialogFragmentV4 = ErrorDialogFragmentV4.newInstance(getString(R.string.forms_maximum_number_msg_d, maxUsers))
            fragment.show(supportFragmentManager, "")
            return
        }
        selectUser(user)
    }

    /**
     * Puts the selected bubble back to showing its name, and returns true only if a bubble was
     * actually reset, which lets callers treat that tap as consumed.
     */
    private fun hideRemoveConfirm(): Boolean {
        if (selectedBubble == null) return false
        val view: View? = selectedBubble
        val name: TextView = view!!.findViewById<View>(R.id.name) as TextView
        name.visibility = View.VISIBLE
        val removeView: TextView = view.findViewById<View>(R.id.removeBubble) as TextView
        removeView.visibility = View.GONE
        selectedBubble = null
        return true
    }

    private fun showRemoveConfirm(bubble: View) {
        selectedBubble = bubble
        val name: TextView = bubble.findViewById<View>(R.id.name) as TextView
        name.visibility = View.INVISIBLE
        val removeView = bubble.findViewById<View>(R.id.removeBubble) as TextView
        // The remove label takes the name's width so the bubble keeps its size while the name is
        // invisible.
        removeView.width = name.width
        removeView.setOnClickListener{ v ->
            val hasFocus: Boolean = groupName.hasFocus()
            val bubble: View = v.getParent() as View
            // The parent bubble's tag holds its index in selectedUsers, set in drawSelectedUsers.
            deleteUserAtIndex(bubble.tag as Int)
            if (hasFocus) {
                groupName.requestFocus()
            }
        }
        removeView.visibility = View.VISIBLE
    }

    /**
     * Toggles the user: an already chosen user is removed, otherwise it is appended and all
     * bubbles are redrawn. Focus on the group name field is restored afterwards, because
     * rebuilding views can move focus.
     */
    protected open fun selectUser(userDB: UserDB) {
        val hasFocus: Boolean = groupName.hasFocus()
        val i: Int = indexOfSelectedUser(userDB)
        if (i > -1) {
            deleteUserAtIndex(i)
        } else {
            // The old bubbles must be removed while selectedUsers still has its old size. For
            // example, with two users selected, children 0 and 1 go, the list grows to three, and
            // drawSelectedUsers inserts three new bubbles at 0, 1 and 2.
            flowLayout.removeViews(0, selectedUsers.size)
            selectedUsers.add(userDB)
            drawSelectedUsers()
            searchBar.error = null
            // After a pick, any search text is cleared so the full list comes back.
            if (searchBar.text.isNotBlank()) {
                clearSearchResult()
            }
        }
        if (hasFocus) {
            groupName.requestFocus()
        }
    }

    /**
     * Re-inflates one bubble per chosen user, tagged and inserted at its list index so the bubbles
     * stay ahead of any other children of the layout, then scrolls so the newest bubble is in
     * view.
     */
    private fun drawSelectedUsers() {
        for (i in 0 until selectedUsers.size) {

            val inflater: LayoutInflater = LayoutInflater.from(this)
            val userBubble: View = inflater.inflate(R.layout.bubble_user_fullname, null)
            userBubble.tag = i
            val name: TextView = userBubble.findViewById<View>(R.id.name) as TextView
            name.background.setColorFilter(ColorFilters.ThemeColor())
            val paddingH: Int = Utilities.dp(10, this)
            val paddingV: Int = Utilities.dp(6, this)
            name.setPadding(paddingH, paddingV, paddingH, paddingV)
            val user = User(selectedUsers[i])
            name.text = user.fullName()
            name.setOnClickListener { v ->
                hideRemoveConfirm()
                val bubble: View = v.parent as View
                showRemoveConfirm(bubble)
            }
            flowLayout.addView(userBubble, i)
        }
        boundedScrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Removes the most recently added user, and does nothing when none are chosen.
     */
    protected fun deleteLastSelected() {
        if (selectedUsers.size == 0) {
            return
        }
        deleteUserAtIndex(selectedUsers.size - 1)
    }

    /**
     * Same order as in selectUser: the views are removed using the old count before the list
     * shrinks, then everything is redrawn, so indexes and tags shift down by one past idx. The
     * remove-label reference is cleared because its view no longer exists.
     */
    protected open fun deleteUserAtIndex(idx: Int) {
        flowLayout.removeViews(0, selectedUsers.size)
        selectedUsers.removeAt(idx)
        drawSelectedUsers()
        selectedBubble = null
    }

    /**
     * Empties the search bar, runs an empty search and drops the current rows.
     */
    protected fun clearSearchResult() {
        searchBar.setText("")
        viewModel.searchContact("")
        recipientChooserAdapter.clearList()
    }

    /**
     * Linear search by id; selectUser passes UserDB values here, so they are handled as Contacts.
     * It returns -1 when there is no match.
     */
    private fun indexOfSelectedUser(contact: Contact): Int {
        for (i in selectedUsers.indices) {
            if (contact.get_id() == selectedUsers[i]._id) {
                return i
            }
        }
        return -1
    }

    /**
     * Returns the live list, not a copy, so a subclass that changes it must also redraw the
     * bubbles.
     */
    protected fun getSelectedUsers(): ArrayList<UserDB> {
        return selectedUsers
    }

    /**
     * Backspace on an empty, focused search bar removes the last chosen user. The delete key is
     * always consumed here, even when nothing is removed.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (searchBar.hasFocus()
                    && searchBar.text.length == 0) {
                deleteLastSelected()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Every text change, including the one made by setText in clearSearchResult, starts a new
     * search with the full current text.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.searchContact(s.toString())
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Layout resource for the activity, the same one the view binding inflates.
     */
    override fun getActivityLayoutRes(): Int {
        return R.layout.activity_recipient_chooser_v2
    }
}
