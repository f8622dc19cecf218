/*
 * Repository for commendation types. It supplies the entity classes and a field-by-field merge
 * used by UniqueRepository.
 */
package com.syvavia.core.model.commendation.type

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge

class CommendationTypeRepository @javax.inject.Inject constructor(
	database: CommendationTypeDatabase
) : UniqueRepository<CommendationType>(database) {

	override fun objectClass(): Class<CommendationType> {
		return CommendationType::class.java
	}

	override fun arrayClass(): Class<Array<CommendationType>> {
		return Array<CommendationType>::class.java
	}

	override fun merge(entity: CommendationType, json: org.json.JSONObject): CommendationType {
		// Only name, color, image and deleted are reassigned, each from merge with the current
		// value passed in. Other fields, including _id, are not changed.
		entity.name = merge(json, CommendationType::name, entity.name)
		entity.color = merge(json, CommendationType::color, entity.color)
		entity.image = merge(json, CommendationType::image, entity.image)
		entity.deleted = merge(json, CommendationType::deleted, entity.deleted)
		// Returns the same instance it was given, after changing it in place.
		return entity
	}
}
