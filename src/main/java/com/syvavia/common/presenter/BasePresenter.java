/*
 * Base for presenters that hold a view and a lifecycle provider and share ready-made callbacks for
 * showing and hiding the view's progress dialog.
 */
package com.syvavia.common.presenter;

import com.syvavia.common.view.BaseView;
import com.syvavia.rx.BaseObserver;
import com.trello.rxlifecycle3.LifecycleProvider;

import rx.functions.Action0;

public abstract class BasePresenter<V extends BaseView, E> {

    private final V view;

    private final LifecycleProvider<E> lifecycleProvider;

    protected final Action0 showProgressDialog = new Action0() {
        @Override
        public void call() {
            getView().showProgressDialog();
        }
    };

    /**
     * Hides the dialog on each value and on error; the Boolean value itself is ignored.
     */
    protected final BaseObserver<Boolean> dismissProgressDialog = new BaseObserver<Boolean>() {

        @Override
        public void onNext(Boolean success) {
            getView().dismissProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().dismissProgressDialog();
        }
    };

    public BasePresenter(V view, LifecycleProvider<E> lifecycleProvider) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        // Runs from the base constructor, so a subclass override sees subclass fields before their
        // declarations or constructor have initialised them.
        inject();
    }

    public V getView() {
        return this.view;
    }

    protected LifecycleProvider<E> getLifecycleProvider() {
        return this.lifecycleProvider;
    }

    protected void inject() {

    }
}
