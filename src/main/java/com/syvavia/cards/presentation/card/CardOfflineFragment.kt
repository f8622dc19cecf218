package com.syvavia.cards.presentation.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvavia.eko.R

/**
 * The banner a card screen shows while it has no connection: the card can't be changed then.
 */
class CardOfflineFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_card_banner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.card_banner_title).setText(R.string.card_offline_title)
        view.findViewById<TextView>(R.id.card_banner_desc).setText(R.string.card_offline_desc)
    }
}
