/*
 * UniqueRepository for ExternalPhone over the injected DAO; the two overrides give the base class
 * the Class objects for the entity and its array.
 */
package com.syvavia.core.model.external.phone

import com.syvavia.common.UniqueRepository

import javax.inject.Inject

class ExternalPhoneRepository @Inject constructor(database: ExternalPhoneDatabase) :
    UniqueRepository<ExternalPhone>(database) {

    override fun arrayClass(): Class<Array<ExternalPhone>> = Array<ExternalPhone>::class.java
    override fun objectClass(): Class<ExternalPhone> = ExternalPhone::class.java
}
