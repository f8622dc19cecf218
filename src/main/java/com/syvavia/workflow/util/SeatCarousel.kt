/*
 * An Epoxy carousel that stacks its models vertically rather than in Carousel's horizontal row.
 * Because of @ModelView, Epoxy generates SeatCarouselModel_, which matches the parent's width and
 * wraps its height.
 */
package com.syvavia.workflow.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SeatCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // With false, the list is not reversed, so the first model is at the top.
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
