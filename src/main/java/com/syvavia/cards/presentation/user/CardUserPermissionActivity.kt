package com.syvavia.cards.presentation.user

import android.os.Bundle
import com.syvavia.cards.extensions.deprecated.CardApp
import com.syvavia.cards.presentation.user.intent.CardUserPermissionIntent
import com.syvavia.eko.R
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * The members of a card, kept up to date from the stored card ("sharedUserIds"); a member opens
 * their profile, and the button picks more people for the card.
 */
class CardUserPermissionActivity : CardUserListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cardId = CardUserPermissionIntent.getCardId(intent)
        val client = CardApp.client
        actionButton.setText(R.string.card_user_add)
        actionButton.setOnClickListener { client.userPicker(this, cardId) }
        list.setOnItemClickListener { _, _, position, _ -> client.userProfile(this, users[position].get_id()) }
        disposables.add(client.card(cardId)
            .map { card ->
                card.getAsJsonArray("sharedUserIds")
                    ?.mapNotNull { id -> if (id.isJsonPrimitive) id.asString else id.asJsonObject.get("value")?.asString }
                    ?.toTypedArray() ?: arrayOf()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showUsers(it) }, { Timber.e(it) }))
    }
}
