package com.syvavia.voip.internal.log

/**
 * Holds the [TAG] used for voip logs, so they can be filtered with `LOG_TAG:voip_tree`.
 */
internal class VoipTree {
    companion object {
        /**
         * Changing this value breaks any log filter that matches on the tag.
         */
        const val TAG = "voip_tree"
    }
}
