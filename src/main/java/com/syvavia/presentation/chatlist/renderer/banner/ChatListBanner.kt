package com.syvavia.presentation.chatlist.renderer.banner

import android.text.TextUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * One banner of the chat list carousel, stored in ChatListBannerData.banner. Field names are the
 * keys of the banner JSON that EnqueueBannerConsumer and the banner sync write.
 */
open class ChatListBanner : RealmObject() {

    @PrimaryKey
    var _id: String? = null
    var position: Int = 0
    var type: String? = null
    var layout: String? = null
    var title: String? = null
    var description: String? = null
    var iconImage: String? = null
    var backgroundImage: String? = null
    var backgroundColor: String? = null
    var url: String? = null
    var content: String? = null
    var canDismiss: Boolean = false
    var expiredAt: Date? = null

    /**
     * A banner without an expiry date is always shown; otherwise only until it expires.
     */
    fun shouldBeVisible(): Boolean {
        return expiredAt == null || expiredAt!!.time > System.currentTimeMillis()
    }

    fun hasTitle(): Boolean = !TextUtils.isEmpty(title)

    fun hasDescription(): Boolean = !TextUtils.isEmpty(description)

    fun hasText(): Boolean = hasTitle() || hasDescription()

    // ChatListBannerAdapter reads these as properties, the other callers call the functions.
    val shouldBeVisible: Boolean get() = shouldBeVisible()

    val hasTitle: Boolean get() = hasTitle()

    val hasDescription: Boolean get() = hasDescription()

    val hasText: Boolean get() = hasText()
}
