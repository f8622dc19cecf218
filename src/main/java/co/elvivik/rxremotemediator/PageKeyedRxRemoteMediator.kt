package co.elvivik.rxremotemediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxRemoteMediator
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Loads a page-keyed server query into the local cache: each fetched page's tokens go to
 * amity_query_token and its item ids to amity_paging_id, under the hash of [queries] and the
 * query code [queryType], which the [AmityPagingDao] of the same query reads them back by.
 * A refresh stores the first page as page 0 and drops all later pages; an append fetches the page
 * after the last stored one with its next token, or the first page when none is stored. Pages are
 * loaded forward only.
 */
@ExperimentalPagingApi
abstract class PageKeyedRxRemoteMediator<ENTITY : Any, TOKEN : AmityQueryToken>(
    private val queryType: Int,
    private val queries: Map<String, Any>,
    private val tokenDao: AmityQueryTokenDao
) : RxRemoteMediator<Int, ENTITY>() {

    abstract fun fetchFirstPage(pageSize: Int): Single<TOKEN>

    abstract fun fetchByToken(token: String): Single<TOKEN>

    /**
     * Whether the stored pages are refreshed from the server when paging starts.
     */
    open fun forceRefresh(): Boolean = false

    override fun initializeSingle(): Single<InitializeAction> = Single.just(
        if (forceRefresh()) InitializeAction.LAUNCH_INITIAL_REFRESH else InitializeAction.SKIP_INITIAL_REFRESH
    )

    override fun loadSingle(loadType: LoadType, state: PagingState<Int, ENTITY>): Single<MediatorResult> {
        val result: Single<MediatorResult> = when (loadType) {
            LoadType.REFRESH -> fetchFirstPage(state.config.pageSize).flatMap { save(it, 0) }
            LoadType.PREPEND -> Single.just(MediatorResult.Success(endOfPaginationReached = true))
            LoadType.APPEND -> tokenDao.getLastQueryToken(queries, queryType)
                .flatMapSingleElement { last ->
                    val next = last.next
                    if (next == null) {
                        Single.just(MediatorResult.Success(endOfPaginationReached = true))
                    } else {
                        fetchByToken(next).flatMap { save(it, last.pageNumber + 1) }
                    }
                }
                .switchIfEmpty(Single.defer { fetchFirstPage(state.config.pageSize).flatMap { save(it, 0) } })
        }
        return result.onErrorReturn { MediatorResult.Error(it) }
    }

    private fun save(token: TOKEN, pageNumber: Int): Single<MediatorResult> {
        val hash = queries.queryHash()
        token.pageNumber = pageNumber
        token.hash = hash
        token.nonce = queryType
        val first = pageNumber * PAGE_STRIDE
        val ids = token.ids.mapIndexed { index, id -> AmityPagingId(id, hash, queryType, first + index) }
        val stale = if (pageNumber == 0) {
            // a refreshed first page replaces every page that was stored after it
            Completable.concatArray(
                tokenDao.deleteAfterPosition(first + ids.size - 1, hash, queryType),
                tokenDao.deleteAfterPageNumber(0, hash, queryType)
            )
        } else {
            Completable.complete()
        }
        return tokenDao.insertToken(token)
            .andThen(tokenDao.insertPagingIds(ids))
            .andThen(stale)
            .andThen(Single.just<MediatorResult>(MediatorResult.Success(endOfPaginationReached = token.next == null)))
    }

    private companion object {
        /** Positions of page n start at n * PAGE_STRIDE, so pages keep their order. */
        const val PAGE_STRIDE = 10_000
    }
}
