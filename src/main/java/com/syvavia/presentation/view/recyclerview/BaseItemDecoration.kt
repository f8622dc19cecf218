/*
 * Adds spacing around each RecyclerView item under a LinearLayoutManager. Every item gets the
 * between-item padding on both sides along the scroll axis. The first and last items also get the
 * edge padding on their outer side. Both sizes come from dimension resources that subclasses may
 * override, read once at construction. Any other layout manager makes getItemOffsets throw.
 */
package com.syvavia.presentation.view.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.eko.R

abstract class BaseItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mPaddingPx: Int
    private val mPaddingEdgesPx: Int

    init {
        val resources = context.resources
        // getDimension returns a float already in pixels, and toInt drops the fraction, so 8.75
        // becomes 8.
        mPaddingPx = resources.getDimension(getPaddingBetweenItem()).toInt()
        mPaddingEdgesPx = resources.getDimension(getPaddingEdgeOfRecyclerView()).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view with no adapter position keeps whatever offsets the superclass set.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        val orientation = getOrientation(parent)
        val paddingStart: Int
        val paddingEnd: Int

        val paddingTop: Int
        val paddingBottom: Int

        // With a single item, position 0 takes the first branch. Only the start or top edge then
        // gets the edge padding.
        val itemCount = state.itemCount
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            paddingTop = 0
            paddingBottom = 0
            // With padding 8 and edge 16, the first item gets 24 before and 8 after, and middle
            // items get 8 and 8. Neighbours therefore sit 16 apart.
            if (itemPosition == 0) {
                paddingStart = mPaddingPx + mPaddingEdgesPx
                paddingEnd = mPaddingPx
            } else if (itemCount > 0 && itemPosition == itemCount - 1) {
                paddingStart = mPaddingPx
                paddingEnd = mPaddingPx + mPaddingEdgesPx
            } else {
                paddingStart = mPaddingPx
                paddingEnd = mPaddingPx
            }
        } else {
            paddingStart = 0
            paddingEnd = 0
            if (itemPosition == 0) {
                paddingTop = mPaddingPx + mPaddingEdgesPx
                paddingBottom = mPaddingPx
            } else if (itemCount > 0 && itemPosition == itemCount - 1) {
                paddingTop = mPaddingPx
                paddingBottom = mPaddingPx + mPaddingEdgesPx
            } else {
                paddingTop = mPaddingPx
                paddingBottom = mPaddingPx
            }
        }
        // A reversed layout places the first item at the far end, so start/end and top/bottom are
        // swapped to keep the edge padding outside.
        if (!isReverseLayout(parent)) {
            outRect.set(paddingStart, paddingTop, paddingEnd, paddingBottom)
        } else {
            outRect.set(paddingEnd, paddingBottom, paddingStart, paddingTop)
        }


    }

    /**
     * Returns a dimension resource id, not pixels; it is resolved once in init.
     */
    open fun getPaddingBetweenItem(): Int = R.dimen.padding_small

    open fun getPaddingEdgeOfRecyclerView(): Int = R.dimen.padding_small

    /**
     * Both helpers run on every getItemOffsets call and throw for non-linear managers.
     */
    private fun isReverseLayout(parent: RecyclerView): Boolean {
        if (parent.layoutManager is LinearLayoutManager) {
            val llm = parent.layoutManager as LinearLayoutManager
            return llm.reverseLayout
        }

        throw IllegalStateException("PaddingItemDecoration can only be used with a LinearLayoutManager.")
    }

    private fun getOrientation(parent: RecyclerView): Int {
        if (parent.layoutManager is LinearLayoutManager) {
            val llm = parent.layoutManager as LinearLayoutManager
            return llm.orientation
        } else {
            throw IllegalStateException("PaddingItemDecoration can only be used with a LinearLayoutManager.")
        }
    }
}
