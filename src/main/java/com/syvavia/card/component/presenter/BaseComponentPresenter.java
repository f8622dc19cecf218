/*
 * Base for presenters that keep a component view and a lifecycle provider given at construction;
 * subclasses reach the view through getView, and delete passes straight to the view's delete.
 */
package com.syvavia.card.component.presenter;

import com.syvavia.card.component.view.BaseComponentView;
import com.trello.rxlifecycle3.LifecycleProvider;

public abstract class BaseComponentPresenter<V extends BaseComponentView, E> {
    private final V view;
    private final LifecycleProvider<E> lifecycleProvider;

    public BaseComponentPresenter(V view, LifecycleProvider<E> lifecycleProvider) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
    }

    protected V getView() { return view;}

    public LifecycleProvider<E> getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void delete(){
        getView().delete();
    }
}
