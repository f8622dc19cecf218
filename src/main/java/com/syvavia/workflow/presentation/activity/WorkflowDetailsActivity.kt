package com.syvavia.workflow.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import com.syvavia.workflow.R
import com.syvavia.workflow.domain.contact.di.DaggerWorkflowContactDomainComponent
import com.syvavia.workflow.domain.directory.di.DaggerWorkflowDirectoryDomainComponent
import com.syvavia.workflow.domain.flow.di.DaggerWorkflowDomainComponent
import com.syvavia.workflow.domain.flow.uc.GetWorkflowUseCase
import com.syvavia.workflow.domain.flow.uc.MarkReadCommentWorkflowUseCase
import com.syvavia.workflow.domain.flow.uc.MarkReadDetailWorkflowUseCase
import com.syvavia.workflow.extendsions.model.request.ImmutableMarkCommentsReadRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableMarkDetailReadRequest
import com.syvavia.workflow.extendsions.model.request.MarkCommentsReadRequest
import com.syvavia.workflow.extendsions.model.request.MarkDetailReadRequest
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.WorkflowDetailsData
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomModule
import com.syvavia.workflow.model.flow.impl.WorkflowRoomModule
import com.syvavia.workflow.presentation.DaggerWorkflowDetailActivityComponent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDetailsIntent
import com.syvavia.workflow.presentation.adapters.WorkflowTabAdapter
import com.syvavia.workflow.presentation.fragment.WorkflowDetailsFragment
import com.syvavia.workflow.presentation.util.MappingUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_workflow_details.*

import org.modelmapper.ModelMapper

class WorkflowDetailsActivity : WorkflowActivity() {

    private var adapter: WorkflowTabAdapter? = null
    var workflowId: String = ""


