/*
 * Shows the directory users of one group in a searchable list. The group id and name come from the
 * arguments built by newInstance, or from saved state after recreation, and must be set before
 * onActivityCreated calls initView and setupToolbar: the id drives the view model load and the
 * name becomes the toolbar title. Loaded contacts are kept in workflowContactList, which search
 * filters in memory, and the adapter is handed either that full list or a filtered copy. The
 * adapter receives this fragment as its WorkflowUserCallback, through which getKeyword exposes the
 * current search text.
 */
package com.syvavia.workflow.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R
import com.syvavia.workflow.domain.contact.di.DaggerWorkflowContactDomainComponent
import com.syvavia.workflow.domain.contact.uc.GetWorkflowUserFromDirectoryUseCase
import com.syvavia.workflow.domain.directory.uc.LoadUsersFromDirectoryUseCase
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule
import com.syvavia.workflow.presentation.DaggerWorkflowUsersFragmentComponent
import com.syvavia.workflow.presentation.adapters.WorkflowUserAdapter
import com.syvavia.workflow.presentation.callback.WorkflowUserCallback
import com.syvavia.workflow.presentation.util.Animations
import com.syvavia.workflow.viewmodel.WorkflowUsersViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * Shared by the arguments bundle and the saved-state bundle, so both restore paths read the same
 * keys.
 */
private const val EXTRA_GROUP_ID = "extraGroupId"

private const val EXTRA_GROUP_NAME = "extraGroupName"

class WorkflowUsersFragment : Fragment(), WorkflowUserCallback {

    @Inject
    lateinit var loadUsersFromDirectoryUseCase: LoadUsersFromDirectoryUseCase

    @Inject
    lateinit var getWorkflowUserFromDirectoryUseCase: GetWorkflowUserFromDirectoryUseCase

    /**
     * Lazy, so ViewModelProviders.of(this) runs on first use in initView, when the fragment is
     * already attached; the view model instance outlives configuration changes.
     */
    private val viewModel: WorkflowUsersViewModel by lazy { ViewModelProviders.of(this).get(WorkflowUsersViewModel::class.java) }
    /**
     * Master copy of the loaded contacts; search filters it without changing it, and each load
     * clears and refills this same instance.
     */
    private val workflowContactList: MutableList<WorkflowContact> = mutableListOf()
    private var adapter: WorkflowUserAdapter? = null


    /**
     * Lowercased query with leading whitespace removed; an empty value means the full list is
     * shown.
     */
    private var keyword: String = ""
    private var groupId: String = ""
    private var groupName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection happens here so the use case fields are set before initView passes them to the
        // view model in onActivityCreated.
        initDagger()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_workflow_users, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until the first successful load; only the success branch of the
        // subscription hides it.
        showProgressBar()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fresh fragment reads its arguments, while a recreated one reads saved state; with
        // neither, groupId and groupName stay empty.
        if (savedInstanceState == null) {
            arguments?.let { restoreArguments(it) }
        } else {
            restoreInstanceState(savedInstanceState)
        }

