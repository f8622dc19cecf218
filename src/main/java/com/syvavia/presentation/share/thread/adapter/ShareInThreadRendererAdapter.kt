/*
 * A RecyclerView adapter that takes SharingInThread items from the given collection and shows each
 * one with a renderer from the builder.
 */
package com.syvavia.presentation.share.thread.adapter

import com.syvavia.Models.SharingInThread
import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class ShareInThreadRendererAdapter(builder: RendererBuilder<SharingInThread>, collection: AdapteeCollection<SharingInThread>) : RVRendererAdapter<SharingInThread>(builder, collection)
