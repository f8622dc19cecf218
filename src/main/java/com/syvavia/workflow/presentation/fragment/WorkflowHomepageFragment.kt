/*
 * Builds the workflow home screen from two Room-backed domain components and then drives it from
 * reactive streams. The custom view list stream fills the horizontal bar and decides whose
 * workflows the lower list shows. Selecting a pattern only writes its isSelected flag through the
 * update use case, so the screen reacts to a selection only through a later emission of that list
 * stream. Two fields link the callbacks: shownPatternId stops a repeat emission of the same
 * selection from reloading the workflows, and createdPatternId carries a new view's id from
 * onActivityResult until the list stream holds that pattern. Injection in onCreate must finish
 * before onViewCreated uses any use case.
 */
package com.syvavia.workflow.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R
import com.syvavia.workflow.domain.homeview.di.DaggerCustomHomeViewDomainComponent
import com.syvavia.workflow.domain.homeview.uc.GetHomeViewUseCase
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewFirstPageUseCase
import com.syvavia.workflow.domain.homeview.uc.LoadHomeViewUseCase
import com.syvavia.workflow.domain.querypattern.di.DaggerSearchQueryPatternDomainComponent
import com.syvavia.workflow.domain.querypattern.uc.DeleteSearchQueryPatternUseCase
import com.syvavia.workflow.domain.querypattern.uc.GetSearchQueryPatternUseCase
import com.syvavia.workflow.domain.querypattern.uc.InsertDefaultSearchQueryPatternUseCase
import com.syvavia.workflow.domain.querypattern.uc.UpdateSearchQueryPatternUseCase
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomModule
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomModule
import com.syvavia.workflow.presentation.DaggerHomeViewComponent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCreationIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCustomViewCreationIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowTemplateListIntent
import com.syvavia.workflow.presentation.adapters.WorkflowHomeCustomViewAdapter
import com.syvavia.workflow.presentation.adapters.WorkflowSearchListAdapter
import com.syvavia.workflow.viewmodel.WorkflowViewModel
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Request codes that onActivityResult uses to tell the template picker's result apart from the
 * custom view creator's.
 */
private const val SELECT_TEMPLATE_REQUEST = 2000
private const val CREATE_CUSTOM_VIEW_REQUEST = 2001

/**
 * The workflow home: the bar of saved custom views (search patterns, the selected one
 * highlighted, an add button at the end) above the workflows of the selected view. Tapping a view
 * selects it; a long tap deletes it; the add button opens the custom view creation screen, and the
 * view it creates is selected. The new workflow button opens the template list, and the template
 * picked there opens the workflow creation screen.
 */
class WorkflowHomepageFragment : Fragment() {

    /**
     * All seven use cases are lateinit and filled by inject(this) in onCreate, so reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getHomeViewUseCase: GetHomeViewUseCase

    @Inject
    lateinit var loadHomeViewUseCase: LoadHomeViewUseCase

    @Inject
    lateinit var getSearchPatternListUseCase: GetSearchQueryPatternUseCase

    @Inject
    lateinit var insertDefaultSearchQueryPatternUseCase: InsertDefaultSearchQueryPatternUseCase

    @Inject
    lateinit var deleteSearchQueryPatternUseCase: DeleteSearchQueryPatternUseCase

    @Inject
    lateinit var updateSearchQueryPatternUseCase: UpdateSearchQueryPatternUseCase

    @Inject
    lateinit var loadHomeViewFirstPageUseCase: LoadHomeViewFirstPageUseCase

    /**
     * ViewModelProviders.of(this) scopes the model to this fragment, so it outlives a recreated
     * view; lazy defers the lookup to its first use, in onViewCreated.
     */
    private val viewModel: WorkflowViewModel by lazy { ViewModelProviders.of(this).get(WorkflowViewModel::class.java) }
    /**
     * The current workflow list subscription, not bound by autoDispose, so showWorkflows and
     * onDestroyView must dispose it by hand.
     */
    private var workflowListDisposable: Disposable? = null
    /**
     * Id of the pattern whose workflows are on screen; null means none yet, so the next list
     * emission loads workflows for whichever pattern it selects.
     */
    private var shownPatternId: String? = null
    /**
     * Id returned by the creation screen, kept until a list emission contains that pattern;
     * selectCreated clears it once it has been used.
     */
    private var createdPatternId: String? = null
    /**
     * The last bar contents without the trailing add button, which selectCreated searches, so only
     * a real view can match.
     */
    private var shownPatterns: List<SearchQueryPatternModel> = emptyList()

