// Stand-in for the Renderers library (see AdapteeCollection): one item's view. The builder copies a
// prototype with clone(), inflates its view once (setUpView, hookListeners), then the adapter sets the
// content and calls render() for each bind.
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Renderer<T> implements Cloneable {
  private View rootView;
  private T content;

  public void onCreate(T content, LayoutInflater layoutInflater, ViewGroup parent) {
    this.content = content;
    this.rootView = inflate(layoutInflater, parent);
    this.rootView.setTag(this);
    setUpView(rootView);
    hookListeners(rootView);
  }

  protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

  protected void setUpView(View rootView) {
  }

  protected void hookListeners(View rootView) {
  }

  public abstract void render();

  public T getContent() {
    return content;
  }

  public void setContent(T content) {
    this.content = content;
  }

  public View getRootView() {
    return rootView;
  }

  public Context getContext() {
    return rootView.getContext();
  }

  @Override
  protected Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  @SuppressWarnings("unchecked")
  Renderer<T> copy() {
    try {
      return (Renderer<T>) clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException("Renderer prototypes must be cloneable", e);
    }
  }
}
