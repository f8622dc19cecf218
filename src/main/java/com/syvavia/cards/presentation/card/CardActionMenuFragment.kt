package com.syvavia.cards.presentation.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvavia.cards.extensions.deprecated.CardApp
import com.syvavia.eko.R

/**
 * The card screen's bar that adds components: a checklist item, text, a file or images. The host
 * program does the adding (CardClient); the card's id comes as argument "card_id".
 */
class CardActionMenuFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_card_action_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val client = CardApp.client
        view.findViewById<View>(R.id.card_action_menu_checkbox).setOnClickListener { client.checkBox(requireActivity()) }
        view.findViewById<View>(R.id.card_action_menu_text).setOnClickListener { client.subCard(requireActivity()) }
        view.findViewById<View>(R.id.card_action_menu_file).setOnClickListener { client.file(requireActivity()) }
        view.findViewById<View>(R.id.card_action_menu_image).setOnClickListener { client.image(requireActivity()) }
    }
}
