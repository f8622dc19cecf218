/*
 * Backs a RecyclerView that always shows exactly one row, inflated from the shortcut add-signature
 * layout, and forwards taps on that row's create-signature text view to the listener given at
 * construction.
 */
package com.syvavia.pdf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.pdf.R
import com.syvavia.pdf.adapter.listener.AddSignatureOnItemClickListener
import com.syvavia.pdf.adapter.viewholder.AddSignatureViewHolder

class ShortcutAddSignatureRecycleViewAdapter(val listener: AddSignatureOnItemClickListener) :
    RecyclerView.Adapter<AddSignatureViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddSignatureViewHolder {
        val context = parent.context;
        val view =
            LayoutInflater.from(context).inflate(R.layout.shortcut_add_signature_item, parent, false)
        return AddSignatureViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: AddSignatureViewHolder, position: Int) {
        holder.createSignatureTextview.setOnClickListener {
            // The position is read when the tap happens rather than when the row is bound, so it
            // reflects the holder's place in this adapter at that moment.
            listener.onItemClick(it, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return 1
    }
}
