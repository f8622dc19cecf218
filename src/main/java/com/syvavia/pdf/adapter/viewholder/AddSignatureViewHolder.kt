package com.syvavia.pdf.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.pdf.R

/**
 * Holder of the single "add signature" row; the row is the text view itself.
 */
class AddSignatureViewHolder(var context: Context, view: View) : RecyclerView.ViewHolder(view) {
    val createSignatureTextview: AppCompatTextView = view.findViewById(R.id.add_signature_textview)
}
