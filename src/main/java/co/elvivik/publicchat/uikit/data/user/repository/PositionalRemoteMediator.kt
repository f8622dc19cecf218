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
 * (1-based position) goes to [tableName] under [primaryKeys]. A refresh fetches from offset 0 and
 * drops the stored positions after the new first page; an append fetches after the rows fetched
 * so far. Pages are loaded forward only.
 */
@ExperimentalPagingApi
abstract class PositionalRemoteMediator<ENTITY : Any, PARAMS : AmityQueryParams, DAO : AmityQueryParamsDao<PARAMS>>(
    val context: Context,
    val dao: DAO
) : RxRemoteMediator<Int, ENTITY>() {

    private var fetchedCount = 0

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
                    .andThen(Single.fromCallable { saved(params, 0) })
            }
            LoadType.APPEND -> if (endOfPaginationReached) {
                Single.just(MediatorResult.Success(endOfPaginationReached = true))
            } else {
                val skip = fetchedCount
                fetch(skip, state.config.pageSize).flatMap { params ->
                    dao.insertParams(*params).andThen(Single.fromCallable { saved(params, skip) })
                }
            }
        }
        return result.onErrorReturn { MediatorResult.Error(it) }
    }

    private fun saved(params: Array<PARAMS>, skip: Int): MediatorResult {
        fetchedCount = skip + params.size
        endOfPaginationReached = params.isEmpty() || params.last().endOfPaginationReached
        return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
    }
}
