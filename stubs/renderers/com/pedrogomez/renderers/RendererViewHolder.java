// Stand-in for the Renderers library (see AdapteeCollection): the RecyclerView holder of one Renderer.
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.RecyclerView;

public class RendererViewHolder extends RecyclerView.ViewHolder {
  private final Renderer renderer;

  public RendererViewHolder(Renderer renderer) {
    super(renderer.getRootView());
    this.renderer = renderer;
  }

  public Renderer getRenderer() {
    return renderer;
  }
}
