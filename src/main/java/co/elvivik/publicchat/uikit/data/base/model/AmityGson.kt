/*
 * Builds one Gson lazily and keeps it in the companion object, so all callers share it. That Gson
 * hands Status and DateTime values to custom converters.
 */
package co.elvivik.publicchat.uikit.data.base.model

import co.elvivik.publicchat.uikit.data.user.model.DateTimeConverter
import co.elvivik.publicchat.uikit.data.user.model.FriendshipStatusConverter
import co.elvivik.publicchat.uikit.data.user.model.Status

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.joda.time.DateTime

class AmityGson {

    companion object {

        private var gson: Gson? = null

        fun default(): Gson {

            // Built on the first call and reused afterwards, so builder() does not run again once
            // the field is set.
            if (gson == null) {
                gson = builder().create()
            }

            return gson!!
        }

        private fun builder(): GsonBuilder {

            val gsonBuilder = GsonBuilder()

            // Each registration applies to exactly that type, not to its subclasses.
            gsonBuilder.registerTypeAdapter(Status::class.java, FriendshipStatusConverter())
            gsonBuilder.registerTypeAdapter(DateTime::class.java, DateTimeConverter())

            return gsonBuilder
        }
    }
}
