/*
 * Realm-stored metadata for a page: title, description, full URL, image and a created value.
 * Equality and hashing compare all five fields by value.
 */
package com.syvavia.Models

import io.realm.RealmObject

open class UrlMeta : RealmObject() {
    var title: String? = null
    var description: String? = null
    var fullUrl: String? = null
    var image: String? = null
    var created: Long? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an object of any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as UrlMeta

        if (title != other.title) return false
        if (description != other.description) return false
        if (fullUrl != other.fullUrl) return false
        if (image != other.image) return false
        if (created != other.created) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, which is 0
        // when the field is null. Because of this, the order of the fields changes the result.
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + fullUrl.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + created.hashCode()
        return result
    }
}
