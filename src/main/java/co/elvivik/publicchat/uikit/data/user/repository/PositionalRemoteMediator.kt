package co.elvivik.publicchat.uikit.data.user.repository

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxRemoteMediator
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.AmityQueryParams
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.AmityQueryParamsDao
import io.reactivex.Single

/**
 * Default maximum page number; its value is zero.
 */
private const val DEFAULT_MAX_PAGE_NUMBER = 0

/**
 * Loads an offset-paged server list into the local cache: each fetched row's index entry
 * (1-based position) goes to [tableName] under [primaryKeys]. A refresh loads page 0 (the initial
 * load size from offset 0) and drops the stored positions after it; an append loads the page after
 * the highest page loaded so far. Pages are loaded forward only.
 */
@ExperimentalPagingApi
abstract class PositionalRemoteMediator<ENTITY : Any, PARAMS : AmityQueryParams, DAO : AmityQueryParamsDao<PARAMS>>(
    val context: Context,
    val dao: DAO
) : RxRemoteMediator<Int, ENTITY>() {

    private var maxPageNumber = DEFAULT_MAX_PAGE_NUMBER

    private var endOfPaginationReached = false

    abstract fun fetch(skip: Int, limit: Int): Single<Array<PARAMS>>

    abstract fun primaryKeys(): Map<String, Any?>

    abstract fun tableName(): String

    override fun loadSingle(loadType: LoadType, state: PagingState<Int, ENTITY>): Single<MediatorResult> {
        val result: Single<MediatorResult> = when (loadType) {
            LoadType.PREPEND -> Single.just(MediatorResult.Success(endOfPaginationReached = true))
            LoadType.REFRESH -> fetch(0, state.config.initialLoadSize).flatMap { params ->
                dao.insertParams(*params)
                    .andThen(dao.deleteParamsAfterIndex(context, tableName(), primaryKeys(), params.size))
                    .andThen(Single.fromCallable { saved(params, DEFAULT_MAX_PAGE_NUMBER) })
            }
            LoadType.APPEND -> if (endOfPaginationReached) {
                Single.just(MediatorResult.Success(endOfPaginationReached = true))
            } else {
                val page = maxPageNumber + 1
                val skip = state.config.initialLoadSize + (page - 1) * state.config.pageSize
                fetch(skip, state.config.pageSize).flatMap { params ->
                    dao.insertParams(*params).andThen(Single.fromCallable { saved(params, page) })
                }
            }
        }
        return result.onErrorReturn { MediatorResult.Error(it) }
    }

    private fun saved(params: Array<PARAMS>, pageNumber: Int): MediatorResult {
        maxPageNumber = pageNumber
        endOfPaginationReached = params.isEmpty() || params.last().endOfPaginationReached
        return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
    }
}
