// Stand-in for androidx.paging:paging-rxjava2 (not served by the registries this build reaches):
// the Rx form of paging's RemoteMediator, only the members that the program calls. It hands on to
// paging-common's RemoteMediator and waits for the Singles in a suspending function.
package androidx.paging.rxjava2

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@ExperimentalPagingApi
abstract class RxRemoteMediator<Key : Any, Value : Any> : RemoteMediator<Key, Value>() {

    abstract fun loadSingle(loadType: LoadType, state: PagingState<Key, Value>): Single<MediatorResult>

    open fun initializeSingle(): Single<InitializeAction> = Single.just(InitializeAction.LAUNCH_INITIAL_REFRESH)

    final override suspend fun load(loadType: LoadType, state: PagingState<Key, Value>): MediatorResult =
        loadSingle(loadType, state).await()

    final override suspend fun initialize(): InitializeAction = initializeSingle().await()
}

internal suspend fun <T : Any> Single<T>.await(): T = suspendCancellableCoroutine { cont ->
    val disposable: Disposable = subscribe({ cont.resume(it) }, { cont.resumeWithException(it) })
    cont.invokeOnCancellation { disposable.dispose() }
}
