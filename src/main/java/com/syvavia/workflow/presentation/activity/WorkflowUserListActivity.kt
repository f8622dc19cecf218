package com.syvavia.workflow.presentation.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.presentation.activity.Intent.WorkflowUserListIntent
import com.syvavia.workflow.presentation.adapters.WorkflowUserListAdapter
import com.syvavia.workflow.presentation.customview.WorkflowToolbar
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity

/**
 * Activity for showing a list of users and directory groups for a workflow.
 *
 * The list that was passed into this activity is to be parsed and displayed in the activity
 * with sticky headers.
 * @param[WorkflowActivity] The base class for each workflow activity.
 */
class WorkflowUserListActivity : WorkflowActivity() {

    /**
     * Initialize the recycler view and custom action bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_user_list)
        setupToolbar()
        initRecyclerView()
    }

    /**
     * Setup custom action bar for current activity.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<WorkflowToolbar>(R.id.workflow_toolbar))
        supportActionBar?.title = getString(R.string.workflow_general_users)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Initialize the recycler view of the list passed in from the previous activity.
     *
     * The directory groups and users passed in the intent as JSON are parsed, skipping null entries.
     * The groups come first in the list, followed by the users.
     * The headers are redrawn once the recycler view has been laid out.
     */
    private fun initRecyclerView() {
        val userListJson = WorkflowUserListIntent.getUserJson(intent)
        val groupListJson = WorkflowUserListIntent.getGroupJson(intent)
        // A null JSON string gives a null array here, which makes the loop below throw.
        val jsonUserList = Gson().fromJson(userListJson, JsonArray::class.java)
        val jsonGroupList = Gson().fromJson(groupListJson, JsonArray::class.java)
        val list = ArrayList<WorkflowEntity>()
        // Groups are added before users, so they always come first in the list.
        for (group in jsonGroupList) {
            // Null entries in the array are skipped; any other element that is not an object makes
            // asJsonObject throw.
            if (group != JsonNull.INSTANCE) {
                val directory =
                    Gson().fromJson(group.asJsonObject, WorkflowDirectoryGroup::class.java)
                list.add(directory)
            }
        }
        for (user in jsonUserList) {
            if (user != JsonNull.INSTANCE) {
                val contact =
                    Gson().fromJson(user.asJsonObject, WorkflowContact::class.java)
                list.add(contact)
            }
        }

        // The layout manager and adapter are set before the decoration, which reads header
        // positions from the adapter.
        findViewById<RecyclerView>(R.id.workflow_user_list_recycler_view).layoutManager = LinearLayoutManager(this)
        val adapter = WorkflowUserListAdapter(this)
        findViewById<RecyclerView>(R.id.workflow_user_list_recycler_view).adapter = adapter

        val headersDecor = StickyRecyclerHeadersDecoration(adapter)
        findViewById<RecyclerView>(R.id.workflow_user_list_recycler_view).addItemDecoration(headersDecor)

        // Posted so it runs after the first layout pass, when the header views can be measured and
        // redrawn.
        findViewById<RecyclerView>(R.id.workflow_user_list_recycler_view).post {
            findViewById<RecyclerView>(R.id.workflow_user_list_recycler_view).invalidateItemDecorations()
            headersDecor.invalidateHeaders()
        }
        // The list is handed over after the post is queued, so the queued redraw sees the filled
        // adapter.
        adapter.update(list)
    }

    /**
     * Setup back button with action bar for current activity
     * @return[Boolean] Returns true
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
