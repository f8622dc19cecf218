/*
 * Specializes UniqueRepository for TagType, overriding merge to update an existing tag type in
 * place from JSON.
 */
package com.syvavia.core.model.tagtype

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge

import org.json.JSONObject

class TagTypeRepository(database: TagTypeDatabase) : UniqueRepository<TagType>(database) {

    /**
     * Returns the same instance after reassigning all four fields via json.merge, each given the
     * property reference and its current value.
     */
    override fun merge(entity: TagType, json: JSONObject) =
            entity.apply {
                email = json.merge(TagType::email, this.email)
                name = json.merge(TagType::name, this.name)
                nid = json.merge(TagType::nid, this.nid)
                isFilterable = json.merge(TagType::isFilterable, this.isFilterable)
            }

    override fun objectClass() = TagType::class.java

    override fun arrayClass() = Array<TagType>::class.java

}
