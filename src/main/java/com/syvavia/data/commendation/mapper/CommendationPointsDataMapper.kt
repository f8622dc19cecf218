/*
 * Turns a JSON array of point records into an entity by copying every key of its first object;
 * later elements are ignored.
 */
package com.syvavia.data.commendation.mapper

import com.syvavia.data.commendation.entity.CommendationPointsEntity
import org.json.JSONArray
import org.json.JSONException

class CommendationPointsDataMapper {
    companion object {
        fun map(data: JSONArray): CommendationPointsEntity {
            val map: MutableMap<String, Any> = HashMap<String, Any>()
            try{
                // An empty array gives an entity with an empty map.
                if(data.length()>0) {
                    val obj = data.getJSONObject(0)
                    for (key in obj.keys()) {
                        map.put(key, obj.opt(key))
                    }
                }

            }catch (e :JSONException){
                // Any JSON error gives an empty entity rather than a partly filled one.
                return CommendationPointsEntity()
            }
            val entity = CommendationPointsEntity()
            entity.data = map
            return entity
        }

    }
}
