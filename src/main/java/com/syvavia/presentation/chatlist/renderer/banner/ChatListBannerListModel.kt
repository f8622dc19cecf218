/*
 * Holds the banner list as an observable field for data binding.
 */
package com.syvavia.presentation.chatlist.renderer.banner

import androidx.databinding.ObservableField

class ChatListBannerListModel {
    var bannerList = ObservableField<List<ChatListBanner>>(arrayListOf())
}
