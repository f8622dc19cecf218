/*
 * Loads startup configuration JSON from Firestore. It queries the config collection for this app
 * id and for versions no higher than the app's encoded version, sorted newest first. The first
 * document's value field is then parsed into a JSONObject and delivered through a Single. No
 * matching document, unparsable JSON and Firestore failures all end the Single with an error.
 */
package com.syvavia.core.model.auth.token

import com.syvavia.core.ClientProperties
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.json.JSONException
import org.json.JSONObject

class AuthTokenFirestore {

    /**
     * Bridges Firestore's Task callbacks into a Single. Without an executor argument, those
     * listeners run on the main thread.
     */
    fun syncStartupData(clientProperties: ClientProperties): Single<JSONObject> {
        return Single.create { emitter ->
            startupQuery(clientProperties).get()
                    .addOnSuccessListener { result -> onSyncSucceed(result, emitter) }
                    .addOnFailureListener { error -> emitter.onError(error) }
        }
    }

    private fun onSyncSucceed(result: QuerySnapshot, emitter: SingleEmitter<JSONObject>) {
        // An empty result is reported as NullPointerException, not as an empty JSON object.
        if (result.documents.isEmpty()) {
            emitter.onError(NullPointerException())
        } else {
            // Because of the descending sort, the first document is the newest config whose
            // version does not exceed the app's.
            val value = result.documents.first().get(Key.VALUE.abbr).toString()
            // A missing value or one that is not a JSON object is reported through the emitter.
            val json = try {
                JSONObject(value)
            } catch (e: JSONException) {
                emitter.onError(e)
                return
            }
            emitter.onSuccess(json)
        }
    }

    private fun startupQuery(clientProperties: ClientProperties): Query {
        return FirebaseFirestore.getInstance()
                .collection(Key.CONFIG.abbr)
                .whereEqualTo(Key.APP_ID.abbr, clientProperties.appId())
                .whereLessThanOrEqualTo(Key.VERSION.abbr, appVersion(clientProperties))
                .orderBy(Key.VERSION.abbr, Query.Direction.DESCENDING)
    }

    // Turns "1.2.3" into 10203 so versions can be compared numerically
    private fun appVersion(clientProperties: ClientProperties): Int {
        // Each part is zero-padded to two digits. "1.2.3.4.5.6" would give 010203040506, which
        // overflows Int and throws NumberFormatException. Any non-numeric part throws the same
        // way. In both cases Int.MAX_VALUE is used, so the query matches every stored version.
        return try {
            clientProperties.apiVersion()
                    .split(".")
                    .joinToString("") { String.format("%02d", it.toInt()) }
                    .toInt()
        } catch (e: NumberFormatException) {
            Int.MAX_VALUE
        }
    }

    /**
     * Firestore collection and field names used by the query and by the read of the document.
     */
    private enum class Key(val abbr: String) {
        CONFIG("startup_config"),
        APP_ID("android_deprecated_app_id"),
        VERSION("version"),
        VALUE("value")
    }
}
