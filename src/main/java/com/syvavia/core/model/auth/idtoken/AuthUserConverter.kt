/*
 * Room type converters for AuthUser using the same Gson round trip, so the phone_number serialized
 * name applies in both directions and null passes through as null.
 */
package com.syvavia.core.model.auth.idtoken

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Class used for embed it into Room database
 */

class AuthUserConverter {

    @TypeConverter
    fun jsonToAuthUser(json: String?) : AuthUser? {

        if (json == null) {
            return null
        }

        return Gson().fromJson(json, AuthUser::class.java)
    }

    @TypeConverter
    fun authUserToJson(user: AuthUser?) : String? {

        if (user == null) {
            return null
        }

        return Gson().toJson(user)
    }
}
