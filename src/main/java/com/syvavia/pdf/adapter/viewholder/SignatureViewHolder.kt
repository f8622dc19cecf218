/*
 * Binds one full-size signature row to a signature file. bind picks a server or local renderer by
 * storage type and hands it the row container and the listener. It then points the delete control
 * at the same listener with key, file and position. getLayout returns the container that render
 * receives.
 */
package com.syvavia.pdf.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.pdf.R
import com.syvavia.pdf.adapter.SignatureItemRender
import com.syvavia.pdf.adapter.listener.SignatureOnItemClickListener
import com.syvavia.pdf.signature.FreeHandDisk
import com.syvavia.pdf.signature.SignatureView
import java.io.File

class SignatureViewHolder(var context: Context, view: View) : RecyclerView.ViewHolder(view) {
    private val signatureView: SignatureView
    private val signatureImageView: ImageView
    private val deleteSignature: AppCompatTextView
    private val layout: LinearLayoutCompat

    /**
     * Looked up once per holder into non-null fields, so a row layout missing any of these ids
     * makes construction fail.
     */
    init {
        signatureView = view.findViewById(R.id.signature_view)
        signatureImageView = view.findViewById(R.id.signature_imageview)
        deleteSignature = view.findViewById(R.id.delete_signature)
        layout = view.findViewById(R.id.freehand_item)
    }

    fun getLayout(): LinearLayoutCompat {
        return layout
    }
    fun bind(
        position: Int,
        imageKey: String?,
        file: File,
        type: FreeHandDisk,
        onClickListener: SignatureOnItemClickListener
    ) {
        // A type that is neither server nor local renders and wires nothing, so a recycled row
        // keeps its earlier content and handlers.
        if (type == FreeHandDisk.FREEHAND_SERVER_DISK) {
            SignatureItemRender.ServerSource(signatureView, signatureImageView)
                .render(position, layout, onClickListener, file)
            // The delete control is a text view here rather than the shortcut row's image button,
            // but it gets the same key, file and position.
            SignatureItemRender.setDeleteSignatureListener(deleteSignature, onClickListener, imageKey,file, position)
        } else if (type == FreeHandDisk.FREEHAND_LOCAL_DISK) {
            // All arguments are positional, with 0 and 0 filling the two numeric parameters the
            // shortcut row sets to 1 and to its default.
            SignatureItemRender.LocalSource(signatureView, signatureImageView)
                .render(context, position, 0, 0, layout, onClickListener, file)
            SignatureItemRender.setDeleteSignatureListener(deleteSignature, onClickListener, imageKey,file, position)
        }
    }
}
