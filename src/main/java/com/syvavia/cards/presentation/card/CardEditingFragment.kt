/*
 * Fills the shared banner layout with formatted title and description strings naming the editing
 * user. It reads only its arguments, with no client calls or subscriptions.
 */
package com.syvavia.cards.presentation.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvavia.eko.R

/**
 * The banner a card screen shows while another user (argument "username") holds the card's edit
 * lock.
 */
class CardEditingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_card_banner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or "username" key yields an empty name, so both strings still
        // format.
        val username = arguments?.getString("username").orEmpty()
        view.findViewById<TextView>(R.id.card_banner_title).text = getString(R.string.card_someone_editing_title, username)
        view.findViewById<TextView>(R.id.card_banner_desc).text = getString(R.string.card_someone_editing_desc, username)
    }
}
