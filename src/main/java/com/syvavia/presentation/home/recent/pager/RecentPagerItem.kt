/*
 * Contract for pager items to compare identity and, separately, contents.
 */
package com.syvavia.presentation.home.recent.pager

@SuppressWarnings("checkstyle:DesignForExtension")
interface RecentPagerItem {
    fun sameItem(item: RecentPagerItem): Boolean
    fun sameContent(item: RecentPagerItem): Boolean
}
