/*
 * Shows the contacts of one department, with a search bar and a list that loads more as it is
 * scrolled. The tag id and department name come from the launching intent. The list adapter and a
 * loading footer are joined in a ConcatAdapter, and both are fed by subscriptions to the view
 * model's contacts and loading streams. Search edits and reaching the bottom of the list call back
 * into the view model, and its emissions rebuild the rows. QueryState events also drive the footer
 * and the no-result label, but only while the activity is started.
 */
package com.syvavia.eko.Activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.EventBus.QueryState
import com.syvavia.People.ContactsLoadingAdapter
import com.syvavia.People.PeopleOfDepartmentAdapter
import com.syvavia.People.PeopleOfDepartmentModel
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Utilities
import com.syvavia.eko.ViewModels.PeopleOfDepartmentViewModel
import com.syvavia.eko.databinding.ActivityUserOfDepartmentBinding
import com.syvavia.eko.intent.OpenPeopleOfDepartmentsIntent
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class PeopleOfDepartmentActivity : BaseActivity<ActivityUserOfDepartmentBinding>(){

    private lateinit var departmentsName: String
    private lateinit var tagId: String
    private lateinit var container: LinearLayout
    private lateinit var noResult: TextView
    private lateinit var presenter: DepartmentPeoplePresenter
    /**
     * Set true in onStop and false in onStart; onEventMainThread and setFooter return early while
     * it is true.
     */
    private var pageStopped: Boolean = false
    private lateinit var peopleOfDepartmentAdapter: PeopleOfDepartmentAdapter
    private lateinit var loadingAdapter: ContactsLoadingAdapter
    private lateinit var adapter: ConcatAdapter
    private lateinit var mToolbar: Toolbar
    /**
     * Holds the two subscriptions made in onCreate, which are cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    @Volatile
    private lateinit var mEmptyView: TextView

    val viewModel: PeopleOfDepartmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so both lateinit fields are always set; an empty
        // tagId is still passed to observeContacts.
        tagId = OpenPeopleOfDepartmentsIntent.getTagId(intent) ?: ""
        departmentsName = OpenPeopleOfDepartmentsIntent.getDepartmentsName(intent) ?: ""

        peopleOfDepartmentAdapter = PeopleOfDepartmentAdapter(
            this,
            ::onClickContact,
            ::onFavoriteButtonClicked
        )

        loadingAdapter = ContactsLoadingAdapter()
        // Contacts come first, so the loading row always sits below the last contact.
        adapter = ConcatAdapter(peopleOfDepartmentAdapter, loadingAdapter)

        setContentView(R.layout.activity_user_of_department)
        container = findViewById(com.syvavia.pdf.R.id.container)
        mEmptyView = findViewById(R.id.emptyView)
        // Visible until the first emission that yields rows.
        mEmptyView.visibility = View.VISIBLE

        mToolbar = findViewById(com.syvavia.workflow.R.id.toolbar)
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        setSupportActionBar(mToolbar)

        // This assignment goes through the setTitle override, which reads mToolbar, so it has to
        // stay after mToolbar is assigned.
        title = departmentsName

        val searchBarAndInviteButton = findViewById<View>(R.id.searchBarAndInviteButton)
        val searchBarExpanded = findViewById<View>(R.id.searchBarExpanded)
        val searchBar = findViewById<EditText>(R.id.searchBar)

        searchBarAndInviteButton.setOnClickListener {
            searchBarExpanded.visibility = View.VISIBLE
            searchBar.requestFocus()
            Utilities.showKeyboard(searchBar)
        }

        // Every change re-runs the search, including changes made in code, so clearing the text
        // also sends an empty query.
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                viewModel.searchContact(s.toString())
            }
        })

        val clearSearch = findViewById<View>(R.id.clearSearch)
        clearSearch.setOnClickListener {
            searchBar.text.clear()
            peopleOfDepartmentAdapter.clearList()
            peopleOfDepartmentAdapter.notifyDataSetChanged()
            viewModel.searchContact("")

            Utilities.hideKeyboard(clearSearch.rootView)
        }

        val cancelSearch = findViewById<View>(R.id.cancelSearch)
        cancelSearch.setOnClickListener {
            // The list is reset and the empty query sent here only when there was a non-blank
            // query; whitespace-only text counts as blank.
            if (searchBar.text.isNotBlank()) {
                peopleOfDepartmentAdapter.clearList()
                peopleOfDepartmentAdapter.notifyDataSetChanged()
                viewModel.searchContact("")
            }

            searchBar.text.clear()
            searchBarExpanded.visibility = View.GONE

            Utilities.hideKeyboard(cancelSearch.rootView)
        }

        noResult = findViewById(R.id.noResult)
        val peopleList = findViewById<RecyclerView>(R.id.peopleList)
        // If the RecyclerView is not found, no adapter is attached and neither subscription is
        // made.
        peopleList?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(this)

            // Each emission is destructured into query, page and contacts; each contact becomes a
            // row with its name formatted by the current name settings and its favorite flag.
            disposables.add(viewModel.observeContacts(tagId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (query, page, contacts) ->
                        val list = contacts.map { contact ->
                            PeopleOfDepartmentModel(
                                contact.getName(Contacts.getNameSettings()),
                                false,
                                contact,
                                contact.isFavoriteContact
                            )
                        }

                        // The first page replaces the current list
                        if (page == 0) {
                            peopleOfDepartmentAdapter.clearList()
                        }

                        // Section headers are shown only for the unfiltered list.
                        peopleOfDepartmentAdapter.setShowSection(query.isBlank())
                        peopleOfDepartmentAdapter.submitList(list)

                        // The empty message needs both an empty batch and an empty adapter. For
                        // example, an empty later page while 40 rows are already shown keeps the
                        // view hidden.
                        if (list.isEmpty() && peopleOfDepartmentAdapter.getCurrentSize() == 0) {
                            mEmptyView.text = getString(R.string.general_no_results_department)
                            mEmptyView.visibility = View.VISIBLE
                        } else {
                            mEmptyView.visibility = View.GONE
                        }
                    },
                    { e ->
                        Timber.e("Fail to get contacts with error: $e")
                    }
                ))

            // The footer is also switched by setFooter from QueryState events, so both sources
            // write the same loading flag.
            disposables.add(viewModel.observeIsLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isLoading ->
                    loadingAdapter.setIsLoading(isLoading)
                }, {
                    Timber.e("Fail to get loading state for contacts page")
                }))

            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // canScrollVertically(1) is false once the list cannot move further down. The
                    // current row count is passed as the offset, e.g. 20 rows request
                    // loadContacts(20). RecyclerView also calls onScrolled with zero deltas after
                    // a layout pass, so a list that fits on screen asks for more without any
                    // scrolling.
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.loadContacts(peopleOfDepartmentAdapter.getCurrentSize())
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Starting a drag hides the keyboard.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        Utilities.hideKeyboard(peopleList.rootView)
                    }
                }
            })
        }

        // Favorite clicks from the adapter are forwarded to this presenter.
        presenter = DepartmentPeoplePresenter(container)
    }

    override fun getViewBinding() = ActivityUserOfDepartmentBinding.inflate(layoutInflater)

    fun onClickContact(userId: String) {
        ContactProfileActivity.startInstance(this, userId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow ends the activity with RESULT_CANCELED through the normal back
        // path.
        return if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED)
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Keeps the toolbar text in step with the activity title.
     */
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        mToolbar.title = title
    }

    override fun onStart() {
        super.onStart()
        pageStopped = false
    }

    override fun onStop() {
        super.onStop()
        pageStopped = true
    }

    override fun onDestroy() {
        // Disposes both subscriptions before the activity is torn down.
        disposables.clear()
        super.onDestroy()
    }

    private fun onFavoriteButtonClicked(userId: String) {
        presenter.onFavoriteButtonClicked(userId)
    }

    /**
     * Ignored while stopped. Otherwise it updates the footer, and for any state other than
     * Querying it shows noResult only when the adapter holds no rows.
     */
    fun onEventMainThread(state: QueryState) {
        Timber.d("state %s", state)

        if (pageStopped) return

        setFooter(state)

        when (state) {
            QueryState.Querying -> {
                // Do nothing
            }
            else -> {
                if (peopleOfDepartmentAdapter.getCurrentSize() > 0)
                    noResult.visibility = View.GONE
                else
                    noResult.visibility = View.VISIBLE
            }
        }
    }

    private fun setFooter(state: QueryState) {
        if (pageStopped) return
        // Uses an identity check, so the footer shows only for the Querying object itself.
        loadingAdapter.setIsLoading(state === QueryState.Querying)
    }

    companion object {
        private const val TAG = "PEOPLE_OF_DEPARTMENT_ACTIVITY"
    }

}
