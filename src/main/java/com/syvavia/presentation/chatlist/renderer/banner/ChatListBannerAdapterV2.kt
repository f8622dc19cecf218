/*
 * Feeds a RecyclerView carousel of chat-list banners. setData sorts the list by position and
 * refreshes it. getItemCount and getItemIndex pad the list with a copy of the last banner in front
 * and of the first banner behind, so the list can loop. Each bind either renders a visible banner
 * through resetView and a layout-specific renderer, or clears the row and reports the banner once
 * through the dismissal listener. A click sends an analytics event, then opens inline content or a
 * URL in BannerWebViewActivity, or hands app-link URLs to Intents. Images load through GlideUtil
 * only when the view's context passes its validity check; otherwise a diagnostic is logged.
 */
package com.syvavia.presentation.chatlist.renderer.banner

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.App.EkoAnalytics
import com.syvavia.banner.BannerWebViewActivity
import com.syvavia.common.util.Intents
import com.syvavia.common.util.Views.booleanToPresence
import com.syvavia.eko.R
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.databinding.ListItemBannerBinding
import com.syvavia.presentation.home.recent.banner.BannerLayout
import com.syvavia.presentation.home.recent.banner.BannerType
import com.syvavia.presentation.view.recyclerview.RecyclerViewBindableAdapter
import com.google.common.base.Objects

import java.net.URL

import org.json.JSONObject

import timber.log.Timber

