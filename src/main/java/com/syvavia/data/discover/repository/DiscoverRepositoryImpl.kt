/*
 * Fetches a user's global ranking from the remote store and maps it into DiscoverGlobalRankEntity
 * form.
 */
package com.syvavia.data.discover.repository

import com.syvavia.data.discover.entity.DiscoverGlobalRankEntity
import com.syvavia.data.discover.repository.datastore.local.DiscoverLocalDataStore
import com.syvavia.data.discover.repository.datastore.remote.DiscoverRemoteDataStore
import io.reactivex.Single
import org.modelmapper.ModelMapper

class DiscoverRepositoryImpl(val discoverLocalDataStore: DiscoverLocalDataStore,
                             val discoverRemoteDataStore: DiscoverRemoteDataStore) : DiscoverRepository {

    override fun getGlobalRanking(userId: String): Single<List<DiscoverGlobalRankEntity>> {
        // Each value the remote Single emits becomes a list holding exactly one entity.
        // ModelMapper copies the entity's fields by matching property names, and a new mapper is
        // created for each emission. A remote error passes through unchanged.
        return discoverRemoteDataStore.getGlobalRanking(userId)
                .map { dto ->
                    mutableListOf<DiscoverGlobalRankEntity>().also { result ->
                        result.add(ModelMapper().map(dto, DiscoverGlobalRankEntity::class.java))
                    }
                }
    }
}
