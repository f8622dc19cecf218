/*
 * Lets the user pick task tags from a searchable list and, when back is pressed, returns the
 * chosen tag ids as the activity result. The presenter loads and searches tags and calls back into
 * this view through updateRecyclerView, selectTag and selectTagList, while the adapter reports the
 * user's choices through onTagItemsSelected. Both paths write the shared selectedTags list, which
 * is pushed back into the adapter whenever the adapter is rebuilt or refreshed. onCreate must
 * create the presenter before it restores the preselected tags, since restoring calls into the
 * presenter.
 */
package com.syvavia.task.ui.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavia.Models.TaskTagDB
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityTaskAddTagBinding
import com.syvavia.eko.intent.TaskAddTagIntent
import com.syvavia.search.view.SearchActivity
import com.syvavia.task.model.v2.Task
import com.syvavia.task.presenter.TagChooserPresenter
import com.syvavia.task.ui.adapter.TagItemRecyclerviewAdapter
import com.syvavia.task.view.TagChooserView
import com.syvavia.util.Colors

class TagChooserActivity : SearchActivity<ActivityTaskAddTagBinding>(), TagChooserView, TagItemRecyclerviewAdapter.Listener {
    /**
     * A query must be longer than this, so at least two characters after trimming, before a search
     * runs.
     */
    private val MINIMUM_TEXT_SEARCH = 1
    /**
     * Holds the current selection; it survives adapter rebuilds, and its ids are what
     * onBackPressed returns.
     */
    private val selectedTags = mutableListOf<TaskTagDB>()
    private lateinit var presenter : TagChooserPresenter
    /**
     * Holds the last trimmed query, which is reused when the create-tag row is tapped.
     */
    private var textSearch = ""
    private var adapter: TagItemRecyclerviewAdapter? = null

    override fun getActivityLayoutRes() = R.layout.activity_task_add_tag
    override fun getViewBinding() = ActivityTaskAddTagBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Must run before restoreSelectedTags, which calls the lateinit presenter.
        initPresenter()
        restoreSelectedTags()
        initialListener()
    }

    override fun initView() {
        presentToolBar()
    }

    override fun initPresenter() {
        presenter = TagChooserPresenter(this, this)
        presenter.init()
    }

    override fun onBackPressed() {
        // Only the ids of the selected tags go back to the caller, in the order they sit in
        // selectedTags.
        setResult(RESULT_OK, TaskAddTagIntent.putTagIds(selectedTags.map { it._id } as ArrayList<String>))
        finish()
        super.onBackPressed()
    }

    /**
     * Replaces the selection with whatever the adapter reports instead of merging the two.
     */
    override fun onTagItemsSelected(list: List<TaskTagDB>) {
        selectedTags.clear()
        selectedTags.addAll(list)
    }

    override fun updateRecyclerView(taskTagDBs: List<TaskTagDB>) {
        // Every call builds a new layout manager and adapter, so the current selection is pushed
        // into the fresh adapter to keep its checked states.
        binding.tagChooserRecyclerview.layoutManager = LinearLayoutManager(this)
        adapter = TagItemRecyclerviewAdapter()
        binding.tagChooserRecyclerview.adapter = adapter
        adapter?.apply {
            setListener(this@TagChooserActivity)
            updateTaskTagList(taskTagDBs)
            updateTagItemsSelected(selectedTags)
        }
    }

    override fun showProgressBar(show: Boolean) {
        binding.includeActionProgressbar.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showCreateTagView(show: Boolean) {
        binding.taskTagCreateTagContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun selectTag(taskTagDB: TaskTagDB) {
        // Membership is tested by _id, so a tag already in the list toggles off and any other tag
        // toggles on.
        if (selectedTags.any { it._id == taskTagDB._id }) {
            selectedTags.remove(taskTagDB)
        } else {
            selectedTags.add(taskTagDB)
        }
        adapter?.updateTagItemsSelected(selectedTags)
    }

    override fun selectTagList(taskTagDBList: List<TaskTagDB>) {
        selectedTags.clear()
        selectedTags.addAll(taskTagDBList)
        updateTagItemAdapter(selectedTags)
    }

    override fun onTagItemsIsEmpty(isEmpty: Boolean) {
        binding.viewSearchEmptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun onQueryTextChange(query: String) {
        // Trimming makes a query of only spaces count as empty.
        textSearch = query.trim().toString()
        // For example, "ab" has length 2 and starts a search, "a" only hides the create row, and
        // "" goes back to listing the selected tags.
        when {
            textSearch.length > MINIMUM_TEXT_SEARCH -> {
                binding.taskTagCreateTagTextview.text = getString(R.string.task_thunder_tag_create_tag, textSearch)
                presenter.search(textSearch)
            }
            textSearch.isEmpty() -> updateTagItemAdapter(selectedTags)
            else -> showCreateTagView(false)
        }
    }

    override fun terminateView() {
        finish()
    }

    /**
     * The same list serves as both contents and selection, so every shown item appears selected.
     */
    private fun updateTagItemAdapter(taskTagDBList: List<TaskTagDB>) {
        adapter?.apply {
            updateTaskTagList(taskTagDBList)
            updateTagItemsSelected(taskTagDBList)
        }
    }

    private fun presentToolBar() {
        binding.includeToolbarSearch.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        setSupportActionBar(binding.includeToolbarSearch.toolbar)
        binding.includeToolbarSearch.toolbar.setTitle(R.string.task_select_tags)
        binding.icCreateTag.backgroundTintList = ColorStateList.valueOf(Colors.action())
    }

    private fun restoreSelectedTags() {
        val selectedTagIds = TaskAddTagIntent.getSelectedTagIds(intent)
        val cardId = TaskAddTagIntent.getTasKId(intent)
        // Nothing is restored when the intent carries no selected ids; a task id other than
        // Task.NO_TASK_ID picks the overload that also takes that id.
        if (selectedTagIds != null) {
            if (cardId != null && cardId != Task.NO_TASK_ID) {
                presenter.restoreSelectedTags(selectedTagIds, cardId)
            } else {
                presenter.restoreSelectedTags(selectedTagIds)
            }
        }
    }

    private fun initialListener() {
        binding.taskTagCreateTagContainer.setOnClickListener { presenter.onCreateNewTagClick(textSearch) }
    }
}
