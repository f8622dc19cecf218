/*
 * Holds one shared Gson instance that reads and writes RealmList<RealmString> through
 * RealmStringListConverter and leaves all other types to Gson's defaults.
 */
package com.syvavia.common.model

import com.syvavia.Models.RealmString
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.realm.RealmList

object ComponentsProvider {

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(object : TypeToken<RealmList<RealmString>>() {}.type, RealmStringListConverter())
        .create()
}
