/*
 * Tells Gson to skip any field carrying the GsonIgnore annotation; no class is ever skipped as a
 * whole.
 */
package com.syvavia.common.json

import com.syvavia.Models.GsonIgnore
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class EkoGsonExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.getAnnotation(GsonIgnore::class.java) != null
    }
    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }
}
