/*
 * Gson exclusion strategy that skips any field annotated with GsonIgnore and never skips a whole
 * class.
 */
package com.syvavia.service.socket

import com.syvavia.service.socket.annotation.GsonIgnore
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class RxSocketExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false

    override fun shouldSkipField(f: FieldAttributes): Boolean =
            f.getAnnotation(GsonIgnore::class.java) != null

}
