/*
 * Binds one compact signature row to a signature file. bind picks a renderer by storage type,
 * server or local. The renderer draws the file into the row's signature views and gets the row
 * container and the click listener. The delete button is then wired to the same listener with the
 * key, file and position. getLayout returns the same container that render receives.
 */
package com.syvavia.pdf.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.pdf.R
import com.syvavia.pdf.adapter.SignatureItemRender
import com.syvavia.pdf.adapter.listener.SignatureOnItemClickListener
import com.syvavia.pdf.signature.FreeHandDisk
import com.syvavia.pdf.signature.SignatureView
import java.io.File

class ShortcutSignatureViewHolder(var context: Context, view: View) : RecyclerView.ViewHolder(view) {
    private val signatureView: SignatureView
    private val signatureImageView: ImageView
    private val deleteSignature: AppCompatImageButton
    private val layout: LinearLayoutCompat

    /**
     * Views are looked up once per holder. The fields are non-null, so construction fails if the
     * inflated row lacks any of these ids.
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
        // Only these two types are handled. For any other type nothing is rendered or wired, so a
        // recycled row keeps what its previous bind set.
        if (type === FreeHandDisk.FREEHAND_SERVER_DISK) {
            SignatureItemRender.ServerSource(signatureView, signatureImageView)
                .render(position, layout, onClickListener, file)
            SignatureItemRender.setDeleteSignatureListener(deleteSignature, onClickListener, imageKey,file, position)
        } else if (type === FreeHandDisk.FREEHAND_LOCAL_DISK) {
            // Only one number is passed positionally, and layout, listener and file are named. The
            // render parameter after the 1 therefore takes its default, where SignatureViewHolder
            // passes 0 and 0.
            SignatureItemRender.LocalSource(signatureView, signatureImageView)
                .render(context, position, 1, layout = layout, onClickListener = onClickListener, file = file)
            SignatureItemRender.setDeleteSignatureListener(deleteSignature, onClickListener, imageKey,file, position)
        }
    }
}
