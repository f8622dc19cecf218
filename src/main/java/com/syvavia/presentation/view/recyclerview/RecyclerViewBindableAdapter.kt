package com.syvavia.presentation.view.recyclerview

/*An interface used by the adapters to bind data */
interface RecyclerViewBindableAdapter<T> {
    fun setData(data: T)
}
