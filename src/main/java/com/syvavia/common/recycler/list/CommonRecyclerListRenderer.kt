package com.syvavia.common.recycler.list

import com.syvavia.common.recycler.CommonRecyclerRenderer

/**
 * Abstract renderer class for defining a component of row
 * E.g. thumbnail, content, button
 *
 * **/
abstract class CommonRecyclerListRenderer(
        itemClass: Class<out Any>,
        resource: Int,
        viewHolderClass: Class<out CommonRecyclerListViewHolder>,
        val menuResId: Int? = null
) : CommonRecyclerRenderer(itemClass, resource, viewHolderClass)