class ChatListBannerAdapterV2(private val onItemListener: OnItemListener) : RecyclerView.Adapter<ChatListBannerAdapterV2.ViewHolder>(),
    RecyclerViewBindableAdapter<List<ChatListBanner>> {

    private var items: List<ChatListBanner> = arrayListOf()

    /**
     * Receives banners the user closes with the close button, and banners found not visible at
     * bind time.
     */
    interface OnItemListener {
        fun onDismiss(item: ChatListBanner)
    }

    class ViewHolder(val binding: ListItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatListBanner) {
            binding.apply {
                model = item
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_banner, parent, false) as ListItemBannerBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions are shifted by the loop padding, so the banner is looked up through
        // getItemIndex rather than by position directly.
        val item = items[getItemIndex(position)]
        // Holders are recycled and can still carry an earlier banner's listeners and visuals, so
        // the hidden branch clears them explicitly.
        if (item.shouldBeVisible()) {
            holder.bind(item)
            holder.binding.bannerCloseButton.visibility = booleanToPresence(item.canDismiss)
            holder.binding.bannerContainer.setOnClickListener { onClickBanner(holder.binding.bannerContainer.context, item) }
            holder.binding.bannerCloseButton.setOnClickListener { onDismiss(item) }
            renderByLayout(holder, item)
        } else {
            resetView(holder)
            holder.binding.bannerCloseButton.visibility = View.GONE
            holder.binding.bannerContainer.setOnClickListener(null)
            holder.binding.bannerCloseButton.setOnClickListener(null)
            dismissExpiredBanner(item)
        }
    }

    override fun setData(data: List<ChatListBanner>) {
        items = data
        // Sorting happens only with two or more items; the list is reordered in place, then the
        // whole adapter is refreshed.
        if (items.size > 1) {
            (items as MutableList<ChatListBanner>).sortBy { it.position }
        }
        notifyDataSetChanged()
    }

    /**
     * With 3 banners this reports 5 rows; with 0 or 1 no padding is added, so a single banner does
     * not loop.
     */
    override fun getItemCount(): Int {
        // Add first and last item for loop carousel
        // last + banner item + first
        return if (items.size <= 1) items.size else items.size + 2
    }

    /**
     * Remembers banners already reported as not visible, so repeated binds of the same banner,
     * including its padded copy, call onDismiss once per adapter instance.
     */
    private val dismissedExpiredBanners = mutableSetOf<ChatListBanner>()

    private fun dismissExpiredBanner(item: ChatListBanner) {
        if (dismissedExpiredBanners.add(item)) {
            onDismiss(item)
        }
    }

    /**
     * Example with 3 items (itemCount 5): position 0 gives 2, positions 1 to 3 give 0 to 2, and
     * position 4 gives 0. With one or no item the position is returned unchanged.
     */
    private fun getItemIndex(position: Int): Int {
        var result = position
        if (items.size > 1) {
            when (position) {
                0 -> {
                    // Show last item first
                    result = items.size - 1
                }
                itemCount - 1 -> {
                    // Show first item last
                    result = 0
                }
                else -> result--
            }
        }
        return result
    }

    private fun renderByLayout(holder: ViewHolder, item: ChatListBanner) {
        // Clears what a previously bound banner left behind, so each renderer only has to set what
        // it needs.
        resetView(holder)
        // Any layout value other than the image layout falls back to the default rendering.
        if (item.layout == BannerLayout.IMAGE.value) {
            renderImageBanner(holder, item)
        } else {
            renderDefaultBanner(holder, item)
        }
    }

    private fun renderDefaultBanner(holder: ViewHolder, item: ChatListBanner) {
        val context = holder.binding.bannerBg.context
        holder.binding.bannerTopTitle.visibility = booleanToPresence(item.hasTitle())
        holder.binding.bannerTopTitle.text = item.title

        holder.binding.bannerTopDescription.visibility = booleanToPresence(item.hasDescription())
        holder.binding.bannerTopDescription.text = item.description

        // With no icon URL the logo stays hidden, as resetView left it.
        if (!TextUtils.isEmpty(item.iconImage)) {
            if (GlideUtil.isValidContextForGlide(context)) {
                holder.binding.bannerLogo.visibility = View.VISIBLE
                GlideUtil.load(context, item.iconImage)
                    .into(holder.binding.bannerLogo)
            } else {
                holder.binding.bannerLogo.visibility = View.GONE
                logInvalidContext(context, "icon image")
            }
        }

        // A color that fails to parse becomes 0, which is fully transparent.
        item.backgroundColor?.let {
            holder.binding.bannerTopBox.setBackgroundColor(parseColor(it))
        }
    }

    private fun renderImageBanner(holder: ViewHolder, item: ChatListBanner) {
        val context = holder.binding.bannerBg.context
        // If the context is invalid, the background image stays cleared, as resetView left it.
        item.backgroundImage?.let {
            if (GlideUtil.isValidContextForGlide(context)) {
                GlideUtil.load(context, it)
                    .into(holder.binding.bannerBg)
            } else {
                logInvalidContext(context, "background image")
            }
        }

        // The bottom text box appears only when the banner has text; otherwise it stays GONE.
        if (item.hasText()) {
            holder.binding.bottomBox.visibility = View.VISIBLE
            holder.binding.bannerBottomTitle.visibility = booleanToPresence(item.hasTitle())
            holder.binding.bannerBottomTitle.text = item.title
            holder.binding.bannerBottomDescription.visibility = booleanToPresence(item.hasDescription())
            holder.binding.bannerBottomDescription.text = item.description

            item.backgroundColor?.let {
                holder.binding.bottomBoxBg.setBackgroundColor(parseColor(it))
            }
        }
    }

    private fun resetView(holder: ViewHolder) {
        // Both text-box backgrounds are set transparent, so a previous banner's colors do not
        // carry over.
        val transparentColor = parseColor("00ffffff")
        holder.binding.bannerTopBox.setBackgroundColor(transparentColor)
        holder.binding.bottomBoxBg.setBackgroundColor(transparentColor)

        holder.binding.bannerBg.setImageDrawable(null)

        holder.binding.bannerLogo.visibility = View.GONE
        holder.binding.bannerTopTitle.visibility = View.GONE
        holder.binding.bannerTopDescription.visibility = View.GONE
        holder.binding.bottomBox.visibility = View.GONE
    }

    /**
     * Accepts colors with or without a leading '#'; for example "ff0000" is parsed as "#ff0000".
     * Input that cannot be parsed returns 0 instead of throwing.
     */
    private fun parseColor(colorString: String): Int {
        return try {
            if (colorString.startsWith("#")) {
                Color.parseColor(colorString)
            } else {
                Color.parseColor("#$colorString")
            }
        } catch (e: IllegalArgumentException) {
            0
        }
    }

    private fun onDismiss(item: ChatListBanner) {
        onItemListener.onDismiss(item)
    }

    private fun onClickBanner(context: Context, item: ChatListBanner) {
        // Analytics is sent on every click, even when the type matches neither content nor URL and
        // nothing opens.
        sendAnalytics(item);
        if (item.type == BannerType.CONTENT.value) {
            openContent(context, item)
        } else if (item.type == BannerType.URL.value) {
            openUrl(context, item)
        }
    }

    private fun sendAnalytics(banner: ChatListBanner) {
        val params = JSONObject()
        params.put("banner_id", banner._id)
        params.put("banner_title", banner.title)
        EkoAnalytics.getInstance().sendEvent("banner_click", params)
    }

    private fun openUrl(context: Context, item: ChatListBanner) {
        try {
            // A null URL does nothing; a malformed one throws inside URL() and is caught and
            // logged below.
            item.url?.let { url ->
                val host = URL(url).host
                // Links whose host equals the app_link_host string go through Intents.openWebUri;
                // every other host opens in BannerWebViewActivity.
                if (Objects.equal(host, context.getString(R.string.app_link_host))) {
                    val uri = Uri.parse(url)
                    Intents.openWebUri(context, uri)
                } else {
                    val intent = Intent(context, BannerWebViewActivity::class.java)
                        .apply {
                            putExtra(BannerWebViewActivity.DataField.URL.name, url)
                            putExtra(BannerWebViewActivity.DataField.TITLE.name, getWebViewTitle(context, item))
                        }
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            Timber.e("Fail to open url: ${item.url} with error: $e")
        }
    }

    private fun openContent(context: Context, item: ChatListBanner) {
        // Null or empty content opens nothing.
        item.content?.let { content ->
            if (!TextUtils.isEmpty(content)) {
                val intent = Intent(context, BannerWebViewActivity::class.java)
                    .apply {
                        putExtra(BannerWebViewActivity.DataField.CONTENT.name, content)
                        putExtra(BannerWebViewActivity.DataField.TITLE.name, getWebViewTitle(context, item))
                    }
                // Opens with a slide-up enter animation.
                context.startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.slide_up, R.anim.nothing).toBundle())
            }
        }
    }

    /**
     * The title falls back from the banner title to its description, and then to the
     * webview_tabbar string.
     */
    private fun getWebViewTitle(context: Context, item: ChatListBanner) : String {
        return if (item.hasTitle()) item.title!! else {
            if (item.hasDescription()) item.description!! else {
                context.getString(R.string.webview_tabbar)
            }
        }
    }

    /**
     * Builds a one-line report of the context's activity state, the current row count and which
     * image failed, then logs it as an exception.
     */
    private fun logInvalidContext(context: Context, source: String) {
        val message = String.format(
            "isActivity:%s isActivityDestroyed:%s isActivityFinishing:%s itemCount:%s source:%s",
            context is Activity,
            isActivityDestroyed(context),
            isActivityFinishing(context),
            itemCount,
            source
        )

        Timber.e(Exception(message))
    }

    /**
     * isDestroyed exists only from API 17, so on older versions this reports false.
     */
    private fun isActivityDestroyed(context: Context): Boolean {
        return context is Activity
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && context.isDestroyed
    }

    private fun isActivityFinishing(context: Context): Boolean {
        return context is Activity && context.isFinishing
    }
}
