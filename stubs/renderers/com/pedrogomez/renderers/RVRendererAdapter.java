// Stand-in for the Renderers library (see AdapteeCollection): a RecyclerView adapter that shows an
// AdapteeCollection with the renderers its RendererBuilder makes.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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

  protected AdapteeCollection<T> getCollection() {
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
   * Adds the elements after the items shown; the caller tells the RecyclerView.
   */
  public void addAll(Collection<? extends T> elements) {
    collection.addAll(elements);
  }

  /**
   * Shows newList in place of the items shown now, telling the RecyclerView which rows changed
   * (items compared with equals()).
   */
  public void diffUpdate(List<T> newList) {
    final List<T> oldList = new ArrayList<>();
    for (int i = 0; i < collection.size(); i++) {
      oldList.add(collection.get(i));
    }
    final List<T> items = new ArrayList<>(newList);
    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
      @Override
      public int getOldListSize() {
        return oldList.size();
      }

      @Override
      public int getNewListSize() {
        return items.size();
      }

      @Override
      public boolean areItemsTheSame(int oldPosition, int newPosition) {
        T old = oldList.get(oldPosition);
        return old == null ? items.get(newPosition) == null : old.equals(items.get(newPosition));
      }

      @Override
      public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return areItemsTheSame(oldPosition, newPosition);
      }
    });
    collection.clear();
    collection.addAll(items);
    result.dispatchUpdatesTo(this);
  }

  /**
   * Lets subclasses hand a renderer more than its content before it renders.
   */
  protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
  }
}
