/*
 * Base row holder for CommonRecyclerAdapter, which passes each row's entity to render when
 * binding.
 */
package com.syvavia.common.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.common.api.IdentifiableEntity

abstract class CommonRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun render(item: IdentifiableEntity)
}
