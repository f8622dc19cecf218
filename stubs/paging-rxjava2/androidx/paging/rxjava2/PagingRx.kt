// Stand-in for androidx.paging:paging-rxjava2 (not served by the registries this build reaches):
// a Pager's PagingData as a Flowable, only the members that the program calls. The Flowable
// collects the Pager's flow while it is subscribed.
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object PagingRx {
    @JvmStatic
    fun <Key : Any, Value : Any> getFlowable(pager: Pager<Key, Value>): Flowable<PagingData<Value>> =
        pager.flow.toFlowable()
}

val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = PagingRx.getFlowable(this)

private fun <T : Any> Flow<T>.toFlowable(): Flowable<T> = Flowable.create({ emitter ->
    val scope = CoroutineScope(Dispatchers.Unconfined)
    scope.launch {
        try {
            collect { emitter.onNext(it) }
            emitter.onComplete()
        } catch (e: CancellationException) {
            // unsubscribed
        } catch (e: Throwable) {
            emitter.tryOnError(e)
        }
    }
    emitter.setCancellable { scope.cancel() }
}, BackpressureStrategy.BUFFER)
