package com.syvavia.home

/**
 * A screen with an empty-stage view (icon and message) shown in place of its list when the list
 * has nothing to show; the list view tells it what to show and when.
 */
interface EmptyStageInterface {

    fun setEmptyStageLayout(iconId: Int, messageId: Int, visibilityId: Int)

    fun setEmptyStageVisibility(visibilityId: Int)
}
