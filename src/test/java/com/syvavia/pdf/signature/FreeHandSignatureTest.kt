/*
 * Drives the freehand signature screens under Robolectric with a PDF client whose upload result is
 * fixed for each test. register puts a client with canned upload, essential functions and socket
 * objects into PDFApp. drawAndSave then builds EasyFreeHandActivity, draws one three-point stroke,
 * taps save and pumps the main looper until the screen finishes with RESULT_OK. The first two
 * tests read the result intent: a FAIL result leaves a local ink file that lists and restores to
 * the same points, and an UPLOADED result returns the key and the PNG that was sent. The third
 * test writes a PNG itself, opens SignatureActivity and deletes its one row. register has to run
 * before an activity's setup, because the client is fetched while the screen is created.
 */
package com.syvavia.pdf.signature

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syvavia.pdf.PDFApp
import com.syvavia.pdf.PDFClient
import com.syvavia.pdf.R
import com.syvavia.pdf.extendsions.essential.PDFDateFormatter
import com.syvavia.pdf.extendsions.essential.PDFDownloadUtils
import com.syvavia.pdf.extendsions.essential.PDFEssentialFunctions
import com.syvavia.pdf.extendsions.essential.PDFUploadUtils
import com.syvavia.pdf.extendsions.model.SignatureInputData
import com.syvavia.pdf.extendsions.model.entity.infra.fileupload.PDFFileUpload
import com.syvavia.pdf.extendsions.model.entity.infra.fileupload.PDFFileUploadResult
import com.syvavia.pdf.extendsions.socket.PDFRequest
import com.syvavia.pdf.extendsions.socket.PDFSocket
import com.syvavia.pdf.utils.PDSSignatureUtils
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.io.FileOutputStream
import java.io.File

/**
 * The signature jobs: draw on the easy screen and save, getting back either the server key or, when
 * the upload fails, a local ink file that reads back as the same strokes; list and delete a saved one.
 */
@RunWith(RobolectricTestRunner::class)
class FreeHandSignatureTest {

    /**
     * The Uri last passed to uploadImage. It stays null until a save reaches the image upload, and
     * only the uploaded-key test reads it.
     */
    private var uploaded: Uri? = null

    /**
     * Every upload call emits the given result once. Only uploadImage records its Uri. The
     * download utilities and the date formatter throw, so any path that reaches them fails the
     * test. getUserSignature answers with a SignatureInputData built from an empty string, and
     * delete completes at once.
     */
    private fun register(context: Context, result: PDFFileUploadResult) {
        val upload = object : PDFUploadUtils {
            override fun uploadFile(uri: Uri, uploadId: String) = Flowable.just(result)
            override fun uploadImage(uri: Uri, uploadId: String): Flowable<PDFFileUploadResult> {
                uploaded = uri
                return Flowable.just(result)
            }
            override fun cancelUpload(uploadId: String) {}
        }
        val functions = object : PDFEssentialFunctions {
            override fun getUploadUtils() = upload
            override fun getDownloadUtils(context: Context, fm: FragmentManager): PDFDownloadUtils = throw UnsupportedOperationException()
            override fun getDateFormatter(): PDFDateFormatter = throw UnsupportedOperationException()
            override fun getUserSignature() = Single.just(SignatureInputData(""))
            override fun deleteUserSignature(key: String) = Completable.complete()
        }
        // The socket emits no events and answers every rpc with an empty Maybe, so nothing reaches
        // the screens from it.
        val socket = object : PDFSocket {
            override fun event(event: String) = Flowable.empty<JsonObject>()
            override fun rpc(method: String, request: PDFRequest): Maybe<JsonElement?> = Maybe.empty()
            override fun rpcWithParam(method: String, param: JsonElement): Maybe<JsonElement?> = Maybe.empty()
        }
        PDFApp.register(context, PDFClient.Builder().withPdfSocket(socket).withPdfEssentialFunctions(functions).build())
    }

