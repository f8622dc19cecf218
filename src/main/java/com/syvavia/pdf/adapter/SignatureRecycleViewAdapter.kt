/*
 * Adapts a list of signature files to RecyclerView rows, choosing the holder class from the layout
 * id given at construction. Each bind hands the holder its current position, the shared image key,
 * the file at that index, the FreeHandDisk type and the listener, and the holder does all the
 * rendering.
 */
package com.syvavia.pdf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.pdf.R
import com.syvavia.pdf.adapter.listener.SignatureOnItemClickListener
import com.syvavia.pdf.adapter.viewholder.ShortcutSignatureViewHolder
import com.syvavia.pdf.adapter.viewholder.SignatureViewHolder
import com.syvavia.pdf.signature.FreeHandDisk
import java.io.File

class SignatureRecycleViewAdapter(
    private val imageKey: String?,
    private val signatures: ArrayList<File>,
    val type: FreeHandDisk,
    val layout: Int = R.layout.signature_item,
    val listener: SignatureOnItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType is ignored because getItemViewType is not overridden, so every holder in one
     * adapter is of the same class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return getViewHolder(parent)
    }

    private fun getViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        val context = parent.context;
        // Only the shortcut layout yields a ShortcutSignatureViewHolder; the default
        // signature_item or any other id yields a SignatureViewHolder.
        return if (layout == R.layout.shortcut_signature_item) {
            val view =
                LayoutInflater.from(context)
                    .inflate(layout, parent, false)
            ShortcutSignatureViewHolder(context, view)
        } else {
            val view = LayoutInflater.from(context).inflate(layout, parent, false)
            SignatureViewHolder(context, view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShortcutSignatureViewHolder) {
            // The file is looked up by position while the index passed is bindingAdapterPosition;
            // the two agree whenever no adapter update is pending.
            holder.bind(
                holder.bindingAdapterPosition,
                imageKey,
                signatures[position],
                type,
                listener
            )
        } else if (holder is SignatureViewHolder) {
            holder.bind(
                holder.bindingAdapterPosition,
                imageKey,
                signatures[position],
                type,
                listener
            )
        }
    }


    override fun getItemCount(): Int {
        return signatures.size;
    }
}
