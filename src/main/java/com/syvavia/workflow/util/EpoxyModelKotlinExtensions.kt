/*
 * Adds a configured SeatCarouselModel_ to an Epoxy controller, in the same way as carousel.
 */
package com.syvavia.workflow.util

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.seatCarousel(modelInitializer: SeatCarouselModelBuilder.() -> Unit) {
    SeatCarouselModel_().apply(modelInitializer).addTo(this)
}
