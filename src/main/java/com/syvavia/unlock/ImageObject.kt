package com.syvavia.unlock

import java.io.Serializable

/**
 * An image of a topic: its uploaded image id, or the local uri while it is picked and uploading.
 * Serializable so a list of them can travel in an Intent.
 */
data class ImageObject(
    var imageId: String?,
    var uri: String?,
    var isLoading: Boolean
) : Serializable
