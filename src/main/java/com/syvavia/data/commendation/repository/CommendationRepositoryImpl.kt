/*
 * Implements the repository by fetching raw data from the remote store and mapping each emission
 * to an entity with the matching mapper. The parsing therefore runs on the thread the store emits
 * on.
 */
package com.syvavia.data.commendation.repository

import com.syvavia.data.commendation.entity.CommendationPointsEntity
import com.syvavia.data.commendation.entity.CommendationStatusEntity
import com.syvavia.data.commendation.mapper.CommendationPointsDataMapper
import com.syvavia.data.commendation.mapper.CommendationStatusDataMapper
import com.syvavia.data.commendation.repository.datastore.remote.CommendationRemoteDataStore
import io.reactivex.Flowable

internal class CommendationRepositoryImpl(val remoteDataStore : CommendationRemoteDataStore) : CommendationRepository {

    override fun getCommendationStatus(userId: String): Flowable<CommendationStatusEntity> {
        // If the status mapper throws while parsing, the stream ends with an error instead of
        // emitting a value.
        return remoteDataStore.getCommendationStatus(userId)
                .map { CommendationStatusDataMapper.map(it) }

    }

    override fun getCommendationPoints(userId: String): Flowable<CommendationPointsEntity> {
        return remoteDataStore.getCommendationPoints(userId)
                .map { CommendationPointsDataMapper.map(it) }
    }
}
