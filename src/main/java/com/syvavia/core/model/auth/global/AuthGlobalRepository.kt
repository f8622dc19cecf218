/*
 * Adapts AuthGlobalDatabase to the shared UniqueRepository logic by handing the database to the
 * base constructor. It supplies the class tokens and a merge that folds JSON fields into an
 * existing config. The two first-record queries bypass the base class and delegate straight to the
 * database.
 */
package com.syvavia.core.model.auth.global

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge
import com.syvavia.core.model.auth.AuthGlobalConfig
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class AuthGlobalRepository @Inject constructor(private val database: AuthGlobalDatabase) : UniqueRepository<AuthGlobalConfig>(database) {
    override fun arrayClass() = Array<AuthGlobalConfig>::class.java
    override fun objectClass() = AuthGlobalConfig::class.java

    /**
     * Mutates the given entity in place through apply and returns that same instance. For each
     * field, json.merge receives the property reference and the current value. If it yields null,
     * the elvis keeps the current value, so a null result can never blank a field.
     */
    override fun merge(entity: AuthGlobalConfig, json: JSONObject): AuthGlobalConfig = entity.apply {
        googleSSOEnabled = json.merge(AuthGlobalConfig::googleSSOEnabled, googleSSOEnabled)?: googleSSOEnabled
        samlUrl = json.merge(AuthGlobalConfig::samlUrl, samlUrl)?: samlUrl
        idpSSOEnabled = json.merge(AuthGlobalConfig::idpSSOEnabled, idpSSOEnabled)?: idpSSOEnabled
        usernamePasswordEnabled = json.merge(AuthGlobalConfig::usernamePasswordEnabled, usernamePasswordEnabled)?: usernamePasswordEnabled
        signUpEnabled = json.merge(AuthGlobalConfig::signUpEnabled, signUpEnabled) ?: signUpEnabled
        forgetPasswordEnabled = json.merge(AuthGlobalConfig::forgetPasswordEnabled, forgetPasswordEnabled)?: forgetPasswordEnabled
    }

    /**
     * A thin pass-through to the database, with no mapping or caching added.
     */
    fun flowableFirst(): Flowable<AuthGlobalConfig> = database.flowableFirst()

    fun singleFirst(): Single<AuthGlobalConfig> = database.singleFirst()
}
