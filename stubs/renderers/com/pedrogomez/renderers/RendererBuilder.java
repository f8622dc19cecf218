// Stand-in for the Renderers library (see AdapteeCollection): holds the renderer prototypes; the view
// type of an item is the index of the prototype whose class getPrototypeClass names for it.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RendererBuilder<T> {
  private List<Renderer<? extends T>> prototypes = new ArrayList<>();
  private ViewGroup parent;
  private LayoutInflater layoutInflater;
  private int viewType;

  public RendererBuilder() {
  }

  public RendererBuilder(Renderer<T> prototype) {
    prototypes.add(prototype);
  }

  public RendererBuilder(Collection<? extends Renderer<? extends T>> prototypes) {
    setPrototypes(prototypes);
  }

  public List<Renderer<? extends T>> getPrototypes() {
    return prototypes;
  }

  public void setPrototypes(List<Renderer<? extends T>> prototypes) {
    this.prototypes = new ArrayList<>(prototypes);
  }

  public void setPrototypes(Collection<? extends Renderer<? extends T>> prototypes) {
    this.prototypes = new ArrayList<>(prototypes);
  }

  /**
   * With a single prototype every item uses it; builders with several prototypes override this.
   */
  protected Class getPrototypeClass(T content) {
    if (prototypes.size() != 1) {
      throw new IllegalStateException("Override getPrototypeClass to choose among " + prototypes.size() + " prototypes");
    }
    return prototypes.get(0).getClass();
  }

  int getItemViewType(T content) {
    Class prototypeClass = getPrototypeClass(content);
    for (int i = 0; i < prototypes.size(); i++) {
      if (prototypes.get(i).getClass().equals(prototypeClass)) {
        return i;
      }
    }
    throw new IllegalStateException("No prototype of " + prototypeClass);
  }

  RendererBuilder<T> withParent(ViewGroup parent) {
    this.parent = parent;
    return this;
  }

  RendererBuilder<T> withLayoutInflater(LayoutInflater layoutInflater) {
    this.layoutInflater = layoutInflater;
    return this;
  }

  RendererBuilder<T> withViewType(int viewType) {
    this.viewType = viewType;
    return this;
  }

  /**
   * Copies the prototype of the current view type and creates its view under the current parent.
   */
  @SuppressWarnings("unchecked")
  protected RendererViewHolder buildRendererViewHolder() {
    Renderer<T> renderer = ((Renderer<T>) prototypes.get(viewType)).copy();
    renderer.onCreate(null, layoutInflater, parent);
    return new RendererViewHolder(renderer);
  }
}
