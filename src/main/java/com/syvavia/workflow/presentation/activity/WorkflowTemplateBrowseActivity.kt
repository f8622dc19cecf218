/*
 * Presents workflow templates in a tabbed pager under a toolbar with an up arrow and a search menu
 * entry. onCreate inflates the layout before setupToolbar and initView, which both look up views
 * in it. The search item opens the template search screen, and up navigation behaves like a back
 * press.
 */
package com.syvavia.workflow.presentation.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.viewpager.widget.ViewPager

import com.astuetz.PagerSlidingTabStrip
import com.syvavia.workflow.R
import com.syvavia.workflow.presentation.activity.Intent.WorkflowSearchTemplateIntent
import com.syvavia.workflow.presentation.adapters.WorkflowCreatePagerAdapter

/**
 * Template browse activity
 *
 * @see WorkflowCreatePagerAdapter
 */
class WorkflowTemplateBrowseActivity : WorkflowActivity() {

    /**
     * Null until initView runs in onCreate, where it is assigned and set on the pager.
     */
    private var adapter: WorkflowCreatePagerAdapter? = null

    /**
     **********************************************************************
     * ACTIVITY LIFE CYCLE REGION
     **********************************************************************
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_template_browse)
        setupToolbar()
        initView()
    }
    /**
     **********************************************************************
     * VIEW CONTROLLER REGION
     **********************************************************************
     */

    /**
     * Setup toolbar
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.workflow_toolbar))
        // Guards the title and up arrow setup in case no action bar is present after
        // setSupportActionBar.
        if (supportActionBar != null) {
            supportActionBar!!.title = getString(R.string.workflow_create_title)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Init view pager and tabs
     */
    private fun initView() {
        adapter = WorkflowCreatePagerAdapter(this.supportFragmentManager, this@WorkflowTemplateBrowseActivity)
        findViewById<ViewPager>(R.id.workflow_template_browse_pager).adapter = adapter
        // Must come after the adapter is set, since the tab strip takes its tabs from the pager's
        // adapter.
        findViewById<PagerSlidingTabStrip>(R.id.workflow_template_browse_tabs).setViewPager(findViewById(R.id.workflow_template_browse_pager))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true makes the inflated search menu visible.
        menuInflater.inflate(R.menu.menu_workflow_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Consumes the search item by opening the search screen; any other item, including
            // home, falls through to the default handling.
            R.id.item_workflow_search_menu -> {
                startActivity(WorkflowSearchTemplateIntent(this))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Makes the toolbar's up arrow act as a back press instead of navigating to a parent activity,
     * and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
