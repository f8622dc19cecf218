package com.syvavia.messageforwarding.view.activity

import android.os.Bundle
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityMessageForwardingBinding
import com.syvavia.messageforwarding.presenter.MessageForwardingPresenter
import com.syvavia.messageforwarding.view.MessageForwardingView
import com.syvavia.messageforwarding.view.adapter.MessageForwardingPagerAdapterV2

/**
 * Forwards messages of a chat (MessageForwardingIntent: the chat's group and thread ids and the
 * message ids) to another chat: a tab of direct chats and a tab of group chats; the tab that
 * forwards them closes the screen with RESULT_OK.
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
}
