package com.syvavia.card.activity

import android.os.Bundle
import com.syvavia.card.fragment.CardListFragment
import com.syvavia.card.intent.CardsInChatIntent
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCardsInChatBinding

/**
 * The cards of one chat (the group id of CardsInChatIntent), in the card list.
 */
class CardsInChatActivity : BaseActivity<ActivityCardsInChatBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, CardListFragment.newInstance(CardsInChatIntent.getGroupId(intent)), javaClass.simpleName)
                .commit()
    }

    override fun getViewBinding(): ActivityCardsInChatBinding = ActivityCardsInChatBinding.inflate(layoutInflater)

    override fun getActivityLayoutRes(): Int = R.layout.activity_cards_in_chat
}
