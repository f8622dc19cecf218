/*
 * Builds a document picker intent for a single openable image.
 */
package co.elvivik.publicchat.uikit.presentation.common.intent

import android.content.Intent

class GalleryIntent private constructor() : Intent(Intent.ACTION_OPEN_DOCUMENT) {

    init {
        putExtra(EXTRA_ALLOW_MULTIPLE, false)
        type = "image/*"
        addCategory(CATEGORY_OPENABLE)
    }

    class Builder {
        fun build(): GalleryIntent = GalleryIntent()
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
