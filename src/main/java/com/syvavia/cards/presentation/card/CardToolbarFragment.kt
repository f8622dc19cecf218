/*
 * Wires each toolbar button to the hosting activity or to CardClient, and subscribes to the stored
 * card so the title follows every change. The subscription is made in onViewCreated and disposed
 * of in onDestroyView, so it lasts exactly as long as the view.
 */
package com.syvavia.cards.presentation.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvavia.card.activity.CardAutoSaveActivity
import com.syvavia.card.activity.CardExplicitSaveActivity
import com.syvavia.cards.extensions.deprecated.CardApp
import com.syvavia.eko.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The card screen's toolbar: back, the card's title as it is stored (kept up to date), the people
 * the card is shared with (the host screen's people page), and the card's chat and activity log.
 * The card's id comes as argument "card_id".
 */
class CardToolbarFragment : Fragment() {

    private var cardDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_card_toolbar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val client = CardApp.client
        // requireArguments throws when the fragment has no arguments at all; a missing "card_id"
        // gives an empty id, which is still passed to chat, history and card.
        val cardId = requireArguments().getString("card_id").orEmpty()
        val title = view.findViewById<TextView>(R.id.card_toolbar_title)
        view.findViewById<View>(R.id.card_toolbar_back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.card_toolbar_people).setOnClickListener {
            // Only these two host types react; under any other activity, or a null presenter, the
            // tap does nothing.
            when (val host = activity) {
                is CardAutoSaveActivity -> host.presenter?.onAddPeopleItemClick()
                is CardExplicitSaveActivity -> host.openSharePeoplePage()
            }
        }
        view.findViewById<View>(R.id.card_toolbar_chat).setOnClickListener { client.chat(requireActivity(), cardId) }
        view.findViewById<View>(R.id.card_toolbar_history).setOnClickListener { client.historyLog(requireActivity(), cardId) }
        // Each emission sets the title on the main thread; an absent or JSON-null "title" shows
        // empty text. An error is logged and ends the stream, so the title stops updating.
        cardDisposable = client.card(cardId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ card ->
                title.text = card.get("title")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            }, { Timber.e(it) })
    }

    override fun onDestroyView() {
        // Disposed before the view goes, so a late emission cannot write to a dropped TextView;
        // each onViewCreated replaces the handle.
        cardDisposable?.dispose()
        super.onDestroyView()
    }
}
