package com.syvavia.rxlifecycle.extension

/**
 * The lifecycle of a view: it begins when the view is attached to a window and ends when it is
 * detached.
 */
enum class ViewEvent {
    ATTACH,
    DETACH
}
