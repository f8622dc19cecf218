/*
 * Adapts the user-picker collection for a RecyclerView with sticky letter headers and a lettered
 * scrollbar. Each row's header id is the upper-cased initial from the collection, so neighbouring
 * rows with the same initial share one header. The header text is that letter, or the favourite
 * string when the initial is a star, and the header's visibility depends on whether the initial is
 * '+'.
 */
package com.syvavia.presentation.userpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.Eko
import com.syvavia.common.renderer.BaseRendererBuilder
import com.syvavia.data.contact.ContactListItem
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.google.common.base.Objects
import com.pedrogomez.renderers.RVRendererAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.turingtechnologies.materialscrollbar.INameableAdapter

class UserPickerAdapter(val rendererBuilder: BaseRendererBuilder<ContactListItem>,
                        val collection: UserPickerCollection)
    : RVRendererAdapter<ContactListItem>(rendererBuilder, collection),
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, INameableAdapter {

    override fun getHeaderId(position: Int): Long {
        // The !! holds because the collection returns '#' for a null initial; an initial 'a' gives
        // 'A', so the id is 65.
        return Character.toUpperCase(collection.getCharacterForElement(position)!!).toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_header_create_chat, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView.findViewById<TextView>(R.id.header_textview)
        textView.text = positionToHeaderName(position)
        // Visibility depends on whether the header id differs from the code of '+'.
        textView.visibility = Booleans.toVisibility(!Objects.equal('+'.toLong(), getHeaderId(position)))
    }

    override fun getCharacterForElement(element: Int): Char? {
        // Negative positions and an empty collection yield '#' without calling get.
        val item: ContactListItem? = (if (element >= 0 && collection.size > 0) collection else null)?.get(element)
        val initialCharacter = item?.initialCharacter
        return initialCharacter ?: '#'
    }

    private fun positionToHeaderName(position: Int): String {
        // A star initial shows the localized favourite label instead of the symbol.
        if (Objects.equal('\u2605'.toLong(), getHeaderId(position)))
            return Eko.get().getString(R.string.general_favorite)
        // Otherwise the id is turned back into its letter, e.g. 65 gives "A".
        return (getHeaderId(position)).toChar().toString()
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
