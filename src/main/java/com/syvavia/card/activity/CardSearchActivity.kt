package com.syvavia.card.activity

import android.os.Bundle
import com.syvavia.card.customview.CardSearchResultsView
import com.syvavia.card.intent.CardSearchIntent
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCardSearchBinding
import com.syvavia.search.view.SearchActivity

/**
 * Searches the cards a card list holds (CardSearchIntent's group, archived or active ones) as the
 * query is typed.
 */
class CardSearchActivity : SearchActivity<ActivityCardSearchBinding>() {

    private lateinit var resultsView: CardSearchResultsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultsView = findViewById(R.id.contact_search_results_view)
        resultsView.setGroupId(CardSearchIntent.getGroupId(intent))
        resultsView.setArchived(CardSearchIntent.isArchived(intent))
    }

    override fun onQueryTextChange(query: String) {
        resultsView.setQuery(query)
    }

    override fun getViewBinding(): ActivityCardSearchBinding = ActivityCardSearchBinding.inflate(layoutInflater)

    override fun getActivityLayoutRes(): Int = R.layout.activity_card_search
}
