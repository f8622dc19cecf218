/*
 * Feeds a RecyclerView with chat-list banners, binding each one to a data-bound banner view and
 * filling it in as either an image banner or a text banner. With more than one banner, the item
 * count has two extra slots so the first and last positions repeat the last and first banners,
 * which lets the list wrap around. Banners that are no longer visible are reported to the listener
 * when they are bound, and so are taps on the close button. A tap on a banner sends a click
 * analytics event and then opens its content or URL. Nothing is shown until setData supplies the
 * list.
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
import com.syvavia.common.util.Views
import com.syvavia.eko.R
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.databinding.ViewBannerBinding
import com.syvavia.presentation.home.recent.banner.BannerLayout
import com.syvavia.presentation.home.recent.banner.BannerType
import com.syvavia.presentation.view.recyclerview.RecyclerViewBindableAdapter
import org.json.JSONObject
import timber.log.Timber
import java.net.URL

class ChatListBannerAdapter(
        private val onItemListener: OnItemListener
) : RecyclerView.Adapter<ChatListBannerAdapter.ViewHolder>(), RecyclerViewBindableAdapter<List<ChatListBanner>> {

    /**
     * Replaced by each setData call; the adapter keeps the same list object that was passed in,
     * not a copy.
     */
    private var items: List<ChatListBanner> = ArrayList()

    /**
     * Called both when the user taps close and when a banner found not visible is bound, so the
     * same hidden banner can be reported again each time its holder is rebound.
     */
    interface OnItemListener {
        fun onDismiss(item: ChatListBanner)
    }

    class ViewHolder(val binding: ViewBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the model right away, so the visibility and listener
         * changes made after this call in onBindViewHolder are not overwritten by a later binding
         * pass.
         */
        fun bind(item: ChatListBanner) {
            binding.model = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewBannerBinding>(inflater, R.layout.view_banner, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter position is translated because, with more than one banner, positions include
        // the two wrap-around slots.
        val item = items[getItemIndex(position)]

        // A banner that should no longer show is handed to the listener, and the holder is cleared
        // so nothing it held before is shown or clickable.
        if (!item.shouldBeVisible) {
            dismissExpiredBanner(item)
            resetView(holder)
            holder.binding.bannerCloseButton.visibility = View.GONE
            holder.binding.bannerContainer.setOnClickListener(null)
            holder.binding.bannerCloseButton.setOnClickListener(null)
            return
        }

        holder.bind(item)
        // The close button shows only for banners that can be dismissed.
        holder.binding.bannerCloseButton.visibility = Views.booleanToPresence(item.canDismiss)

        holder.binding.bannerContainer.setOnClickListener {
            onClickBanner(holder.binding.bannerContainer.context, item)
        }

        holder.binding.bannerCloseButton.setOnClickListener {
            onDismiss(item)
        }

        renderByLayout(holder, item)
    }

    override fun setData(data: List<ChatListBanner>) {
        this.items = data

        // Lists of zero or one item are stored as given; longer lists are sorted on the same
        // object that items now refers to, so items sees the new order.
        if (data.size > 1) {
            // sorts the given list in place by banner position
            (data as MutableList<ChatListBanner>).sortBy { it.position }
        }

        // Every position can change when the list changes, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return when {
            // For example, 0 items give 0, 1 item gives 1, and 3 items give 5.
            items.size <= 1 -> items.size
            else ->  items.size + 2
        }
    }

    private fun dismissExpiredBanner(item: ChatListBanner) {
        onDismiss(item)
    }

    // maps the adapter position onto the items, with one extra item at each end for wrap-around
    private fun getItemIndex(position: Int): Int {
        if (items.size > 1) {
            when {
                // With 3 items, itemCount is 5, so positions 0 to 4 map to indexes 2, 0, 1, 2, 0.
                position == 0 -> return items.size - 1
                position == itemCount - 1 -> return 0
                else -> return position - 1
            }
        } else {
            // With zero or one item, positions match indexes directly.
            return position
        }
    }

    private fun renderByLayout(holder: ViewHolder, item: ChatListBanner) {

        // Holders are recycled, so the reset runs first; without it, a holder that last showed an
        // image banner would keep that banner's image and bottom box.
        resetView(holder)

        if (item.layout == BannerLayout.IMAGE.value) {
            renderImageBanner(holder, item)
        } else {
            renderDefaultBanner(holder, item)
        }
    }

    private fun renderDefaultBanner(holder: ViewHolder, item: ChatListBanner) {

        val context = holder.binding.bannerBg.context

        //set text
        holder.binding.bannerTopTitle.visibility = Views.booleanToPresence(item.hasTitle)
        holder.binding.bannerTopTitle.text = item.title
        holder.binding.bannerTopDescription.visibility = Views.booleanToPresence(item.hasDescription)
        holder.binding.bannerTopDescription.text = item.description

        // With an empty icon, the logo stays hidden from the reset.
        if (!TextUtils.isEmpty(item.iconImage)) {
            // Glide loads are skipped when the context is not usable; the logo is then hidden and
            // the state is logged.
            if (GlideUtil.isValidContextForGlide(context)) {
                holder.binding.bannerLogo.visibility = View.VISIBLE
                GlideUtil.load(context, item.iconImage).into(holder.binding.bannerLogo)
            } else {
                holder.binding.bannerLogo.visibility = View.GONE

                logInvalidContext(context, "icon image")
            }
        }

        // Without a colour, the background keeps the reset value.
        item.backgroundColor?.let {
            holder.binding.bannerTopBox.setBackgroundColor(parseColor(it))
        }
    }

    private fun renderImageBanner(holder: ViewHolder, item: ChatListBanner) {

        //set background image
        val context = holder.binding.bannerBg.context
        item.backgroundImage?.let {
            if (GlideUtil.isValidContextForGlide(context)) {
                GlideUtil.load(context, it).into(holder.binding.bannerBg)
            } else {
                logInvalidContext(context, "background image")
            }
        }

        // Banners with no text keep the bottom box hidden.
        if (item.hasText) {
            holder.binding.bottomBox.visibility = View.VISIBLE

            //set text
            holder.binding.bannerBottomTitle.visibility = Views.booleanToPresence(item.hasTitle)
            holder.binding.bannerBottomTitle.text = item.title
            holder.binding.bannerBottomDescription.visibility = Views.booleanToPresence(item.hasDescription)
            holder.binding.bannerBottomDescription.text = item.description

            item.backgroundColor?.let {
                holder.binding.bottomBoxBg.setBackgroundColor(parseColor(it))
            }
        }
    }

    private fun resetView(holder: ViewHolder) {

        // Both background boxes get a fixed colour string through parseColor before any
        // layout-specific colour is applied.
        holder.binding.bannerTopBox.setBackgroundColor(parseColor("00ffffff"))
        holder.binding.bottomBoxBg.setBackgroundColor(parseColor("00ffffff"))

        // The old image is cleared so a recycled holder never shows another banner's image;
        // default banners leave this view empty.
        holder.binding.bannerBg.setImageDrawable(null)
        holder.binding.bannerLogo.visibility = View.GONE
        holder.binding.bannerTopTitle.visibility = View.GONE
        holder.binding.bannerTopDescription.visibility = View.GONE
        holder.binding.bottomBox.visibility = View.GONE
    }

    /**
     * Accepts colours with or without a leading '#', so "ff0000" is parsed as "#ff0000"; a string
     * Color.parseColor rejects gives 0.
     */
    private fun parseColor(colorString : String) : Int {
        var color = 0
        try {
            color = if (colorString.startsWith("#")) Color.parseColor(colorString) else Color.parseColor("#$colorString")
        } catch (e : IllegalArgumentException) {
        }
        return color
    }

    private fun onDismiss(item: ChatListBanner) {
        onItemListener.onDismiss(item)
    }

    private fun onClickBanner(context: Context, item: ChatListBanner) {

        sendAnalytics(item)

        // Banner types other than CONTENT and URL only send the analytics event.
        when (item.type) {
            BannerType.CONTENT.value -> openContent(context, item)
            BannerType.URL.value -> openUrl(context, item)
        }
    }

    /**
     * Sends a "banner_click" event carrying the banner's id and title.
     */
    private fun sendAnalytics(banner: ChatListBanner) {
        val jsonProp = JSONObject()
        jsonProp.put("banner_id", banner._id)
        jsonProp.put("banner_title", banner.title)

        EkoAnalytics.getInstance().sendEvent("banner_click", jsonProp)
    }

    private fun openUrl(context: Context, item: ChatListBanner) {
        try {
            item.url?.let {
                // A malformed URL throws here, and the catch below logs it without opening
                // anything.
                val host = URL(it).host

                // Links whose host equals the app link host go through Intents.openWebUri; any
                // other host opens in BannerWebViewActivity with the URL and a title.
                if (host == context.getString(R.string.app_link_host)) {
                    Intents.openWebUri(context, Uri.parse(it))
                } else {
                    val intent = Intent(context, BannerWebViewActivity::class.java)
                    intent.putExtra(BannerWebViewActivity.DataField.URL.name, it)
                    intent.putExtra(BannerWebViewActivity.DataField.TITLE.name, getWebViewTitle(context, item))
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            Timber.e("Fail to open url: ${item.url} with error: $e")
        }
    }

    private fun openContent(context: Context, item: ChatListBanner) {
        // Empty content opens nothing, although the analytics event has already been sent.
        if (item.content.isNullOrEmpty()) return

        val intent = Intent(context, BannerWebViewActivity::class.java)
        intent.putExtra(BannerWebViewActivity.DataField.CONTENT.name, item.content)
        intent.putExtra(BannerWebViewActivity.DataField.TITLE.name, getWebViewTitle(context, item))

        // The screen slides up over the current one instead of using the default transition.
        val options = ActivityOptions.makeCustomAnimation(context, R.anim.slide_up, R.anim.nothing)
        context.startActivity(intent, options.toBundle())
    }

    private fun getWebViewTitle(context: Context, item: ChatListBanner): String {
        // Prefers the title, then the description, then the default web view title string.
        return when {
            item.hasTitle -> item.title!!
            item.hasDescription -> item.description!!
            else -> context.getString(R.string.webview_tabbar)
        }
    }

    private fun logInvalidContext(context: Context, source: String) {
        // Records whether the context is an activity, whether it is destroyed or finishing, the
        // current item count, and which image was being loaded.
        val errorMessage = String.format("isActivity:%s isActivityDestroyed:%s isActivityFinishing:%s itemCount:%s source:%s",
                context is Activity,
                isActivityDestroyed(context),
                isActivityFinishing(context),
                itemCount,
                source
        )

        // Wrapping the message in an Exception makes Timber log it with a stack trace.
        Timber.e(Exception(errorMessage))
    }

    /**
     * The destroyed state is checked only on API 17 and above; below that, this returns false.
     */
    private fun isActivityDestroyed(context: Context) = Build.VERSION.SDK_INT >= 17 && context is Activity && context.isDestroyed

    private fun isActivityFinishing(context: Context) = context is Activity && context.isFinishing
}
