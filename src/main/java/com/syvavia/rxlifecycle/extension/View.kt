package com.syvavia.rxlifecycle.extension

import android.view.View
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import io.reactivex.Observable

/**
 * A lifecycle provider for presenters that live in a custom view: it reports the view's attach and
 * detach events, and its streams end when the view is detached from its window.
 */
fun lifecycleProviderFromView(view: View): LifecycleProvider<ViewEvent> = ViewLifecycleProvider(view)

private class ViewLifecycleProvider(private val view: View) : LifecycleProvider<ViewEvent> {

    /**
     * Each subscriber gets its own listener, removed again when it unsubscribes. Only the events
     * after subscribing are delivered.
     */
    override fun lifecycle(): Observable<ViewEvent> = Observable.create { emitter ->
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = emitter.onNext(ViewEvent.ATTACH)
            override fun onViewDetachedFromWindow(v: View) = emitter.onNext(ViewEvent.DETACH)
        }
        view.addOnAttachStateChangeListener(listener)
        emitter.setCancellable { view.removeOnAttachStateChangeListener(listener) }
    }

    override fun <T : Any?> bindUntilEvent(event: ViewEvent): LifecycleTransformer<T> =
            RxLifecycle.bindUntilEvent(lifecycle(), event)

    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> = bindUntilEvent(ViewEvent.DETACH)
}
