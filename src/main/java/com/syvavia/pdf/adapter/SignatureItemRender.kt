/*
 * Renders a stored signature file into a list row in one of two ways and wires the row's taps to a
 * SignatureOnItemClickListener. ServerSource decodes the file into a bitmap for an ImageView,
 * while LocalSource swaps a child of the row layout for a view built from the file. Each renderer
 * sets which view is visible once, when it is constructed, so render only fills in content and
 * listeners.
 */
package com.syvavia.pdf.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syvavia.pdf.adapter.listener.SignatureOnItemClickListener
import com.syvavia.pdf.signature.SignatureView
import com.syvavia.pdf.utils.PDSSignatureUtils
import java.io.File

object SignatureItemRender {

    fun setDeleteSignatureListener(
        deleteSignature: View,
        onClickListener: SignatureOnItemClickListener,
        imageKey: String?,
        file: File,
        position: Int
    ) {

        // The key, file and position are captured when this method runs and are not read again on
        // tap.
        deleteSignature.setOnClickListener {
            onClickListener.onDeleteItemClick(it, imageKey, file, position)
        }

    }

    class ServerSource(
        val signatureView: SignatureView,
        private val signatureImageView: ImageView
    ) {
        /**
         * Visibility is set only here, so one instance keeps the image view shown across repeated
         * render calls.
         */
        init {
            signatureView.visibility = View.GONE
            signatureImageView.visibility = View.VISIBLE
        }

        fun render(
            position: Int,
            layout: LinearLayoutCompat,
            onClickListener: SignatureOnItemClickListener,
            file: File,

            ) {
            // A missing or undecodable file leaves the image empty and clears the click listeners.
            val imageBitmap = if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
            signatureImageView.setImageBitmap(imageBitmap)
            if (imageBitmap != null) {
                // Both the row and the image pass the decoded bitmap, so this listener receives
                // pixels rather than the file.
                layout.setOnClickListener {
                    onClickListener.onItemClick(it, imageBitmap, position)
                }
                signatureImageView.setOnClickListener {
                    onClickListener.onItemClick(it, imageBitmap, position)
                }

            } else {
                layout.setOnClickListener(null)
                signatureImageView.setOnClickListener(null)
            }
        }
    }

    class LocalSource(val signatureView: SignatureView, signatureImageView: ImageView) {

        init {
            signatureView.visibility = View.VISIBLE
            signatureImageView.visibility = View.GONE
        }

        fun render(
            context: Context,
            position: Int,
            childPosition: Int,
            signaturePosition: Int? = null,
            layout: LinearLayoutCompat,
            onClickListener: SignatureOnItemClickListener,
            file: File,
        ) {
            // The cast throws if no child exists at childPosition or if it is not a SignatureView,
            // so that slot must already hold one.
            val view = layout.getChildAt(childPosition)
            // The child being replaced must be a SignatureView
            var childView = view as SignatureView
            layout.removeViewAt(childPosition)

            // The old view is not passed in, so the replacement depends only on the context and
            // the file.
            childView = PDSSignatureUtils.showFreeHandView(context, file)


            // Without signaturePosition the new view is appended at the end; for example,
            // childPosition 0 with signaturePosition 0 puts it back in the first slot.
            if (signaturePosition == null) layout.addView(childView)
            else layout.addView(childView, signaturePosition)

            layout.setOnClickListener {
                onClickListener.onItemClick(it, file, position)
            }

            childView.setOnClickListener {
                onClickListener.onItemClick(it, file, position)
            }
        }

    }
}
