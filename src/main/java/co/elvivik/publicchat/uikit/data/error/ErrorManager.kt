/*
 * Turns a failed call's throwable into a message by parsing an HTTP error body as JSON into an
 * Error object.
 */
package co.elvivik.publicchat.uikit.data.error

import com.google.gson.Gson
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

class ErrorManager {
    /**
     * Returns the parsed message only for an HttpException. Any other throwable, such as an
     * IOException, or an unparsable body yields an empty string.
     */
    fun getErrorMessage(throwable: Throwable): String {
        var errorMessage = ""
        if (throwable is HttpException) {
            val responseBody = throwable.response()?.errorBody()
            val gson = Gson()
            // Builds a fresh Gson on every call and binds its adapter to the Error type, which
            // supplies code and message.
            val adapter = gson.getAdapter(Error::class.java)
            try {
                // A null body string reaches fromJson; any failure while reading or parsing is
                // caught below.
                val error: Error = adapter.fromJson(responseBody?.string())
                errorMessage = error.message
                Timber.e(throwable, " code = " + error.code + " message = " + error.message)
            } catch (e: Exception) {
                Timber.e(e, " Error in parsing")
            }
        }

        return errorMessage
    }
}
