/*
 * Repository that turns JSON into AuthDomain entities. It also exposes every stored domain as a
 * stream.
 */
package com.syvavia.core.model.auth.domain

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge
import com.syvavia.core.model.auth.AuthDomain

import io.reactivex.Flowable

import javax.inject.Inject

import org.json.JSONObject

class AuthDomainRepository @Inject constructor(
        private val database: AuthDomainDatabase) :
        UniqueRepository<AuthDomain>(database) {

    override fun objectClass(): Class<AuthDomain> {
        return AuthDomain::class.java
    }

    override fun arrayClass(): Class<Array<AuthDomain>> {
        return Array<AuthDomain>::class.java
    }

    /**
     * The JSON key "domain" fills domainName and "ad_domain" fills domainId. Each current value is
     * passed as the fallback to json.merge.
     */
    override fun merge(entity: AuthDomain, json: JSONObject): AuthDomain {
        entity.domainName = json.merge("domain", entity.domainName)
        entity.domainId = json.merge("ad_domain", entity.domainId)
        return entity
    }

    fun all(): Flowable<List<AuthDomain>> {
        return database.all()
    }

}
