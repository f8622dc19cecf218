/*
 * Realm-stored link with a preview flag and metadata. Equality and hashing compare the url,
 * showPreview and meta fields by value.
 */
package com.syvavia.Models

import io.realm.RealmObject

open class Url : RealmObject() {
    var url: String? = null
    var showPreview: Boolean? = null
    var meta: UrlMeta? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Url
        if (url != other.url) return false
        if (showPreview != other.showPreview) return false
        if (meta != other.meta) return false
        return true
    }

    override fun hashCode(): Int {
        // In Kotlin, calling hashCode on a null value gives 0, so unset fields do not throw.
        var result = url.hashCode()
        result = 31 * result + showPreview.hashCode()
        result = 31 * result + meta.hashCode()
        return result
    }
}
