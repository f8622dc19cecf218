/*
 * Shows a card's log entries in a vertical list. The presenter receives the card id through init
 * and pushes whole lists back through updateView. Each scroll reports the last visible position,
 * which is what the presenter pages on.
 */
package com.syvavia.card.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.card.adapter.CardActivityRecyclerviewAdapter
import com.syvavia.card.data.realm.CardActivityDB
import com.syvavia.card.intent.CardLogIntent
import com.syvavia.card.presenter.CardActivityPresenter
import com.syvavia.card.view.CardActivityView
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCardLogBinding

/**
 * A card's activity log (the card id of CardLogIntent), newest first, loaded a page at a time as
 * it is scrolled.
 */
class CardLogActivity : BaseActivity<ActivityCardLogBinding>(), CardActivityView {

    /**
     * lazy defers building the adapter until onCreate first reads it.
     */
    private val adapter by lazy { CardActivityRecyclerviewAdapter(this, emptyList()) }
    private lateinit var presenter: CardActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = findViewById<RecyclerView>(R.id.card_log_recycler_view)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also calls onScrolled with zero deltas after a layout changes the
                // visible range. So the presenter can hear of a new last position without the user
                // scrolling.
                presenter.onScrolled(layoutManager.findLastVisibleItemPosition())
            }
        })
        presenter = CardActivityPresenter(this, this)
        presenter.init(CardLogIntent.getCardId(intent))
    }

    override fun updateView(logs: List<CardActivityDB>) {
        adapter.updateData(logs)
        // With no diff, every row is redrawn for each new list.
        adapter.notifyDataSetChanged()
    }

    override fun getViewBinding(): ActivityCardLogBinding = ActivityCardLogBinding.inflate(layoutInflater)

    override fun getActivityLayoutRes(): Int = R.layout.activity_card_log
}
