/*
 * Shows the log entries of one task in a list, with an empty-stage placeholder when there are
 * none. onCreate reads the task id from the intent and starts the presenter, which pushes entries
 * in through updateMainView. The first update builds the layout manager, adapter and scroll
 * listener, and later updates reuse that adapter. The scroll listener tells the presenter when the
 * end of the list is on screen.
 */
package com.syvavia.task.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityTaskLogBinding
import com.syvavia.eko.intent.TaskLogIntent
import com.syvavia.home.EmptyStageInterface
import com.syvavia.task.model.v2.TaskMetaDB
import com.syvavia.task.presenter.TaskLogPresenter
import com.syvavia.task.ui.adapter.TaskLogRecyclerviewAdapter
import com.syvavia.task.view.TaskLogView

class TaskLogActivity : BaseActivity<ActivityTaskLogBinding>(), TaskLogView, EmptyStageInterface {
    /**
     * Stays null until the first updateMainView, and the listener is attached only then, so
     * nothing is reported before the list exists.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var presenter: TaskLogPresenter
    private var adapter: TaskLogRecyclerviewAdapter? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            linearLayoutManager?.let { layoutManager ->
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                // For example, with 10 items, first visible position 6 and 4 children on screen, 6
                // + 4 >= 10, so the presenter is told; this repeats on each scroll callback while
                // the last item stays visible.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    presenter.reachLastItem()
                }
            }
        }
    }

    override fun getActivityLayoutRes() = R.layout.activity_task_log
    override fun getViewBinding() = ActivityTaskLogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        val taskId = TaskLogIntent.getTaskId(intent)
        presenter = TaskLogPresenter(this, this)
        presenter.init(taskId)
    }

    override fun updateMainView(taskMetas: List<TaskMetaDB>) {
        // Later calls refresh the existing adapter in place, so the else branch and its scroll
        // listener run only once.
        adapter?.run {
            updateData(taskMetas)
            notifyDataSetChanged()
        } ?: run {
            linearLayoutManager = LinearLayoutManager(this)
            adapter = TaskLogRecyclerviewAdapter(this, taskMetas)
            binding.taskLogRecyclerView.layoutManager = linearLayoutManager
            binding.taskLogRecyclerView.adapter = adapter
            binding.taskLogRecyclerView.addOnScrollListener(scrollListener)
        }
        // INVISIBLE rather than GONE hides the placeholder but keeps its layout space.
        setEmptyStageLayout(R.drawable.ic_logs, R.string.empty_stage_task_history, if (taskMetas.isEmpty()) View.VISIBLE else View.INVISIBLE)
    }

    override fun setEmptyStageLayout(iconId: Int, messageId: Int, visibilityId: Int) {
        binding.includeLayoutEmptyStage.emptyStageIcon.setImageResource(iconId)
        binding.includeLayoutEmptyStage.emptyStageMsg.setText(messageId)
        binding.includeLayoutEmptyStage.emptyStageLayout.visibility = visibilityId
    }

    override fun setEmptyStageVisibility(visibilityId: Int) {
        binding.includeLayoutEmptyStage.emptyStageLayout.visibility = visibilityId
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_view)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setTitle(R.string.card_activity_title)
        setSupportActionBar(toolbar)
    }
}
