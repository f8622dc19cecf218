/*
 * Implements the query pattern repository on top of the local store and converts between the
 * shared model and the Room entity. Reads return the local Flowable, widened to the model type.
 * Writes map the model to SearchQueryPatternRoomEntity with ModelMapper and run the store call on
 * the io scheduler in a subscription nobody waits on. As a result, the caller returns before the
 * write happens, and any error reaches only BaseErrorConsumer.
 */
package com.syvavia.workflow.model.querypattern.impl

import androidx.paging.DataSource
import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternLocalDataStore
import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRemoteDataStore
import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRepository
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.modelmapper.ModelMapper

class SearchQueryPatternRoomRepository(
    val local: SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity>,
    val remote: SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity>
) : SearchQueryPatternRepository {

    override fun getList(socket: WorkflowSocket): Flowable<List<SearchQueryPatternModel>> {
        // Kotlin's List is covariant and the Room entity extends the model, so this cast only
        // widens the element type.
        return this.local.getSearchList()
            .map { entity -> entity as List<SearchQueryPatternModel> }
    }

    override fun getById(id: String, socket: WorkflowSocket): Flowable<SearchQueryPatternModel> {
        return this.local.getSearchById(id)
            .map { it as SearchQueryPatternModel }
    }

    override fun getDataSourceFactory(socket: WorkflowSocket):
            DataSource.Factory<Int, SearchQueryPatternModel> {
            throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun transform(jsonObject: JSONObject): Flowable<SearchQueryPatternModel> {
            throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun merge(entity: SearchQueryPatternModel, json: JSONObject):
        Flowable<SearchQueryPatternModel> {
            throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun insert(entity: SearchQueryPatternModel) {
        // The single placeholder item makes map run the store call exactly once on the io thread,
        // and ignoreElements drops the Unit result so only completion or an error reaches
        // subscribe.
        Flowable.just("")
            .map {
                local.insertSearch(
                    ModelMapper().map(
                        entity,
                        SearchQueryPatternRoomEntity::class.java
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, BaseErrorConsumer())
    }

    override fun insert(entities: List<SearchQueryPatternModel>) {
        // The list is mapped to an array on the calling thread before the deferred write; only the
        // local.insertSearch call runs on the io scheduler.
        val entitys = ModelMapper().map(
            entities,
            Array<SearchQueryPatternRoomEntity>::class.java
        )
        Flowable.just("")
            .map {
                // The spread operator passes the whole mapped array to the vararg insertSearch in
                // one call.
                local.insertSearch(*entitys)
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, BaseErrorConsumer())
    }

    override fun replace(entity: SearchQueryPatternModel) {
        Flowable.just("")
            .map {
                // Clears the selection on every stored pattern before saving this one
                this.local.updateSelectedField(false)
                // This update runs after the selection reset inside the same io task, so the reset
                // cannot land after it.
                this.local.updateSearch(
                    ModelMapper().map(
                        entity,
                        SearchQueryPatternRoomEntity::class.java
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, BaseErrorConsumer())
    }

    override fun replace(entities: List<SearchQueryPatternModel>) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun deleteById(id: String) {
        Flowable.just("")
            .map {
                // Deletion is queued like the writes, so a read made right after deleteById
                // returns may still emit the record.
                this.local.deleteById(id)
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, BaseErrorConsumer())
    }

    override fun getSearchByTitle(title: String): Flowable<List<SearchQueryPatternModel>> {
        // Uses the same widening cast as getList; the title goes to the local store's query
        // unchanged.
        return this.local.getSearchByTitle(title).map { entity -> entity as List<SearchQueryPatternModel> }
    }
}
