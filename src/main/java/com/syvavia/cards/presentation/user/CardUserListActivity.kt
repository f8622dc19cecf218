/*
 * Subclasses call onCreate first, which sets up the list and button, then showUsers with ids. Each
 * showUsers result replaces users and the adapter together, keeping list positions aligned with
 * users for click handlers. All subscriptions share one CompositeDisposable, cleared on destroy.
 */
package com.syvavia.cards.presentation.user

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.syvavia.cards.extensions.deprecated.CardApp
import com.syvavia.cards.extensions.deprecated.CardContact
import com.syvavia.eko.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * A screen that lists users of a card by name (layout activity_card_user_list) with one action
 * button; the two member screens fill it.
 */
abstract class CardUserListActivity : AppCompatActivity() {

    protected val disposables = CompositeDisposable()
    /**
     * Same order as the adapter rows, so users[position] is the clicked user.
     */
    protected var users: List<CardContact> = emptyList()
    protected lateinit var list: ListView
    protected lateinit var actionButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_user_list)
        list = findViewById(R.id.card_user_list)
        actionButton = findViewById(R.id.card_user_list_action)
    }

    /**
     * Can run many times; the members screen calls it on every card emission.
     */
    protected fun showUsers(userIds: Array<String>) {
        disposables.add(CardApp.client.users(userIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ found ->
                users = found
                list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, found.map { name(it) })
            }, { Timber.e(it) }))
    }

    private fun name(user: CardContact): String {
        // First "Ana", last null gives "Ana"; both null gives "" and falls back to the email, or
        // "" if that is null too.
        val full = listOfNotNull(user.getFirstname(), user.getLastname()).joinToString(" ").trim()
        return if (full.isNotEmpty()) full else user.getEmail().orEmpty()
    }

    override fun onDestroy() {
        // clear disposes of pending lookups so none touch the list after destroy; the composite
        // stays usable.
        disposables.clear()
        super.onDestroy()
    }
}