    /**
     * The two domain components are built first because the home view component takes both as
     * dependencies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val customHomeViewComp = DaggerCustomHomeViewDomainComponent.builder()
            .customHomeViewRoomModule(CustomHomeViewRoomModule(requireContext()))
            .build()
        val searchQueryPatternComp = DaggerSearchQueryPatternDomainComponent.builder()
            .searchQueryPatternRoomModule(SearchQueryPatternRoomModule(requireContext()))
            .build()
        DaggerHomeViewComponent.builder()
            .customHomeViewDomainComponent(customHomeViewComp)
            .searchQueryPatternDomainComponent(searchQueryPatternComp)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_workflow_homepage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customViewAdapter = WorkflowHomeCustomViewAdapter(requireContext())
        view.findViewById<RecyclerView>(R.id.workflow_homepage_custom_view_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = customViewAdapter
        }
        val workflowAdapter = WorkflowSearchListAdapter(requireContext())
        view.findViewById<RecyclerView>(R.id.workflow_homepage_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = workflowAdapter
        }

        customViewAdapter.setCustomViewItemClickListener(object : WorkflowHomeCustomViewAdapter.OnCustomViewItemClickListener {
            override fun onTextItemLongClick(searchQueryPatternModels: List<SearchQueryPatternModel>, view: View, pos: Int) {
                val pattern = searchQueryPatternModels[pos]
                // The main view can't be deleted: a long tap on it does nothing.
                if (pattern._id != SearchQueryPatternModel.MAIN_VIEW._id) {
                    viewModel.deleteCustomView(pattern._id, deleteSearchQueryPatternUseCase)
                }
            }

            override fun onTextItemClick(data: SearchQueryPatternModel, pos: Int) {
                // Only persists the selection; the workflow list switches once the custom view
                // list emits this pattern as selected.
                select(data)
            }

            override fun onAddButtonClick() {
                startActivityForResult(WorkflowCustomViewCreationIntent(requireContext()), CREATE_CUSTOM_VIEW_REQUEST)
            }
        })
        view.findViewById<Button>(R.id.workflow_homepage_new_workflow_button).setOnClickListener {
            // The template picked in the list comes back through onActivityResult under
            // SELECT_TEMPLATE_REQUEST.
            startActivityForResult(WorkflowTemplateListIntent(requireContext()).setIsBack(true), SELECT_TEMPLATE_REQUEST)
        }

        // Runs each time the view is created; errors go to BaseErrorConsumer and autoDispose ends
        // the work with the view lifecycle.
        viewModel.insertDefaultSearchQueryPattern(insertDefaultSearchQueryPatternUseCase)
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner))
            .subscribe({}, BaseErrorConsumer())

        viewModel.getCustomViewList(getSearchPatternListUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner))
            .subscribe({ stored ->
                // the stored add button and search patterns are not views of the bar
                val patterns = stored.filter { it._id != SearchQueryPatternModel.ADD_BUTTON._id && it._id != SearchQueryPatternModel.SEARCH._id }
                // ADD_BUTTON is appended after the filtered patterns, so the add button always
                // sits last in the bar.
                customViewAdapter.submitList(patterns + SearchQueryPatternModel.ADD_BUTTON)
                customViewAdapter.notifyDataSetChanged()
                shownPatterns = patterns
                // Runs before choosing the shown pattern so a pending created view gets marked;
                // the write happens on the io scheduler, so its workflows appear on a later
                // emission.
                selectCreated()
                // Falls back to the first pattern when none is marked: with [A, B] and neither
                // selected, A is shown; with B selected, B is shown. An empty list shows nothing.
                val selected = patterns.firstOrNull { it.isSelected } ?: patterns.firstOrNull()
                // Skips the reload when the chosen pattern is already on screen, so emissions that
                // leave the selection unchanged don't restart the load.
                if (selected != null && selected._id != shownPatternId) {
                    showWorkflows(selected, workflowAdapter)
                }
            }, BaseErrorConsumer())
    }

    /** Selects the view that the creation screen made, once the bar holds it. */
    private fun selectCreated() {
        shownPatterns.firstOrNull { it._id == createdPatternId }?.let {
            // Cleared before selecting so a later emission doesn't select this view again over a
            // choice the user made afterwards.
            createdPatternId = null
            select(it)
        }
    }

    private fun select(pattern: SearchQueryPatternModel) {
        // apply sets isSelected on the passed model in place before it is written on the io
        // scheduler; the result is ignored apart from errors.
        updateSearchQueryPatternUseCase.execute(pattern.apply { isSelected = true })
            .subscribeOn(Schedulers.io())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner))
            .subscribe({}, BaseErrorConsumer())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored, so a null data never reaches getStringExtra or
        // getCustomViewId.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // The template's id, read from the "id" extra, opens the workflow creation screen.
            SELECT_TEMPLATE_REQUEST -> startActivity(WorkflowCreationIntent(requireContext(), data.getStringExtra("id")))
            // The created view is selected once the custom view list holds it.
            CREATE_CUSTOM_VIEW_REQUEST -> {
                createdPatternId = WorkflowCustomViewCreationIntent.getCustomViewId(data)
                // Tries at once in case the current list already holds the new view; otherwise the
                // next list emission calls selectCreated again.
                selectCreated()
            }
        }
    }

    private fun showWorkflows(pattern: SearchQueryPatternModel, workflowAdapter: WorkflowSearchListAdapter) {
        // Recorded before loading so emissions arriving during the load don't start a second one
        // for the same pattern.
        shownPatternId = pattern._id
        val progressBar = requireView().findViewById<ProgressBar>(R.id.workflow_homepage_progress_bar)
        progressBar.visibility = View.VISIBLE
        // The progress bar hides on both success and error; this load is bound to the view
        // lifecycle, unlike the list stream below.
        viewModel.loadFirstPage(null, loadHomeViewFirstPageUseCase, pattern)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner))
            .subscribe({ progressBar.visibility = View.GONE }, { progressBar.visibility = View.GONE })
        // The previous pattern's stream is disposed first so only one pattern's workflows ever
        // feed the adapter.
        workflowListDisposable?.dispose()
        workflowListDisposable = viewModel.getWorkflow(getHomeViewUseCase, loadHomeViewUseCase, pattern)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ workflowAdapter.submitList(it) }, BaseErrorConsumer())
    }

    override fun onDestroyView() {
        // Disposed by hand because this subscription has no autoDispose scope.
        workflowListDisposable?.dispose()
        // a view made again (the tab coming back) gets its workflows again
        shownPatternId = null
        super.onDestroyView()
    }
}
