/*
 * Generic recycler view holder whose render does nothing, so its view stays as inflated.
 */
package com.syvavia.common

import android.view.View
import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.common.recycler.CommonRecyclerViewHolder

internal class CommonViewHolder(view: View) : CommonRecyclerViewHolder(view) {
  override fun render(item: IdentifiableEntity) {
  }
}
