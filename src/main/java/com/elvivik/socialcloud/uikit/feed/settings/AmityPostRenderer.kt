package com.elvivik.socialcloud.uikit.feed.settings

import android.view.View
import androidx.annotation.LayoutRes
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder

/**
 * How the feed shows the posts of one custom data type: the row's layout, whether the kit's own
 * header and footer go around it, and the view holder that binds the post to the layout.
 */
interface AmityPostRenderer {

    /**
     * The post data type this renderer takes, e.g. "eko.birthday".
     */
    fun getDataType(): String

    @LayoutRes
    fun getLayoutId(): Int

    fun enableHeader(): Boolean

    fun enableFooter(): Boolean

    fun createViewHolder(view: View): AmityPostContentViewHolder
}
