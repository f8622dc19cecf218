package com.syvavia.messageforwarding.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityMessageForwardingBinding
import com.syvavia.messageforwarding.intent.MessageForwardingIntent
import com.syvavia.messageforwarding.intent.TargetGroupSearchIntent
import com.syvavia.messageforwarding.presenter.MessageForwardingPresenter
import com.syvavia.messageforwarding.view.MessageForwardingView
import com.syvavia.messageforwarding.view.adapter.MessageForwardingPagerAdapterV2

/**
 * Forwards messages of a chat (MessageForwardingIntent: the chat's group and thread ids and the
 * message ids) to another chat: a tab of direct chats and a tab of group chats; the tab that
 * forwards them closes the screen with RESULT_OK. The search action opens the target search
 * (TargetGroupSearchIntent) with the same extras; its RESULT_OK closes this screen the same way.
 */
class MessageForwardingActivityV2 : BaseActivity<ActivityMessageForwardingBinding>(), MessageForwardingView {

    private lateinit var presenter: MessageForwardingPresenter

    override fun getViewBinding(): ActivityMessageForwardingBinding =
        ActivityMessageForwardingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = MessageForwardingPresenter(this, this)
        presenter.init()
    }

    override fun initViews() {
        setResult(RESULT_CANCELED)
    }

    override fun initToolbar() {
        val toolbar = binding.activityMessageForwardingToolbar.toolbar
        setSupportActionBar(toolbar)
        toolbar.setTitle(R.string.message_forwarding_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initTab() {
        binding.activityMessageForwardingTabLayout.setupWithViewPager(binding.activityMessageForwardingViewPager)
    }

    override fun initPager() {
        binding.activityMessageForwardingViewPager.adapter =
            MessageForwardingPagerAdapterV2(this, intent, supportFragmentManager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.action_search, Menu.NONE, R.string.search)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_search) return super.onOptionsItemSelected(item)
        startActivityForResult(
            TargetGroupSearchIntent.newIntent(this, MessageForwardingIntent.getFromGroupId(intent),
                MessageForwardingIntent.getFromThreadId(intent), MessageForwardingIntent.getMessageIds(intent)),
            TargetGroupSearchIntent.REQUEST_CODE)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TargetGroupSearchIntent.REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