        // Order matters: groupId and groupName must already be restored, since initView loads by
        // id and setupToolbar shows the name.
        initView()
        initListener()
        setupToolbar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keyword is not saved, so only the group id and name survive recreation.
        outState.putString(EXTRA_GROUP_ID, groupId)
        outState.putString(EXTRA_GROUP_NAME, groupName)
    }

    override fun getKeyword(): String {
        return keyword
    }

    companion object {
        fun newInstance(groupId: String, groupName: String): WorkflowUsersFragment {
            val fragment = WorkflowUsersFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_GROUP_ID, groupId)
            bundle.putString(EXTRA_GROUP_NAME, groupName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Clearing first removes items added by the host, so the search item is the only one
        // shown.
        menu.clear()
        menuInflater.inflate(R.menu.menu_workflow_search_with_edittext, menu)

        val menuSearch = menu.findItem(R.id.item_workflow_search_menu)
        val searchView = menuSearch?.actionView as? SearchView

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens as the text changes.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // For example, "  Ann" becomes "ann", which matches a contact named "Joanne" once
                // that name is lowercased to "joanne". Only leading spaces are dropped, so a
                // trailing space still takes part in the match.
                keyword = newText.trimStart().toString().toLowerCase(Locale.US)
                if (keyword.isNotEmpty()) {
                    // filter builds a new list, so workflowContactList keeps every contact for
                    // when the query is cleared.
                    val searchedList = workflowContactList.filter { it.name.toLowerCase(Locale.US).contains(keyword) }.toMutableList()
                    adapter?.setListWorkflowContact(searchedList)
                    setSearchResultView("${searchedList.size}")
                    showSearchResultView()
                } else {
                    // Hands back the master list itself rather than a copy.
                    adapter?.setListWorkflowContact(workflowContactList)
                    hideSearchResultView()
                }
                return true
            }
        })
    }

    private fun setSearchResultView(resultCount: String) {
        requireView().findViewById<TextView>(R.id.search_result_text_view).text = getString(R.string.workflow_search_result_s, resultCount)
    }

    private fun showSearchResultView() {
        requireView().findViewById<TextView>(R.id.search_result_text_view).visibility = View.VISIBLE
    }

    private fun hideSearchResultView() {
        requireView().findViewById<TextView>(R.id.search_result_text_view).visibility = View.GONE
    }

    private fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.workflow_users_recycler_view_progress_bar).visibility = View.GONE
    }

    private fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.workflow_users_recycler_view_progress_bar).visibility = View.VISIBLE
    }

    private fun initView() {
        context?.let { context ->
            view?.findViewById<RecyclerView>(R.id.workflow_users_recycler_view)?.layoutManager = LinearLayoutManager(context)
            adapter = WorkflowUserAdapter(this)
            requireView().findViewById<RecyclerView>(R.id.workflow_users_recycler_view).adapter = adapter
        }
        fadeInHomeRecyclerView()

        // The load runs on the io scheduler and delivers on the main thread. AutoDispose ties the
        // subscription to the view lifecycle, so it is disposed at the view's ON_DESTROY. Errors
        // go to BaseErrorConsumer.
        viewModel.getUsersFromDirectory(groupId, loadUsersFromDirectoryUseCase, getWorkflowUserFromDirectoryUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    hideProgressBar()
                    // Clearing and refilling keeps the same list instance that the search handler
                    // filters.
                    workflowContactList.clear()
                    workflowContactList.addAll(it)
                    adapter?.setListWorkflowContact(workflowContactList)
                }, BaseErrorConsumer())
    }

    private fun initListener() {
        requireView().findViewById<RelativeLayout>(R.id.workflow_users_done_button).setOnClickListener {
            // The done button only triggers the activity's back handling.
            activity?.onBackPressed()
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let {
            // Installs the layout's toolbar as the action bar; a host that is not an
            // AppCompatActivity gets no toolbar setup.
            it.setSupportActionBar(view?.findViewById<Toolbar>(R.id.workflow_toolbar))
            it.supportActionBar?.title = groupName
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun restoreInstanceState(savedInstanceState: Bundle) {
        // Missing keys fall back to an empty string.
        groupId = savedInstanceState.getString(EXTRA_GROUP_ID, "")
        groupName = savedInstanceState.getString(EXTRA_GROUP_NAME, "")
    }

    private fun restoreArguments(arguments: Bundle) {
        groupId = arguments.getString(EXTRA_GROUP_ID, "")
        groupName = arguments.getString(EXTRA_GROUP_NAME, "")
    }

    private fun fadeInHomeRecyclerView() {
        // Fades the list in over 300 milliseconds.
        val fadeIn: Animation = Animations.getFadeIn(300L)
        requireView().findViewById<RecyclerView>(R.id.workflow_users_recycler_view).startAnimation(fadeIn)
    }

    private fun initDagger() {
        // Injection is skipped when the fragment has no context.
        context?.let { context ->
            val domainComponent = DaggerWorkflowContactDomainComponent.builder().workflowContactRoomModule(WorkflowContactRoomModule(context)).build()
            DaggerWorkflowUsersFragmentComponent.builder().workflowContactDomainComponent(domainComponent).build().inject(this)
        }

    }


}
