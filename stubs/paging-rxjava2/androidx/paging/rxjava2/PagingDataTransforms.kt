// Stand-in for androidx.paging:paging-rxjava2 (not served by the registries this build reaches):
// the separator insertion whose generator answers with a Maybe, only the member that the program
// calls. It hands on to paging-common's insertSeparators and waits for each Maybe.
package androidx.paging.rxjava2

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Inserts between each pair of neighbours (and before the first / after the last item, with a
 * null on the open side) the separator that [generator]'s Maybe gives; an empty Maybe inserts none.
 */
fun <T : R, R : Any> PagingData<T>.insertSeparatorsAsync(
    terminalSeparatorType: TerminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
    generator: (T?, T?) -> Maybe<R>,
): PagingData<R> = insertSeparators(terminalSeparatorType) { before: T?, after: T? ->
    generator(before, after).awaitOrNull()
}

private suspend fun <R : Any> Maybe<R>.awaitOrNull(): R? = suspendCancellableCoroutine { continuation ->
    subscribe(object : MaybeObserver<R> {
        override fun onSubscribe(d: Disposable) {
            continuation.invokeOnCancellation { d.dispose() }
        }

        override fun onSuccess(value: R) = continuation.resume(value)

        override fun onComplete() = continuation.resume(null)

        override fun onError(e: Throwable) = continuation.resumeWithException(e)
    })
}
