/*
 * Fetches raw commendation data for a user: the status as plain text and the points as JSON.
 */
package com.syvavia.data.commendation.repository.datastore.remote

import io.reactivex.Flowable
import org.json.JSONArray

interface CommendationRemoteDataStore{
     fun getCommendationStatus(userId:String):Flowable<String>
     fun getCommendationPoints(userId:String):Flowable<JSONArray>
}
