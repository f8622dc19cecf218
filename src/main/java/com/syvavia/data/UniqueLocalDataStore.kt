/*
 * Local store that saves JSON objects and streams the Realm results matching an id.
 */
package com.syvavia.data

import io.reactivex.Flowable
import io.realm.RealmModel
import io.realm.RealmResults

import org.json.JSONObject

interface UniqueLocalDataStore<T : RealmModel> : Saveable<JSONObject> {

    fun getById(id: String): Flowable<RealmResults<T>>
}
