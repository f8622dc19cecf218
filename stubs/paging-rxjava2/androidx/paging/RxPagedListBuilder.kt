// Stand-in for androidx.paging:paging-rxjava2 (not served by the registries this build reaches):
// the Rx builder of PagedLists, only the members that the program calls. Each subscription builds
// a PagedList from a new DataSource of the factory, and a new one whenever that DataSource is
// invalidated. A build waits for its first page, which loads on the fetch executor, so builds run
// on RxJava's io threads: on the fetch executor's few threads, builds could wait for each other.
package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

@Suppress("DEPRECATION")
class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) {
    private var initialLoadKey: Key? = null
    private var boundaryCallback: PagedList.BoundaryCallback<Value>? = null

    fun setInitialLoadKey(key: Key?): RxPagedListBuilder<Key, Value> = apply { initialLoadKey = key }

    fun setBoundaryCallback(boundaryCallback: PagedList.BoundaryCallback<Value>?): RxPagedListBuilder<Key, Value> =
        apply { this.boundaryCallback = boundaryCallback }

    fun buildObservable(): Observable<PagedList<Value>> = Observable.create { emitter ->
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()
        var dataSource: DataSource<Key, Value>? = null
        lateinit var publish: () -> Unit
        val onInvalidated = object : DataSource.InvalidatedCallback {
            override fun onInvalidated() {
                if (!emitter.isDisposed) Schedulers.io().scheduleDirect { publish() }
            }
        }
        // one build at a time, so that the list of the newest DataSource is the one emitted last
        publish = { synchronized(emitter) {
            dataSource?.removeInvalidatedCallback(onInvalidated)
            val source = dataSourceFactory.create()
            dataSource = source
            source.addInvalidatedCallback(onInvalidated)
            val list = PagedList.Builder(source, config)
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .setFetchExecutor(fetchExecutor)
                .setBoundaryCallback(boundaryCallback)
                .setInitialKey(initialLoadKey)
                .build()
            if (!emitter.isDisposed) emitter.onNext(list)
        } }
        emitter.setCancellable { dataSource?.removeInvalidatedCallback(onInvalidated) }
        Schedulers.io().scheduleDirect { publish() }
    }

    fun buildFlowable(backpressureStrategy: BackpressureStrategy): Flowable<PagedList<Value>> =
        buildObservable().toFlowable(backpressureStrategy)
}
