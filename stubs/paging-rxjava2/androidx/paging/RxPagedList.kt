// Stand-in for androidx.paging:paging-rxjava2 (not served by the registries this build reaches):
// the Kotlin extension that builds a Flowable of PagedLists from a DataSource.Factory, handed on
// to RxPagedListBuilder; only the parameters that the program passes.
package androidx.paging

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

@Suppress("DEPRECATION")
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toFlowable(
    config: PagedList.Config,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    backpressureStrategy: BackpressureStrategy = BackpressureStrategy.LATEST
): Flowable<PagedList<Value>> = RxPagedListBuilder(this, config)
    .setInitialLoadKey(initialLoadKey)
    .setBoundaryCallback(boundaryCallback)
    .buildFlowable(backpressureStrategy)
