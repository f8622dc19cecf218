/*
 * Drives an RxAppCompatActivity through Robolectric's ActivityController and checks how the
 * untilLifecycleEnd operators end Flowable, Single and Completable streams bound to it or to a
 * view inside it. Each test gets a fresh activity that start() has already resumed. It binds a
 * stream, moves the lifecycle on, and then checks two things: the test subscriber or observer, and
 * whether the upstream processor or subject still has anyone subscribed. An id passed as the
 * second argument groups subscriptions, so that a later binding under the same id ends the earlier
 * one.
 */
package com.syvavia.rxlifecycle.extension

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.syvavia.rxlifecycle.extension.java.FlowableExtension
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Subscriptions bound with untilLifecycleEnd end with the activity's or view's lifecycle, and a
 * unique id keeps one subscription alive per id.
 */
@RunWith(RobolectricTestRunner::class)
class UntilLifecycleEndTest {

    /** RxAppCompatActivity is abstract; the app's activities extend it the same way. */
    class Screen : RxAppCompatActivity()

    private lateinit var controller: ActivityController<Screen>

    @Before
    fun start() {
        controller = Robolectric.buildActivity(Screen::class.java)
        /**
         * The theme has to be set before create() runs, because AppCompatActivity rejects a window
         * that does not use a Theme.AppCompat theme.
         */
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        /**
         * Every test starts from the resumed state, so the first lifecycle event a test causes is
         * a pause or a destroy.
         */
        controller.create().start().resume()
    }

    @Test
    fun flowableLastsUntilTheActivityIsDestroyed() {
        val source = PublishProcessor.create<Int>()
        // test() subscribes at once, so each later onNext on the processor reaches this
        // subscriber.
        val subscriber = source.untilLifecycleEnd(controller.get()).test()

        source.onNext(1)
        // Pausing and stopping are not the end of the lifecycle.
        controller.pause().stop()
        source.onNext(2)
        subscriber.assertValues(1, 2).assertNotComplete()

        controller.destroy()
        subscriber.assertComplete()
        assertFalse(source.hasSubscribers())
    }

    @Test
    fun singleAndCompletableCutShortEndQuietlyWhenAllowed() {
        val single = SingleSubject.create<String>()
        val completable = CompletableSubject.create()
        val bare = SingleSubject.create<String>().untilLifecycleEnd(controller.get()).test()
        // allowEmpty turns that cancellation into an end with no value and no error.
        // allowInComplete does the same for the Completable below, which then completes.
        val allowed = single.untilLifecycleEnd(controller.get()).allowEmpty().test()
        val completed = completable.untilLifecycleEnd(controller.get()).allowInComplete().test()

        // Only the destroy step ends the three bindings; the pause and stop steps before it leave
        // them running.
        controller.pause().stop().destroy()

        bare.assertError(java.util.concurrent.CancellationException::class.java)
        allowed.assertNoValues().assertNoErrors()
        completed.assertComplete().assertNoErrors()
        // Both upstream subjects lose their observers, so cutting the stream short also disposes
        // the subscription to the source.
        assertFalse(single.hasObservers())
        assertFalse(completable.hasObservers())
    }

    @Test
    fun allowEmptyPassesOtherErrors() {
        val failure = IllegalStateException("backend")
        // A SingleSubject that already holds an error hands it to every later observer at
        // subscribe time. allowEmpty only absorbs the lifecycle's cancellation, so this same
        // exception instance arrives as it is.
        SingleSubject.create<String>().also { it.onError(failure) }
                .untilLifecycleEnd(controller.get()).allowEmpty().test()
                .assertError(failure)
    }

    @Test
    fun aNewSubscriptionUnderTheSameIdEndsTheEarlierOne() {
        val first = PublishProcessor.create<Int>()
        val second = PublishProcessor.create<Int>()
        val other = PublishProcessor.create<Int>()

        first.untilLifecycleEnd(controller.get(), "query").test()
        other.untilLifecycleEnd(controller.get(), "other").test()
        // Binding a second stream under "query" disposes the first. The stream under "other" stays
        // subscribed, because ids are compared one by one.
        second.untilLifecycleEnd(controller.get(), "query").test()
        assertFalse(first.hasSubscribers())
        assertTrue(second.hasSubscribers())
        assertTrue(other.hasSubscribers())

        // The earlier one's end did not drop the newer one from the id.
        val third = PublishProcessor.create<Int>()
        third.untilLifecycleEnd(controller.get(), "query").test()
        assertFalse(second.hasSubscribers())
        assertTrue(third.hasSubscribers())
    }

    @Test
    fun viewBoundStreamsEndWhenTheViewIsDetached() {
        val container = FrameLayout(controller.get())
        // The container becomes the activity's content, so the view added to it attaches once the
        // window is shown.
        controller.get().setContentView(container)
        val view = View(controller.get())
        container.addView(view)
        // The window attaches the views once the activity is shown.
        controller.visible()
        // The attach is posted to the main looper, so it is run here before isAttachedToWindow is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.isAttachedToWindow)

        val source = PublishProcessor.create<Int>()
        // FlowableExtension offers the view binding as a transformer, which is applied through
        // compose. This subscriber is the one expected to end on detach.
        val subscriber = source.compose(FlowableExtension.untilLifecycleEnd<Int>(view)).test()
        // This records only the events that come after this subscription: the first check sees
        // DETACH alone, not an ATTACH from before.
        val events = lifecycleProviderFromView(view).lifecycle().test()

        source.onNext(1)
        // Removing the view from its parent detaches it, which completes the bound stream after
        // the value 1.
        container.removeView(view)

        subscriber.assertValues(1).assertComplete()
        events.assertValues(ViewEvent.DETACH)
        // Attaching the view again adds an ATTACH event to the provider's stream, but the stream
        // that has already ended stays ended, and the source has no subscriber left.
        container.addView(view)
        events.assertValues(ViewEvent.DETACH, ViewEvent.ATTACH)
        assertFalse(source.hasSubscribers())
    }
}
