/*
 * Gives BaseItemDecoration banner spacing: one dimension between banners, another at the list's
 * edges.
 */
package com.syvavia.presentation.chatlist.renderer.banner

import android.content.Context
import com.syvavia.eko.R
import com.syvavia.presentation.view.recyclerview.BaseItemDecoration

class BannerItemDecoration(context: Context) : BaseItemDecoration(context) {

    /**
     * Both values are dimension resource ids, not pixel sizes.
     */
    override fun getPaddingBetweenItem(): Int = R.dimen.banner_spacing

    override fun getPaddingEdgeOfRecyclerView(): Int = R.dimen.banner_edge
}
