/*
 * Shows one card image tile that moves through upload states. While uploading, a progress ring
 * sits over a dark overlay. On error, a tappable failed view reports the sub-component id to a
 * retry listener. Once uploaded, the overlays are cleared and the context-menu view is handed back
 * to the caller. Images come either from a URL through GlideUtil or from a local path through
 * ImageLoader, with the same placeholder. The public id fields are shared between the present
 * calls and the image click handler, which opens a preview only once the parent and sub-component
 * ids are both set.
 */
package com.syvavia.card.customview

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.syvavia.card.intent.CardImagePreviewIntent
import com.syvavia.common.view.BaseCustomView
import com.syvavia.eko.R
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.views.RoundedSquareImageView
import com.syvavia.service.image.loader.ImageLoader

open class CardGalleryImageView : BaseCustomView {

    /**
     * The child views are looked up once in initView, and every later use is a safe call, so a
     * missing view is skipped silently.
     */
    private var circularProgress: ProgressBar? = null

    private var imageView: RoundedSquareImageView? = null

    private var darkTranslucentView: View? = null

    private var failedView: View? = null

    private var contextMenuView: View? = null

    /**
     * These fields are set by presentError or presentUploaded, or directly by callers, and are
     * read by onImageClick.
     */
    var subComponentId: String? = null
    var parentComponentId: String? = null
    var cardId: String? = null

    interface OnRetryClickListener {
        fun onRetryClick(subComponentId: String)
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_card_gellery_image, this)
        circularProgress = findViewById(R.id.card_gallery_image_circular_progress)
        failedView = findViewById(R.id.card_gallery_image_upload_failed_view)
        imageView = findViewById(R.id.card_gallery_image_imageview)
        darkTranslucentView = findViewById(R.id.card_gallery_image_dark_translucent_view)
        contextMenuView = findViewById(R.id.card_gallery_image_context_menu_view)

        // Tints only the indeterminate spinner drawable with the divider colour, using SRC_IN.
        circularProgress?.indeterminateDrawable?.setColorFilter(
                ContextCompat.getColor(context, R.color.divider_color), PorterDuff.Mode.SRC_IN)
        imageView?.setOnClickListener { onImageClick() }
    }

    fun presentError(subComponentId: String?, retryClickListener: OnRetryClickListener?) {
        circularProgress?.visibility = View.GONE
        contextMenuView?.visibility = View.GONE
        failedView?.visibility = View.VISIBLE
        darkTranslucentView?.visibility = View.VISIBLE
        this.subComponentId = subComponentId
        // The click lambda uses this call's parameters rather than the fields. A null id or a null
        // listener makes the tap do nothing, and each call replaces the previous listener.
        failedView?.setOnClickListener {
            if (null != subComponentId && null != retryClickListener) {
                retryClickListener.onRetryClick(subComponentId)
            }
        }
    }

    fun presentUploading(progress: Int) {
        circularProgress?.visibility = View.VISIBLE
        // ProgressBar clamps this value to its own 0..max range.
        circularProgress?.progress = progress
        contextMenuView?.visibility = View.GONE
        failedView?.visibility = View.GONE
        darkTranslucentView?.visibility = View.VISIBLE
    }

    /**
     * The context-menu view is not made visible here, even though presentError and
     * presentUploading hide it. The caller receives it and decides what to do with it.
     */
    fun presentUploaded(cardId: String?, parentComponentId: String?, subComponentId: String?): View? {
        circularProgress?.visibility = View.GONE
        failedView?.visibility = View.GONE
        darkTranslucentView?.visibility = View.GONE
        this.subComponentId = subComponentId
        this.parentComponentId = parentComponentId
        this.cardId = cardId
        return contextMenuView
    }

    fun loadImageFromUrl(url: String) {
        // The local copy allows a smart cast, and the method returns without loading if the view
        // was not found.
        val imageView = imageView ?: return
        GlideUtil.load(context, url)
                .centerCrop()
                .placeholder(R.drawable.sticker_preview_placeholder)
                .into(imageView)
    }

    fun loadImageFromPath(path: String) {
        val imageView = imageView ?: return
        ImageLoader.of(context).loadDrawable(path)
                .centerCrop()
                .placeholder(R.drawable.sticker_preview_placeholder)
                .into(imageView)
    }

    fun presentPlaceHolder() {
        imageView?.setImageDrawable(context.getDrawable(R.drawable.sticker_preview_placeholder))
    }

    fun square(enable: Boolean) {
        imageView?.square(enable)
    }

    private fun onImageClick() {
        // cardId may be null and is passed through as is, while both other ids are required to
        // open the preview.
        if (null == parentComponentId || null == subComponentId) return
        val intent = CardImagePreviewIntent(context, cardId, parentComponentId!!, subComponentId!!)
        context.startActivity(intent)
    }

}
