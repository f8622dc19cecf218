// Stand-in for the Renderers library (see AdapteeCollection): a RecyclerView adapter that shows an
// AdapteeCollection with the renderers its RendererBuilder makes.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RVRendererAdapter<T> extends RecyclerView.Adapter<RendererViewHolder> {
  private final RendererBuilder<T> rendererBuilder;
  private AdapteeCollection<T> collection;

  public RVRendererAdapter(RendererBuilder<T> rendererBuilder) {
    this(rendererBuilder, new ListAdapteeCollection<T>());
  }

  public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
    this.rendererBuilder = rendererBuilder;
    this.collection = collection;
  }

  public AdapteeCollection<T> getCollection() {
    return collection;
  }

  public void setCollection(AdapteeCollection<T> collection) {
    this.collection = collection;
  }

  public T getItem(int position) {
    return collection.get(position);
  }

  @Override
  public int getItemCount() {
    return collection.size();
  }

  @Override
  public int getItemViewType(int position) {
    return rendererBuilder.getItemViewType(getItem(position));
  }

  @Override
  public RendererViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return rendererBuilder.withParent(parent)
        .withLayoutInflater(LayoutInflater.from(parent.getContext()))
        .withViewType(viewType)
        .buildRendererViewHolder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(RendererViewHolder holder, int position) {
    T content = getItem(position);
    Renderer<T> renderer = holder.getRenderer();
    renderer.setContent(content);
    updateRendererExtraValues(content, renderer, position);
    renderer.render();
  }

  /**
   * Lets subclasses hand a renderer more than its content before it renders.
   */
  protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
  }
}
