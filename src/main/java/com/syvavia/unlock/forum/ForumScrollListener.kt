/*
 * Fades the background view out while the first list item is fully visible, and fades it in once
 * it is not, using 350 ms animations.
 */
package com.syvavia.unlock.forum

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.Utils.AnimationHelper

class ForumScrollListener constructor(val actionBarBg : View) : RecyclerView.OnScrollListener() {
    var isInDarkState = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        if (manager != null) {
            val firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
            // The fade-out runs on every scroll event at the top, because only the fade-in is
            // guarded by isInDarkState.
            if (firstVisibleItemPosition == 0) {
                AnimationHelper.fadeOutAnimation(actionBarBg, 350)
                isInDarkState = false
            } else if(!isInDarkState) {
                AnimationHelper.fadeInAnimation(actionBarBg, 350)
                isInDarkState = true
            }
        }

    }

}