    private fun drawAndSave(result: PDFFileUploadResult): Activity {
        val controller = Robolectric.buildActivity(EasyFreeHandActivity::class.java)
        val activity = controller.get()
        // The activity is only constructed by get(); its onCreate runs in setup() below, so the
        // client has to be registered in between.
        register(activity.applicationContext, result)
        // The theme is set before setup, because the AppCompat widgets inflated there need an
        // AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()

        val clear = activity.findViewById<View>(R.id.action_clear)
        // An empty canvas leaves clear disabled until a stroke exists.
        assertFalse(clear.isEnabled)
        val ink = activity.findViewById<SignatureView>(R.id.ink_signature_overlay_view)
        // All three events share one down time. The points are (10,5), (40,20) and (80,40), since
        // y is x / 2; the failed-upload test reads exactly these back.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 80f).forEach { (action, x) ->
            ink.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x / 2, 0))
        }
        // drawing enables clear and save
        assertTrue(clear.isEnabled)

        // Save is reached through the options menu and runs partly off the main thread.
        shadowOf(activity).clickMenuItem(R.id.signature_save)
        // The wait is capped at ten seconds of wall-clock time. Each pass sleeps 20 ms so
        // background upload work can finish, then runs the tasks it posted to the main looper. The
        // loop stops as soon as the screen calls finish.
        val deadline = System.currentTimeMillis() + 10000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return activity
    }

    @Test
    fun failedUploadSavesTheInkLocallyAndTheListShowsItAgain() {
        // A FAIL status makes the save keep the ink locally, so the result names the local disk.
        val activity = drawAndSave(PDFFileUploadResult(PDFFileUpload.Status.FAIL))
        val result = shadowOf(activity).resultIntent
        assertEquals(FreeHandDisk.FREEHAND_LOCAL_DISK, result.getSerializableExtra(EasyFreeHandActivity.FREEHAND_DISK))

        // The "fileName" extra holds the path of the saved ink file.
        val file = File(result.getStringExtra("fileName")!!)
        // The local list under filesDir has to hold that file and nothing else.
        val listed = SignatureViewModel().signatureFiles(activity.filesDir, FreeHandDisk.FREEHAND_LOCAL_DISK)
        assertEquals(listOf(file), listed)

        // The file is rebuilt into strokes. single() fails unless exactly one stroke was kept, and
        // its points must match the drawn x values 10, 40, 80 and y values 5, 20, 40.
        val restored = PDSSignatureUtils.showFreeHandView(activity, file)
        val stroke = restored.mInkList!!.single()
        assertEquals(listOf(10f, 40f, 80f), stroke.map { it.x })
        assertEquals(listOf(5f, 20f, 40f), stroke.map { it.y })
    }

    @Test
    fun uploadedSignatureReturnsTheServerKey() {
        // An UPLOADED status with keyId "key-1" makes the result name the server disk and carry
        // that key as "imageKey".
        val activity = drawAndSave(PDFFileUploadResult(PDFFileUpload.Status.UPLOADED).apply { keyId = "key-1" })
        val result = shadowOf(activity).resultIntent
        assertEquals(FreeHandDisk.FREEHAND_SERVER_DISK, result.getSerializableExtra(EasyFreeHandActivity.FREEHAND_DISK))
        assertEquals("key-1", result.getStringExtra("imageKey"))
        // the uploaded image is the PNG that the server list reads
        assertEquals(File(activity.filesDir, "ImageFreeHand/pdf_signature.png"), File(uploaded!!.path!!))
        // The uploaded PNG was written with content, not just created.
        assertTrue(File(uploaded!!.path!!).length() > 0)
    }

    @Test
    fun savedSignatureIsListedAndDeleted() {
        // The PNG sits at the path that the server list reads. It is written before the screen
        // opens, so the first load finds one signature.
        val context = RuntimeEnvironment.getApplication()
        val image = File(context.filesDir, "ImageFreeHand/pdf_signature.png")
        image.parentFile!!.mkdirs()
        FileOutputStream(image).use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The client is registered before SignatureActivity is built, just as in drawAndSave.
        register(context, PDFFileUploadResult(PDFFileUpload.Status.FAIL))

        val controller = Robolectric.buildActivity(SignatureActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.main_recycleView)
        // The list loads asynchronously, so this waits until the adapter reports one row. The
        // empty view must then be hidden.
        awaitMain { list.adapter?.itemCount == 1 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_signature_empty).visibility)

        // The list is given a 480 by 800 frame so that it lays out and binds its first row;
        // getChildAt(0) needs that pass.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.getChildAt(0).findViewById<View>(R.id.delete_signature).performClick()
        // The delete asks for confirmation; the positive button goes ahead with it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The row goes and the PNG is removed from disk. With no rows left, the empty view shows
        // again.
        awaitMain { list.adapter?.itemCount == 0 }
        assertFalse(image.exists())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view_signature_empty).visibility)
    }

    /**
     * Uses the same loop as drawAndSave: sleep 20 ms, run the main looper, and stop when the
     * condition holds or ten seconds pass. The final assert evaluates the condition again, so a
     * timeout fails here.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
