/*
 * Binds acknowledgement user items to recycler rows through the Renderers library: the builder
 * picks each row's renderer, and the collection supplies the items and the row count.
 */
package com.syvavia.acknowledge.view.adapter;

import com.syvavia.acknowledge.model.AcknowledgeUserDB;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

public class AcknowledgementAdapter extends RVRendererAdapter<AcknowledgeUserDB> {

  public AcknowledgementAdapter(RendererBuilder<AcknowledgeUserDB> rendererBuilder, AdapteeCollection<AcknowledgeUserDB> collection) {
    super(rendererBuilder, collection);
  }
}
