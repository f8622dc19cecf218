/*
 * Plugs the region DAO into UniqueRepository. It supplies the JSON key used as the identifier and
 * the classes for parsing single objects and arrays. merge copies backend JSON fields onto a
 * stored AuthRegion. The other methods pass straight through to the DAO.
 */
package com.syvavia.core.model.auth.region

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge
import com.syvavia.common.extension.mergeObject
import com.syvavia.core.model.EntityBackendField
import com.syvavia.core.model.auth.AuthConfig
import com.syvavia.core.model.auth.AuthRegion
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class AuthRegionRepository @Inject constructor(
        private val database: AuthRegionDatabase
) : UniqueRepository<AuthRegion>(database) {
    /**
     * Region JSON objects are identified by their "code" field.
     */
    override fun jsonPrimaryKey(): String = "code"

    override fun objectClass(): Class<AuthRegion> = AuthRegion::class.java

    override fun arrayClass(): Class<Array<AuthRegion>> = Array<AuthRegion>::class.java

    /**
     * Mutates the given entity in place and returns that same instance. The default flag is read
     * through an EntityBackendField key rather than an AuthRegion property. The "urls" object is
     * cast to AuthConfig, which throws if mergeObject returns anything else.
     */
    override fun merge(entity: AuthRegion, json: JSONObject): AuthRegion {
        return entity.apply {
            name = json.merge(AuthRegion::name, name)
            backendEntityId = json.merge(AuthRegion::backendEntityId, backendEntityId)
            isDefault = json.merge(EntityBackendField::AuthRegion_default, isDefault)
            active = json.merge(AuthRegion::active, active)
            config = json.mergeObject("urls", config) as AuthConfig
        }
    }

    fun activeSingle(): Single<AuthRegion> = database.activeSingle()

    fun activeFlowable(): Flowable<AuthRegion> = database.activeFlowable()

    fun sorted(): Flowable<List<AuthRegion>> = database.sorted()

    fun markAsActive(regionCode: String): Completable = database.markAsActive(regionCode)
}
