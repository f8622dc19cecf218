/*
 * Serves custom home view lists for paging from the local store and refreshes that store from the
 * remote one. Read methods wrap local DataSource factories and cast each row to
 * CustomWorkflowHomeViewModel. Write methods map models to CustomHomeViewRoomEntity with
 * ModelMapper and run the local write on the io scheduler with no handle returned, so callers
 * cannot wait for completion or see errors. loadFirstPage joins both sides: it fetches rows
 * remotely, stamps each with forcedDisplay and a minutes-until-due value, then replaces the stored
 * rows for that pattern id.
 */
package com.syvavia.workflow.model.homeview.impl

import androidx.paging.DataSource

import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel
import com.syvavia.workflow.extendsions.model.request.SearchWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.homeview.api.CustomHomeViewLocalDataStore
import com.syvavia.workflow.model.homeview.api.CustomHomeViewRemoteDataStore
import com.syvavia.workflow.model.homeview.api.CustomHomeViewRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime
import org.json.JSONObject
import org.modelmapper.ModelMapper

class CustomHomeViewRoomRepository(
    val local: CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity>,
    val remote: CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity>
) : CustomHomeViewRepository {

    override fun getById(id: String, socket: WorkflowSocket): Flowable<CustomWorkflowHomeViewModel> {
        TODO("not implemented")
    }

    override fun getList(socket: WorkflowSocket): Flowable<List<CustomWorkflowHomeViewModel>> {
        TODO("not implemented")
    }

    override fun getDataSourceFactory(socket: WorkflowSocket): DataSource.Factory<Int, CustomWorkflowHomeViewModel> {
        // DataSource.Factory.map applies the cast to items as pages load, not when the factory is
        // built here.
        return local.getCustomHomeViewList().map {
            it as CustomWorkflowHomeViewModel
        }
    }

    override fun getListById(id: String, status: String): DataSource.Factory<Int, CustomWorkflowHomeViewModel> {
        return local.getCustomHomeViewListBySearchQueryPatternId(id, status).map {
            it as CustomWorkflowHomeViewModel
        }
    }

    override fun getListById(id: String): DataSource.Factory<Int, CustomWorkflowHomeViewModel> {
        return local.getCustomHomeViewListBySearchQueryPatternId(id).map {
            it as CustomWorkflowHomeViewModel
        }
    }

    override fun getAwaitingList(id: String): DataSource.Factory<Int, CustomWorkflowHomeViewModel> {
        return local.getCustomHomeViewListBySearchQueryPatternId(id, true).map {
            it as CustomWorkflowHomeViewModel
        }
    }

    override fun transform(jsonObject: JSONObject): Flowable<CustomWorkflowHomeViewModel> {
        TODO("not implemented")
    }

    override fun merge(entity: CustomWorkflowHomeViewModel, json: JSONObject): Flowable<CustomWorkflowHomeViewModel> {
        TODO("not implemented")
    }

    override fun insert(entity: CustomWorkflowHomeViewModel) {
        // Wrapping the write in a one-item Flowable moves it onto the io scheduler; ignoreElements
        // drops the mapped value and any error goes to BaseErrorConsumer, so this returns before
        // the write runs.
        Flowable.just("")
            .map {
                // A new ModelMapper copies matching properties from the model into a fresh entity.
                local.insertCustomHomeView(ModelMapper().map(entity, objectClass()))
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe(Action { }, BaseErrorConsumer())
    }

    override fun insert(entities: List<CustomWorkflowHomeViewModel>) {
        Flowable.just("")
            .map {
                // The list is mapped to an entity array in one call and written with a single
                // local insert.
                local.insertCustomHomeView(ModelMapper().map(entities, Array<CustomHomeViewRoomEntity>::class.java))
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe(Action { }, BaseErrorConsumer())
    }

    override fun replace(entity: CustomWorkflowHomeViewModel) {
        TODO("not implemented")
    }

    override fun replace(entities: List<CustomWorkflowHomeViewModel>) {
        TODO("not implemented")
    }

    override fun deleteById(id: String) {
        Flowable.just("")
            .map {
                local.deleteBySearchQueryPatternId(id)
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe(Action { }, BaseErrorConsumer())
    }

    fun deleteAndInsert(id: String, entities: List<CustomWorkflowHomeViewModel>) {
        Flowable.just("")
            .map {
                // The delete for this pattern id and the insert of the new rows go to the local
                // store in one call.
                local.deleteAndInsert(id, ModelMapper().map(entities, Array<CustomHomeViewRoomEntity>::class.java))
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe(Action { }, BaseErrorConsumer())
    }

    override fun loadFirstPage(
        searchQueryPatternId: String,
        searchWorkflowRequest: SearchWorkflowRequest,
        socket: WorkflowSocket
    ): Flowable<List<CustomHomeViewRoomEntity>> {
        // The remote fetch runs first; each row is adjusted and the local store is replaced before
        // the same list is emitted downstream.
        return remote.getCustomHomeViewList(searchQueryPatternId, searchWorkflowRequest, socket)
            .map { result ->
                result.forEach { customHomeView ->
                    customHomeView.forcedDisplay = false
                    var diffDue: Long? = null
                    // times compared in whole minutes
                    val now = DateTime.now().millis / 60000

                    customHomeView.dueDate?.millis?.let {
                        val due = it / 60000
                        // Only a due time strictly in a later minute yields a value: due 10:30,
                        // now 10:00 gives diffDuedate 30; a past or same-minute due date, or no
                        // due date, leaves it null.
                        if (due > now) {
                            diffDue = due - now
                        }
                    }
                    customHomeView.diffDuedate = diffDue
                }
                // deleteAndInsert subscribes its own chain, so the list below is emitted without
                // waiting for the store write to finish.
                deleteAndInsert(searchQueryPatternId, result)
                result
            }
            .subscribeOn(Schedulers.io())
    }

    override fun loadCustomHomeView(
        searchQueryPatternId: String, searchWorkflowRequest: SearchWorkflowRequest,
        socket: WorkflowSocket
    ): Flowable<List<CustomHomeViewRoomEntity>> {
        // Returns the remote rows as fetched, without the due-time stamping or the local write
        // done by loadFirstPage.
        return remote.getCustomHomeViewList(searchQueryPatternId, searchWorkflowRequest, socket)
    }

    override fun loadSearchCustomHomeView(
        searchQueryPatternId: String, searchWorkflowRequest: SearchWorkflowRequest,
        socket: WorkflowSocket
    ): Completable {
        // The fetched list is discarded; subscribers only learn whether the fetch completed or
        // failed.
        return remote.getCustomHomeViewList(searchQueryPatternId, searchWorkflowRequest, socket)
            .ignoreElements()
    }

    private fun arrayClass(): Class<Array<CustomHomeViewRoomEntity>> = Array<CustomHomeViewRoomEntity>::class.java
    private fun objectClass(): Class<CustomHomeViewRoomEntity> = CustomHomeViewRoomEntity::class.java
}
