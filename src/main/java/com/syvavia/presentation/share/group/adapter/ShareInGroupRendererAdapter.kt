/*
 * Adds nothing to RVRendererAdapter. It takes its renderers from the given builder and its items
 * from the given collection.
 */
package com.syvavia.presentation.share.group.adapter

import com.syvavia.Models.SharingInGroup
import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

internal class ShareInGroupRendererAdapter(
    builder: RendererBuilder<SharingInGroup>,
    collection: AdapteeCollection<SharingInGroup>,
) : RVRendererAdapter<SharingInGroup>(builder, collection)
