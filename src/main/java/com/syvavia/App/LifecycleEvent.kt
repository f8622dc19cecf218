package com.syvavia.App

/**
 * APP_WAS_PAUSED is never emitted by SyvaViaLifecycleListener.
 */
enum class LifecycleEvent {
    APP_WENT_TO_BACKGROUND,
    APP_WENT_TO_FOREGROUND,
    APP_WAS_RESUMED,
    APP_WAS_PAUSED
}
