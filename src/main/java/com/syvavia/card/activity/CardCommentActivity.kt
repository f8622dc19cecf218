/*
 * Hosts CardCommentFragment, built for the card id read from the launching intent, inside
 * card_comment_container.
 */
package com.syvavia.card.activity

import android.os.Bundle
import com.syvavia.card.fragment.CardCommentFragment
import com.syvavia.card.intent.CardCommentIntent
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCardCommentBinding

/**
 * The comments of a card (the card id of CardCommentIntent), in the card's comment room.
 */
class CardCommentActivity : BaseActivity<ActivityCardCommentBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment; replacing it again would build a new instance and drop
        // the restored one's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.card_comment_container, CardCommentFragment.newInstance(CardCommentIntent.getCardId(intent)))
                    .commit()
        }
    }

    override fun getViewBinding(): ActivityCardCommentBinding = ActivityCardCommentBinding.inflate(layoutInflater)

    override fun getActivityLayoutRes(): Int = R.layout.activity_card_comment
}
