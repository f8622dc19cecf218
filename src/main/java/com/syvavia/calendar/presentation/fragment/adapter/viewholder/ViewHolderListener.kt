/*
 * Callback that receives a selected item of any chosen type T.
 */
package com.syvavia.calendar.presentation.fragment.adapter.viewholder

interface ViewHolderListener<T> {

    fun onSelected(item: T)
}
