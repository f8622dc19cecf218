package com.syvavia.ekosdk.internal

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxRemoteMediator
import com.syvavia.ekosdk.internal.data.dao.AmityPagingTokenDao
import com.syvavia.ekosdk.internal.data.model.EkoQueryToken
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Loads a paged server query into the local cache page by page, keeping each page's tokens in the
 * query's own token table under [primaryKeys]. A refresh loads the first page (or the page at the
 * anchor) and drops the pages stored after it; the list then grows from the stored page at its
 * growing end: towards older items (previous) when it stacks from the end, else towards newer
 * ones (next).
 */
@ExperimentalPagingApi
abstract class AmityRxRemoteMediator<ENTITY : Any, TOKEN : EkoQueryToken, DAO : AmityPagingTokenDao<TOKEN>>(
    private val tokenDao: DAO
) : RxRemoteMediator<Int, ENTITY>() {

    abstract fun loadPage(pageNumber: Int, pageSize: Int): Maybe<TOKEN>

    abstract fun loadFirstPage(pageSize: Int): Maybe<TOKEN>

    abstract fun loadNextPage(token: TOKEN, pageSize: Int): Maybe<TOKEN>

    open fun loadPreviousPage(token: TOKEN, pageSize: Int): Maybe<TOKEN> = Maybe.empty()

    /** The columns and values that tell this query's tokens apart from other queries'. */
    abstract fun primaryKeys(): Map<String, Any?>

    /** Sets [primaryKeys] on a token fetched from the server. */
    abstract fun applyPrimaryKeysToToken(token: TOKEN): TOKEN

    abstract fun stackFromEnd(): Boolean

    override fun loadSingle(loadType: LoadType, state: PagingState<Int, ENTITY>): Single<MediatorResult> {
        val pageSize = state.config.pageSize
        @Suppress("UNCHECKED_CAST")
        val keys = primaryKeys() as Map<String, Any>
        val growsBackwards = stackFromEnd()
        val page: Maybe<TOKEN> = when (loadType) {
            LoadType.REFRESH -> {
                val anchor = state.anchorPosition
                val loaded = if (anchor == null) loadFirstPage(pageSize) else loadPage(anchor / pageSize + 1, pageSize)
                loaded.doOnSuccess { tokenDao.deleteObsoleteQueryToken(keys, it.pageNumber) }
            }
            LoadType.PREPEND -> if (growsBackwards) tokenDao.getFirstQueryToken(keys).flatMap { loadPreviousPage(it, pageSize) } else Maybe.empty()
            LoadType.APPEND -> if (growsBackwards) Maybe.empty() else tokenDao.getLastQueryToken(keys).flatMap { loadNextPage(it, pageSize) }
        }
        return page
            .flatMapSingleElement { token ->
                tokenDao.insertToken(applyPrimaryKeysToToken(token))
                    .andThen(Single.just<MediatorResult>(MediatorResult.Success(
                        endOfPaginationReached = (if (growsBackwards) token.previous else token.next) == null
                    )))
            }
            .toSingle(MediatorResult.Success(endOfPaginationReached = true))
            .onErrorReturn { MediatorResult.Error(it) }
    }
}
