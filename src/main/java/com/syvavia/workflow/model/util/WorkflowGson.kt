/*
 * Holds one shared Gson, built once in the companion, that serializes Joda DateTime values through
 * DatetimeConverter. The private constructor stops instances, so callers use WorkflowGson.get().
 */
package com.syvavia.workflow.model.util

import com.syvavia.workflow.model.converter.DatetimeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.joda.time.DateTime

class WorkflowGson private constructor(){
    companion object {
        private val GSON: Gson = GsonBuilder()
                .registerTypeAdapter(DateTime::class.java, DatetimeConverter())
                .create()


        fun get(): Gson {
            return GSON
        }
    }
}