    @Inject
    lateinit var getWorkflowDetailUseCase: GetWorkflowUseCase
    @Inject
    lateinit var markReadDetailWorkflowUseCase: MarkReadDetailWorkflowUseCase
    @Inject
    lateinit var markReadCommentWorkflowUseCase: MarkReadCommentWorkflowUseCase


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_details)
        initDagger()
        initView()
        // Marks the details as read when the screen opens, since onPageSelected is not called for
        // the initial page 0. This call relies on initView having already set workflowId.
        markReadInfo()
    }

    private fun initDagger() {
        val workflowDomainComponent =
                DaggerWorkflowDomainComponent
                        .builder()
                        .workflowRoomModule(WorkflowRoomModule(this))
                        .build()

        val workflowContactDomainComponent =
                DaggerWorkflowContactDomainComponent
                        .builder()
                        .workflowContactRoomModule(WorkflowContactRoomModule(this))
                        .build()

        val workflowDirectoryComponent =
                DaggerWorkflowDirectoryDomainComponent
                        .builder()
                        .workflowDirectoryRoomModule(WorkflowDirectoryRoomModule(this))
                        .build()
        DaggerWorkflowDetailActivityComponent
                .builder()
                .workflowDomainComponent(workflowDomainComponent)
                .workflowContactDomainComponent(workflowContactDomainComponent)
                .workflowDirectoryDomainComponent(workflowDirectoryComponent)
                .build()
                .inject(this)

    }

    private fun setupToolbar(actualWorkflowTitle: String) {
        setSupportActionBar(workflow_toolbar)
        var workflowTitle: String = actualWorkflowTitle
        // A non-empty title passed in the intent takes precedence over the template name. A null
        // or empty one falls back to it.
        val detailsTitle: String? = WorkflowDetailsIntent.getWorkflowTitle(intent)
        if (detailsTitle?.isNotEmpty() == true) {
            workflowTitle = detailsTitle
        }
        supportActionBar?.title = workflowTitle
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initView() {
        val workflowId = WorkflowDetailsIntent.getWorkflowId(intent)
        // The field is copied before markReadInfo and markReadComment build their requests.
        // Otherwise they would send the empty default.
        this.workflowId = workflowId
        InternalWorkflowApp.essentialFunctions.clearWorkflowNotification(this.workflowId)
        val tabList = arrayListOf(MappingUtils().mapFragmentWithKey(WorkflowDetailsFragment.newInstance(workflowId), resources.getString(R.string.workflow_detail_segment_workflow)))
        getWorkflowDetailUseCase
                .execute(workflowId, InternalWorkflowApp.socket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstElement()
                .autoDispose(AndroidLifecycleScopeProvider.from(this@WorkflowDetailsActivity, Lifecycle.Event.ON_DESTROY))
                .subscribe({
                    val workflowDetailsData = ModelMapper().map(it,WorkflowDetailsData::class.java)
                    // Throws if the mapped workflow or its commentGroupId is null, and
                    // BaseErrorConsumer receives the error, so the comment tab is never added and
                    // the progress view stays visible.
                    val commentGroupID: String = workflowDetailsData.workflow?.commentGroupId!!
                    // The badge is shown only when the current user is not in commentReadBy, the
                    // workflow has comments, and the template does not disable notifications. Each
                    // missing value counts as false.
                    var needToDisplayBadge =
                            !(workflowDetailsData.workflow?.commentReadBy?.contains(InternalWorkflowApp.essentialFunctions.myUserId)
                                    ?: false) && (workflowDetailsData.workflow?.hasComment
                            ?: false) && !(workflowDetailsData.workflow?.template?.meta?.config?.disableNotification
                            ?: false)

                    // The comment tab is added to the same list the adapter holds, so
                    // notifyDataSetChanged is needed for the pager to show the second tab.
                    tabList.add(MappingUtils().mapFragmentWithKey(InternalWorkflowApp.essentialFunctions.getCommentFragment(commentGroupID), resources.getString(R.string.workflow_detail_segment_comment)))
                    adapter?.notifyDataSetChanged()
                    adapter?.enableBadgesComment(needToDisplayBadge)
                    workflow_details_progress.visibility = View.GONE
                    // Runs on the main thread because of observeOn, after the tab list and pager
                    // were already set up, so only the workflow tab is visible until this arrives.
                    setupToolbar(workflowDetailsData.workflow?.template?.name ?: "")
                }, BaseErrorConsumer())
        // The adapter is created after the subscription is set up but before any result can
        // arrive, because the callback is posted to the main thread. If the callback ran while
        // adapter was still null, the badge and refresh calls would be skipped.
        adapter = WorkflowTabAdapter(supportFragmentManager, this, tabList)
        workflow_detail_pager.adapter = adapter
        workflow_detail_tabs.setViewPager(workflow_detail_pager)
        workflow_detail_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    // Position 0 is the details tab and 1 is the comment tab, which matches the
                    // order they are added to tabList.
                    0 -> markReadInfo()
                    1 -> markReadComment()
                }
            }
        })
    }

    /**
     * Fire-and-forget. There is no observeOn and no error handler, and the subscription is
     * disposed on ON_DESTROY.
     */
    fun markReadInfo() {
        val request : MarkDetailReadRequest = ImmutableMarkDetailReadRequest.builder().workflowId(workflowId).build()
        markReadDetailWorkflowUseCase
                .execute(request, InternalWorkflowApp.socket)
                .subscribeOn(Schedulers.io())
                .autoDispose(AndroidLifecycleScopeProvider.from(this@WorkflowDetailsActivity, Lifecycle.Event.ON_DESTROY))
                .subscribe()
    }

    fun markReadComment() {
        val request: MarkCommentsReadRequest = ImmutableMarkCommentsReadRequest.builder().workflowId(workflowId).build()
        markReadCommentWorkflowUseCase
                .execute(request, InternalWorkflowApp.socket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { adapter?.enableBadgesComment(false) }
                .autoDispose(AndroidLifecycleScopeProvider.from(this@WorkflowDetailsActivity, Lifecycle.Event.ON_DESTROY))
                .subscribe()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the comment fragment, which the adapter exposes only once the
        // comment tab exists. Before that, the null-safe call does nothing.
        adapter?.commentFragment?.onActivityResult(requestCode, resultCode, data)
    }

}
