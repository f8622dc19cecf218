package com.syvavia.workflow.util

/**
 * Adapter that can be given its data of type [T] for binding.
 */
interface RecyclerViewBindableAdapter<T> {

    /**
     * Replaces what the adapter binds with the given data.
     */
    fun setData(data: T)
}
