/*
 * Shows ThreadDB rows in a RecyclerView, with the renderer builder picking each row's view and the
 * collection supplying rows.
 */
package com.syvavia.messageforwarding.view.adapter

import com.syvavia.Models.ThreadDB
import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class TargetThreadAdapter(
    rendererBuilder: RendererBuilder<ThreadDB>,
    collection: AdapteeCollection<ThreadDB>
) : RVRendererAdapter<ThreadDB>(rendererBuilder, collection)
