package com.syvavia.card.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.card.adapter.CardSharedUserAdapter
import com.syvavia.card.collection.CardUserCollection
import com.syvavia.card.data.realm.CardUserDB
import com.syvavia.card.intent.CardAddPeopleIntent
import com.syvavia.card.intent.CardSharedUserIntent
import com.syvavia.card.presenter.CardSharedUserPresenter
import com.syvavia.card.view.CardSharedUserView
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCardSharedUserBinding

/**
 * The members of a card (CardSharedUserIntent), a page at a time; more are added through the
 * people picker, and in edit mode the ticked ones are removed.
 */
class CardSharedUserActivity : BaseActivity<ActivityCardSharedUserBinding>(), CardSharedUserView {

    private val collection = CardUserCollection()
    private val adapter by lazy { CardSharedUserAdapter(collection) }
    private lateinit var presenter: CardSharedUserPresenter
    private lateinit var cardId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardId = CardSharedUserIntent.getCardId(intent).orEmpty()
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.card_shared_user_recyclerview).apply {
            this.layoutManager = layoutManager
            adapter = this@CardSharedUserActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    presenter.calculatePage(layoutManager.findLastVisibleItemPosition())
                }
            })
        }
        findViewById<View>(R.id.card_shared_user_add_button).setOnClickListener {
            startActivity(CardAddPeopleIntent(this, cardId))
        }
        presenter = CardSharedUserPresenter(this, this)
        presenter.init(cardId)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_card_shared_user, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_card_shared_user_edit -> {
                setMemberEditable(!adapter.isEditable)
                true
            }
            R.id.action_card_shared_user_remove -> {
                if (adapter.isEditable && adapter.userIds.isNotEmpty()) presenter.removeMembers(adapter.userIds)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun presentSharedUsers(cardUsers: List<CardUserDB>) {
        collection.calculateDiff(cardUsers).dispatchUpdatesTo(adapter)
        collection.clearAndAddItem(cardUsers)
    }

    override fun addOrRemoveUser(userId: String) {
        adapter.addOrRemoveUserId(userId)
        adapter.notifyDataSetChanged()
    }

    override fun setMemberEditable(editable: Boolean) {
        adapter.setEditable(editable)
    }

    override fun terminateView() {
        finish()
    }

    override fun getViewBinding(): ActivityCardSharedUserBinding = ActivityCardSharedUserBinding.inflate(layoutInflater)

    override fun getActivityLayoutRes(): Int = R.layout.activity_card_shared_user
}
