package com.syvavia.cards.presentation.user

import android.app.Activity
import android.os.Bundle
import com.syvavia.cards.extensions.deprecated.CardApp
import com.syvavia.cards.presentation.user.intent.CardUserInvitationIntent
import com.syvavia.eko.R
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Shows the picked users and, on the button, makes them members of the card ("card.addMembers");
 * the card the server returns is stored and the screen finishes with RESULT_OK.
 */
class CardUserInvitationActivity : CardUserListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cardId = CardUserInvitationIntent.getCardId(intent)
        val userIds = CardUserInvitationIntent.getUserIds(intent)
        showUsers(userIds)
        actionButton.setText(R.string.card_user_invite)
        actionButton.setOnClickListener {
            actionButton.isEnabled = false
            val client = CardApp.client
            disposables.add(client.rpc("card.addMembers", cardId, userIds)
                .flatMapCompletable { client.updateCardOnRealm(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setResult(Activity.RESULT_OK)
                    finish()
                }, {
                    Timber.e(it)
                    actionButton.isEnabled = true
                }))
        }
    }
}
