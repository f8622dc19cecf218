/*
 * Runs the upload extension against a MockWebServer, registered as RxUploadService's base url in
 * init. The first test checks the multipart request and the emitted progress steps up to the
 * parsed reply. The second checks that a 413 reply ends the stream with an IOException whose
 * message is JSON carrying the code and the body.
 */
package co.elvivik.rxupload

import android.net.Uri
import co.elvivik.rxupload.extension.upload
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * A file upload against a local server: the multipart request, the progress steps up to the
 * server's answer, and a refusal carried back as the error's message.
 */
@RunWith(RobolectricTestRunner::class)
class RxUploadServiceTest {

    /**
     * Started at construction so its url exists when init registers it.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The file's 20 000 bytes are what the last step's bytesWritten must equal.
     */
    private val file = File.createTempFile("photo", ".txt").apply { writeText("x".repeat(20_000)) }

    init {
        // The base url is passed as a function returning the local server's root url.
        RxUploadService.init({ server.url("/").toString() }, OkHttpClient())
    }

    @After
    fun stop() {
        server.shutdown()
        file.delete()
    }

    @Test
    fun uploadsTheFileAndEndsWithTheServersAnswer() {
        server.enqueue(MockResponse().setBody("""[{"fileId":"f1"}]"""))

        // Uploads under id u1 with the form part named files. toList collects every emitted step
        // until the stream completes.
        val steps = Uri.fromFile(file)
            .upload(RuntimeEnvironment.getApplication(), "api/v3/files", mapOf("X-Test" to "yes"), mapOf("folder" to "a"), "u1", "files")
            .toList().blockingGet()

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/v3/files", request.path)
        assertEquals("yes", request.getHeader("X-Test"))
        val body = request.body.readUtf8()
        // The file travels in the part named files and keeps its own file name.
        assertTrue(body.contains("name=\"files\"; filename=\"${file.name}\""))
        assertTrue(body.contains("name=\"folder\""))

        val last = steps.last()
        assertEquals(100, last.progress)
        assertEquals(20_000L, last.bytesWritten)
        assertEquals("f1", last.responseBody.asJsonArray[0].asJsonObject["fileId"].asString)
        // Only the last step reaches 100.
        assertTrue(steps.dropLast(1).all { it.progress < 100 })
        // Progress is also kept per upload id, so properties("u1") still reports 100 after the
        // upload ends.
        assertEquals(100, RxUploadService.properties("u1").blockingFirst().progress)
    }

    @Test
    fun aRefusalIsAnErrorWithTheServersAnswer() {
        // A 413 answer with a JSON body, which should come back inside the error.
        server.enqueue(MockResponse().setResponseCode(413).setBody("""{"status":"error","code":413}"""))

        val error = Uri.fromFile(file).upload(RuntimeEnvironment.getApplication(), "api/v3/files")
            .ignoreElements().blockingGet()

        assertTrue(error is IOException)
        // The error message is itself JSON, holding the status code under errorCode and the raw
        // body under errorBody.
        val answer = JsonParser.parseString(error!!.message).asJsonObject
        assertEquals(413, answer["errorCode"].asInt)
        assertEquals("""{"status":"error","code":413}""", answer["errorBody"].asString)
    }
}
