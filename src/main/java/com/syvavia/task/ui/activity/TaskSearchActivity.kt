/*
 * Task search screen that hands each query to a SearchTaskRecyclerView and shows its outcome in an
 * empty-stage layout. The recycler view reports back through onSearchFound, onSearchEmpty and
 * onSearchError, which either hide that layout or fill it with an icon, a title and a message.
 */
package com.syvavia.task.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityTaskSearchBinding
import com.syvavia.home.EmptyStageInterface
import com.syvavia.search.view.SearchActivity
import com.syvavia.task.ui.SearchTaskRecyclerView

class TaskSearchActivity : SearchActivity<ActivityTaskSearchBinding>(), SearchTaskRecyclerView.SearchResultListener, EmptyStageInterface {
    override fun getActivityLayoutRes() = R.layout.activity_task_search
    override fun getViewBinding() = ActivityTaskSearchBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the view is initialised again and the listener set again
        // each time the activity returns to the foreground.
        findViewById<SearchTaskRecyclerView>(R.id.task_recyclerview).init()
        findViewById<SearchTaskRecyclerView>(R.id.task_recyclerview).setSearchResultListener(this)
    }

    override fun onQueryTextChange(query: String) {
        findViewById<SearchTaskRecyclerView>(R.id.task_recyclerview).onSearchTextChanged(query)
    }

    override fun onSearchFound() {
        setEmptyStageVisibility(View.INVISIBLE)
    }

    override fun onSearchEmpty() {
        setEmptyStageLayout(R.drawable.ic_search_no_results, R.string.general_search_no_results_title, View.VISIBLE)
        // Both texts are made visible again, since an earlier onSearchError may have hidden the
        // title.
        findViewById<TextView>(R.id.search_empty_stage_title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.search_empty_stage_message).visibility = View.VISIBLE
    }

    override fun onSearchError(query: String) {
        // setEmptyStageLayout resets the message to the generic text, so the message that includes
        // the query has to be written after this call; the title is then hidden.
        setEmptyStageLayout(R.drawable.ic_search_no_results, R.string.general_no_results_found, View.VISIBLE)
        findViewById<TextView>(R.id.search_empty_stage_title).visibility = View.GONE
        findViewById<TextView>(R.id.search_empty_stage_message).text = getString(R.string.general_no_results_found, query)
    }

    override fun setEmptyStageLayout(iconId: Int, messageId: Int, visibilityId: Int) {
        findViewById<ImageView>(R.id.search_empty_stage_icon).setImageResource(iconId)
        findViewById<TextView>(R.id.search_empty_stage_title).setText(messageId)
        findViewById<TextView>(R.id.search_empty_stage_message).text = getString(R.string.general_search_no_results_message)
        setEmptyStageVisibility(visibilityId)
    }

    override fun setEmptyStageVisibility(visibilityId: Int) {
        findViewById<ConstraintLayout>(R.id.search_empty_stage_layout).visibility = visibilityId
    }
}
