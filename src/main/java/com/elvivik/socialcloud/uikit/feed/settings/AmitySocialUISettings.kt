package com.elvivik.socialcloud.uikit.feed.settings

import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityGlobalUserClickListener

/**
 * The social screens' settings that the host app sets at start (AmityUIKitClient): post sharing,
 * the renderers of custom post types and the listener of user taps.
 */
class AmitySocialUISettings {

    private var postSharing = AmityPostSharingSettings()
    private val postRenderers = mutableMapOf<String, AmityPostRenderer>()
    private var globalUserClickListener: AmityGlobalUserClickListener? = null

    fun setPostSharingSettings(settings: AmityPostSharingSettings) {
        postSharing = settings
    }

    /**
     * A renderer replaces any one registered before for the same data type.
     */
    fun registerPostRenderers(renderers: List<AmityPostRenderer>) {
        renderers.forEach { postRenderers[it.getDataType()] = it }
    }

    fun getPostRenderer(dataType: String): AmityPostRenderer? = postRenderers[dataType]

    fun setGlobalUserClickListener(listener: AmityGlobalUserClickListener) {
        globalUserClickListener = listener
    }
}
