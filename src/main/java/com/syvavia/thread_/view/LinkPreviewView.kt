/*
 * Renders a link preview card from a UrlMeta and opens the link in a custom tab when the card is
 * tapped. Every constructor inflates the same layout and background, so initWithUrlMeta can look
 * up its child views by id. Each call resets the image, title, description, domain and click
 * listener, so nothing from an earlier preview carries over when the view is reused.
 */
package com.syvavia.thread_.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvavia.Models.UrlMeta
import com.syvavia.eko.R
import com.syvavia.service.image.loader.ImageLoader
import com.syvavia.service.image.loader.ImageResult
import com.syvavia.thread_.CustomTabsURLSpan
import com.google.common.base.Strings
import java.net.URL

class LinkPreviewView : RelativeLayout {

    constructor(context: Context): super(context) {
        initView();
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView();
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initView();
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_link_preview, this)
        setBackgroundResource(R.drawable.bg_reply_to_rounded_corner)
    }

    /**
     * The image starts hidden and appears only once the bitmap arrives. If there is no image URL
     * or the load fails, it stays GONE and takes no space.
     */
    public fun initWithUrlMeta(urlMeta: UrlMeta){
      findViewById<ImageView>(R.id.view_link_preview_image)!!.visibility = View.GONE
        if (!Strings.isNullOrEmpty(urlMeta.image)) {
            ImageLoader.of(getContext())
                .loadBitmap(urlMeta.image!!)
                .centerCrop()
                .listener(object : ImageResult.LoaderListener<Bitmap> {
                    override fun onResourceReady(resource: Bitmap) {
                        findViewById<ImageView>(R.id.view_link_preview_image)!!.visibility = View.VISIBLE
                    }

                    override fun onLoadFailed(e: Exception?) {
                    }
                })
                .into(findViewById<ImageView>(R.id.view_link_preview_image)!!)
        }

        // Text is cleared as well as hidden, so a reused view never keeps an earlier title; the
        // description below follows the same rule.
        if(Strings.isNullOrEmpty(urlMeta.title)){
            findViewById<TextView>(R.id.view_link_preview_title)!!.visibility = View.GONE
            findViewById<TextView>(R.id.view_link_preview_title)!!.text = ""
        } else {
            findViewById<TextView>(R.id.view_link_preview_title)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.view_link_preview_title)!!.text = urlMeta.title
        }

        if(Strings.isNullOrEmpty(urlMeta.description)){
            findViewById<TextView>(R.id.view_link_preview_description)!!.visibility = View.GONE
            findViewById<TextView>(R.id.view_link_preview_description)!!.text = ""
        } else {
            findViewById<TextView>(R.id.view_link_preview_description)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.view_link_preview_description)!!.text = urlMeta.description
        }

        try {
            val url = URL(urlMeta.fullUrl)
            findViewById<TextView>(R.id.view_link_preview_domain)!!.text = url.host
        } catch (t: Exception){
            findViewById<TextView>(R.id.view_link_preview_domain)!!.text = urlMeta.fullUrl
        }
        val url = urlMeta.fullUrl
        // Clearing the listener keeps a reused view from opening the previous preview's link when
        // the new one has no URL.
        if (url == null) {
            this.setOnClickListener(null)
        } else {
            this.setOnClickListener{v ->
              CustomTabsURLSpan(url).onClick(v)
            }
        }
    }
}
