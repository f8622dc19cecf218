/*
 * Room type converters that store an AuthNetworkUser as a Gson JSON string and read it back. Null
 * maps to null in both directions, and each call builds a new Gson instance.
 */
package com.syvavia.core.model.auth.idtoken

import androidx.room.TypeConverter
import com.syvavia.core.model.auth.network.AuthNetworkUser
import com.google.gson.Gson

/**
 * Class used for embed it into Room database
 */

class AuthNetworkUserConverter {

    @TypeConverter
    fun jsonToAuthNetworkUser(
        json: String?
    ) : AuthNetworkUser? {

        if (json == null) {
            return null
        }

        return Gson().fromJson(json, AuthNetworkUser::class.java)
    }

    @TypeConverter
    fun authNetworkUserToJson(
        user: AuthNetworkUser?
    ) : String? {

        if (user == null) {
            return null
        }

        return Gson().toJson(user)
    }
}
