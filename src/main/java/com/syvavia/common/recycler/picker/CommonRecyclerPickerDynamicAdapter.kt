package com.syvavia.common.recycler.picker

import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.common.recycler.CommonRecyclerRenderer

/**
 * Abstract adapter for dynamic picker
 *
 * **/
abstract class CommonRecyclerPickerDynamicAdapter<T : IdentifiableEntity>(
        renderers: List<CommonRecyclerRenderer>
) : CommonRecyclerPickerAdapter<T>(renderers) {

}
