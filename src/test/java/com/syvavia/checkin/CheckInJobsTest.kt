/*
 * The test starts the program with its local server once, logs in, and then walks through the
 * check-in jobs in one test method. Each step leaves the app where the next one begins, and `home`
 * is set by checkInTab for every later step. Robolectric shadows replace what this machine can't
 * run: PdfPages and PdfPage stand in for PDF rendering, PdfWriter writes real PDF bytes, and
 * BackCamera keeps the use cases CameraX would bind. Screens are driven through ProgramStart's
 * tap, follow and await. waitFor, find and clickable locate views by their visible text, and field
 * reads private fields by reflection. The server's store is read to check what the program sent.
 */
package com.syvavia.checkin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.dashboard.fragment.CheckInDashboardFragment
import com.syvavia.server.obj
import com.syvavia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The check-in jobs from the program's start against the stand-in server: alice checks in and out,
 * works through the check-in menu's screens (her logs and their filter, the notifications, the
 * sharing with her direct report bob and her manager carol, the export), keeps a signature on
 * the server, signs bob's PDF in their chat and sends the signed copy back, and scans a QR code
 * whose web hook the server counts. The program's singletons outlive a start, so the program starts
 * once and the jobs run in turn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class, CheckInJobsTest.BackCamera::class,
    CheckInJobsTest.PdfPages::class, CheckInJobsTest.PdfPage::class, CheckInJobsTest.PdfWriter::class],
    instrumentedPackages = ["androidx.camera.lifecycle"], qualifiers = "w411dp-h2000dp")
class CheckInJobsTest {
    /**
     * Started as the instance is built; since there is one test method, the program's server
     * starts once per run and stop() ends it.
     */
    private val server = ProgramStart.startServer()
    private val alice = "5f0000000000000000001001"
    /**
     * Set by checkInTab and used by every later step, so checkInTab has to run first.
     */
    private lateinit var home: Activity

    @After
    fun stop() = server.stop()

    @Test
    fun theCheckInJobsRunFromTheStart() {
        val screen = checkInTab()
        checkInAndOut(screen)
        checkInMenu(screen)
        screen.finish()
        // The check-in screen's result is delivered to home before home is driven again.
        returnTo(home, screen)
        savedSignature()
        pdfSigning()
        qrScan()
    }

    /**
     * The device's PDF engine (a native library this machine doesn't load) as PdfRenderer reaches it:
     * the document's pages, as many and as large as the file's page objects say, rendered blank.
     */
    @Implements(PdfRenderer::class)
    class PdfPages {
        /**
         * Robolectric injects the PdfRenderer this shadow belongs to. openPage passes it on so
         * each page can find this shadow again.
         */
        @RealObject lateinit var renderer: PdfRenderer
        /**
         * This default page size is kept when the file has no MediaBox of the form matched below.
         */
        var size = 612 to 792
        var pages = 0

        @Implementation
        fun __constructor__(input: ParcelFileDescriptor) {
            // ISO_8859_1 maps every byte to exactly one char, so the binary parts of a PDF can be
            // scanned by regex without decoding errors.
            val pdf = String(java.io.FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
            // The \b stops "/Type /Pages" from matching. A one-page file from PdfWriter therefore
            // counts 1 page, not 2.
            pages = Regex("/Type\\s*/Page\\b").findAll(pdf).count()
            // Only the first MediaBox found is used, for every page. For example, "/MediaBox [0 0
            // 300 200]" gives a size of 300 to 200.
            Regex("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)").find(pdf)?.let { size = it.groupValues[1].toInt() to it.groupValues[2].toInt() }
        }

        @Implementation
        fun getPageCount() = pages

        /**
         * Builds a real Page through its hidden constructor, which Robolectric routes to PdfPage's
         * shadowed constructor with the same renderer and index.
         */
        @Implementation
        fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ReflectionHelpers.ClassParameter.from(PdfRenderer::class.java, renderer), ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, index))

        @Implementation
        fun close() {}
    }

    /** A page of [PdfPages]: its size, and a blank rendering. */
    @Implements(PdfRenderer.Page::class)
    class PdfPage {
        var size = 0 to 0

        @Implementation
        fun __constructor__(renderer: PdfRenderer, index: Int) {
            // Each page takes the document-wide size from its renderer's PdfPages shadow, whatever
            // its index.
            size = (org.robolectric.shadow.api.Shadow.extract<PdfPages>(renderer)).size
        }

        @Implementation
        fun getWidth() = size.first

        @Implementation
        fun getHeight() = size.second

        /**
         * Leaves the bitmap untouched, so every page renders blank.
         */
        @Implementation
        fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {}

        @Implementation
        fun close() {}
    }

    /**
     * The device's back camera as CameraX binds it: this machine has none for CameraX to open, so the
     * use cases that the program binds are kept for the camera's frames (handed in by [qrScan]).
     */
    @Implements(ProcessCameraProvider::class)
    class BackCamera {
        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera? {
            bound += useCases
            return null
        }

        companion object {
            /**
             * Kept in the companion so qrScan can read the bound use cases without holding the
             * shadow instance.
             */
            val bound = java.util.concurrent.CopyOnWriteArrayList<UseCase>()
        }
    }

    /** Alice checks in at the office nearest her with a note, then checks out; each log is held in one session. */
    private fun checkInAndOut(screen: Activity) {
        // The office is chosen by tapping the clickable ancestor of its name.
        ProgramStart.tap(clickable(waitFor(screen, "Head office")))
        ProgramStart.type(screen, R.id.checkin_add_note_edittext, "Client visit")
        ProgramStart.tap(screen.findViewById(R.id.check_in_btn))
        waitFor(screen, "Checked in")
        assertEquals("Head office", text(screen, R.id.checkin_location_title_textview))
        assertEquals("Client visit", text(screen, R.id.checkin_note_textview))
        // The server's newest log is the one this check-in created.
        val checkedIn = server.store.all("checkinLogs").last()
        assertEquals(listOf(alice, "check_in_2", "Head office", "Client visit", "IN_RANGE"),
            listOf(checkedIn.str("userId"), checkedIn.str("action"), checkedIn.obj("selectLocation").str("name"), checkedIn.str("description"), checkedIn.str("remark")))
        // The session shown on screen is the one the server assigned.
        assertEquals(checkedIn.str("sessionId"), text(screen, R.id.checkin_session_textview))

        ProgramStart.tap(screen.findViewById(R.id.check_out_btn))
        waitFor(screen, "Current location")
        val checkedOut = server.store.all("checkinLogs").last()
        // Check-out is stored in the same session as the check-in before it.
        assertEquals(listOf("check_out_2", checkedIn.str("sessionId")), listOf(checkedOut.str("action"), checkedOut.str("sessionId")))
        // find skips views that aren't visible, so null means the checked-in state is no longer
        // shown.
        assertNull(find(screen.window.decorView, "Checked in"))
    }

    /** The check-in menu's logs with their filter, notifications, sharing with the direct report's logs, and export. */
    private fun checkInMenu(screen: Activity) {
        ProgramStart.tap(screen.findViewById(R.id.action_log))
        val menu = ProgramStart.follow(screen)
        // The unread marker shows before the notifications screen opens; that screen then marks
        // the notification read.
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.unread_notification).visibility)

        ProgramStart.tap(menu.findViewById(R.id.my_logs_menu_textview))
        // FragmentActivity is needed so pickDates can reach the picker through
        // supportFragmentManager.
        val logs = ProgramStart.follow(menu) as FragmentActivity
        waitFor(logs, "Client visit")
        waitFor(logs, "Quarterly planning")
        ProgramStart.tap(logs.findViewById(R.id.filter_fab))
        val filter = ProgramStart.follow(logs) as FragmentActivity
        // The filter list's first row opens the date range picker that pickDates waits for.
        ProgramStart.tap(filter.findViewById<RecyclerView>(R.id.recycler).getChildAt(0))
        // After this month's range is applied, the later "Client visit" log drops out while
        // "Quarterly planning" remains.
        pickDates(filter, "2026-11-01", "2026-11-30")
        // The result button is nested inside the see_result_btn layout, so the inner view is the
        // one tapped.
        ProgramStart.tap(filter.findViewById<View>(R.id.see_result_btn).findViewById(R.id.button))
        // The filter's result goes back to the logs screen, which reloads from it.
        returnTo(logs, filter)
        ProgramStart.await("only November's logs") { logs.takeIf { find(it.window.decorView, "Client visit") == null } }
        waitFor(logs, "Quarterly planning")
        logs.finish()

        ProgramStart.tap(menu.findViewById(R.id.check_in_notification_layout))
        val notifications = ProgramStart.follow(menu)
        waitFor(notifications, "Bob added you as a manager")
        // singleOrNull returns null when zero or several notifications are read, so await keeps
        // polling until exactly one is.
        ProgramStart.await("the notification read on the server") { server.store.all("checkinNotifications").singleOrNull { it.get("isRead").asBoolean } }
        notifications.finish()

        ProgramStart.tap(menu.findViewById(R.id.check_in_sharing_menu_textview))
        val sharing = ProgramStart.follow(menu)
        val bob = clickable(waitFor(sharing, "Bob Baker"))
        // The sharing row shows the direct report's last check-in with this prefix.
        assertTrue(text(bob, R.id.tv_last_checkin_time).startsWith("Last check-in: "))
        ProgramStart.tap(bob)
        val bobsLogs = ProgramStart.follow(sharing)
        waitFor(bobsLogs, "Stand-up first")
        bobsLogs.finish()
        // Switches to the list of people the user shares with, which holds her manager.
        ProgramStart.tap(clickable(waitFor(sharing, "My sharing")))
        waitFor(sharing, "Carol Cole")
        sharing.finish()

        ProgramStart.tap(menu.findViewById(R.id.check_in_export_logs_menu_textview))
        val export = ProgramStart.follow(menu) as FragmentActivity
        // The form's rows in order are the person picker, the date range, and the email field.
        val form = export.findViewById<RecyclerView>(R.id.recycler)
        ProgramStart.tap(form.getChildAt(0))
        val picker = ProgramStart.follow(export)
        ProgramStart.tap(clickable(waitFor(picker, "Bob Baker")))
        ProgramStart.tap(picker.findViewById<View>(R.id.done).findViewById(R.id.button))
        returnTo(export, picker)
        ProgramStart.tap(form.getChildAt(1))
        pickDates(export, "2026-12-01", "2026-12-31")
        // The email is set directly on the field instead of typed.
        form.getChildAt(2).findViewById<EditText>(R.id.value).setText("alice@example.com")
        ProgramStart.tap(export.findViewById<View>(R.id.export).findViewById(R.id.button))
        val sent = ProgramStart.await("the export on the server") { server.store.all("checkinExports").singleOrNull() }
        // The start date is stored as UTC midnight of the first picked day.
        assertEquals(listOf("alice@example.com", "2026-12-01T00:00:00.000Z"), listOf(sent.str("email"), sent.str("startDate")))
        // The CSV holds a header and the direct report's two logs in the range. The check-out has
        // no note, so its line ends in a comma.
        assertEquals(listOf("name,action,time,place,note", "Bob Baker,check_in_2,2026-12-10T01:58:00.000Z,Head office,Stand-up first",
            "Bob Baker,check_out_2,2026-12-10T10:30:00.000Z,Head office,"), sent.str("csv")!!.lines())
        // The export screen closes itself once the export is sent.
        ProgramStart.await("the export screen closing") { export.takeIf { it.isFinishing } }
        menu.finish()
    }

    /** Settings › Signature: a signature drawn and created is kept on the server, shown again, and deleted. */
    private fun savedSignature() {
        // The "More" text is not itself clickable, so its clickable ancestor is tapped.
        ProgramStart.tap(clickable(find(home.window.decorView, "More")!!))
        ProgramStart.tap(home.findViewById(R.id.action_setting))
        val settings = ProgramStart.follow(home)
        ProgramStart.tap(settings.findViewById(R.id.signature_view))
        val list = ProgramStart.follow(settings)
        waitFor(list, "No signature yet")
        ProgramStart.tap(list.findViewById(R.id.create_signature))
        val draw = ProgramStart.follow(list)
        sign(draw)
        // Saving the drawn pad leaves exactly one signature on the server, linked to a stored
        // file.
        val kept = server.store.all("signatures").single()
        assertEquals(alice, kept.str("userId"))
        assertEquals("pdf_signature.png", server.store.get("files", kept.str("fileId"))!!.str("name"))
        // The drawing screen returns the file's id under "imageKey".
        assertEquals(kept.str("fileId"), shadowOf(draw).resultIntent.getStringExtra("imageKey"))
        returnTo(list, draw)
        ProgramStart.tap(waitFor(list, "Delete"))
        // Confirms the deletion in the dialog that the Delete row opens.
        ProgramStart.choose("Delete")
        waitFor(list, "No signature yet")
        assertTrue(server.store.all("signatures").isEmpty())
        // Deleting the signature removes its image file too.
        assertNull(server.store.get("files", kept.str("fileId")))
    }

    /**
     * The device's PDF writer (a native library) as PdfDocument reaches it: each page is drawn on a bitmap
     * of its size, and the document is written as a PDF whose pages show those bitmaps.
     */
    @Implements(PdfDocument::class)
    class PdfWriter {
        /**
         * Pages are kept in the order they were finished, each with the bitmap drawn for it.
         */
        private val pages = ArrayList<Pair<PdfDocument.PageInfo, Bitmap>>()
        /**
         * Holds the bitmap of the page being drawn. Pages must be started and finished one at a
         * time, because startPage replaces it.
         */
        private var drawing: Bitmap? = null

        @Implementation
        fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
            val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888).also { drawing = it }
            // A real Page is built through its hidden constructor on a canvas over the page's
            // bitmap, so the program's drawing lands in that bitmap.
            return ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
                ReflectionHelpers.ClassParameter.from(android.graphics.Canvas::class.java, android.graphics.Canvas(bitmap)),
                ReflectionHelpers.ClassParameter.from(PdfDocument.PageInfo::class.java, info))
        }

        @Implementation
        fun finishPage(page: PdfDocument.Page) {
            pages += page.info to drawing!!
        }

        @Implementation
        fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.first }

        @Implementation
        fun writeTo(out: java.io.OutputStream) {
            // Object 1 is the catalog and object 2 the page tree, then each page i takes three
            // numbers: page 3+3i, contents 4+3i, image 5+3i. Two pages give "/Kids [3 0 R 6 0 R]
            // /Count 2".
            val objects = arrayListOf("<< /Type /Catalog /Pages 2 0 R >>".toByteArray(),
                "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + it * 3} 0 R" }}] /Count ${pages.size} >>".toByteArray())
            pages.forEachIndexed { i, (info, bitmap) ->
                val (w, h) = info.pageWidth to info.pageHeight
                // The page's size in points equals its bitmap's size in pixels. This MediaBox is
                // what PdfPages reads back when the copy is opened.
                objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Contents ${4 + i * 3} 0 R /Resources << /XObject << /Im0 ${5 + i * 3} 0 R >> >> >>".toByteArray()
                // The content stream stretches the unit image square to w by h and draws the image
                // there.
                objects += stream("", "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray())
                val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
                // Each channel is blended over white by alpha: (channel·a + 255·(255−a)) / 255. A
                // pixel with alpha 128 and colour (255, 0, 0) becomes (255, 127, 127).
                // DeflaterOutputStream writes zlib data, which is what /FlateDecode reads.
                val rgb = java.io.ByteArrayOutputStream().also { o ->
                    java.util.zip.DeflaterOutputStream(o).use { d ->
                        // each pixel over a white sheet
                        for (c in pixels) for (shift in intArrayOf(16, 8, 0)) d.write(((c shr shift and 255) * (c ushr 24) + 255 * (255 - (c ushr 24))) / 255)
                    }
                }.toByteArray()
                objects += stream("/Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb)
            }
            val pdf = java.io.ByteArrayOutputStream().apply { write("%PDF-1.4\n".toByteArray()) }
            // Records each object's byte offset before writing its "n 0 obj" header, numbering the
            // objects from 1 in list order.
            val offsets = objects.mapIndexed { i, o -> pdf.size().also { pdf.write("${i + 1} 0 obj\n".toByteArray()); pdf.write(o); pdf.write("\nendobj\n".toByteArray()) } }
            val xref = pdf.size()
            // The cross-reference table starts with the free entry for object 0 and has one
            // 20-byte line per object. /Size counts that extra entry, and startxref points at the
            // table.
            pdf.write(("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) } +
                "trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray())
            out.write(pdf.toByteArray())
        }

        @Implementation
        fun close() {}

        /**
         * Wraps the data as a PDF stream whose /Length is the data's byte count.
         */
        private fun stream(dictionary: String, data: ByteArray) = java.io.ByteArrayOutputStream().apply {
            write("<< $dictionary/Length ${data.size} >>\nstream\n".toByteArray()); write(data); write("\nendstream".toByteArray())
        }.toByteArray()
    }

    /**
     * Bob's PDF in their chat opens in the signing screen; alice draws her signature there, puts it
     * on the page, saves, and the signed copy goes back to the chat as her file.
     */
    private fun pdfSigning() {
        ProgramStart.tap(clickable(waitFor(home, "Chats")))
        val chats = home.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)
        // The chat list loads asynchronously, so the row with this title is polled for.
        ProgramStart.tap(ProgramStart.await("Bob Baker's chat") { ProgramStart.row(chats, R.id.title, "Bob Baker") })
        val room = ProgramStart.follow(home)
        // Climbs from the file name to the message row, because the tap target is that row's
        // bubble.
        val row = generateSequence(waitFor(room, "contract.pdf")) { it.parent as? View }.first { it.id == R.id.message_container }
        ProgramStart.tap(row.findViewById(R.id.bubble))
        val pdf = ProgramStart.follow(room)
        // On failure, the message describes the screen that actually opened.
        assertTrue(ProgramStart.describe(pdf), pdf is com.syvavia.pdf.DigitalSignatureActivity)
        assertEquals("1 / 1", text(pdf, R.id.page_number_textview))
        // A tap on the page opens the dialog with the row for adding a signature.
        touchPage(pdf)
        ProgramStart.tap(ProgramStart.await("the add row") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.add_signature_textview) })
        val draw = ProgramStart.follow(pdf)
        sign(draw)
        returnTo(pdf, draw)
        val kept = server.store.all("signatures").single()
        // The signature just drawn is offered in the latest dialog; tapping it places it on the
        // page.
        ProgramStart.tap(ProgramStart.await("the saved signature") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.freehand_item) })
        // Going back asks whether to save, and "Save" is chosen.
        @Suppress("DEPRECATION") pdf.onBackPressed()
        ProgramStart.choose("Save")
        ProgramStart.await("the signed copy saved") { pdf.takeIf { it.isFinishing } }
        returnTo(room, pdf)
        // Waits for a file message from this user in the chat's group.
        val sent = ProgramStart.await("the signed copy in the chat") {
            server.store.all("messages").lastOrNull { it.str("type") == "file" && it.str("uid") == alice && it.str("gid") == "5f0000000000000000002902" }
        }
        assertEquals("contract.pdf", sent.obj("meta").str("filename"))
        // The stored file is Base64 text, decoded to one char per byte so the PDF's keywords can
        // be searched.
        val copy = String(java.util.Base64.getDecoder().decode(server.store.get("files", sent.str("data"))!!.str("data")), Charsets.ISO_8859_1)
        // The copy is what PdfWriter wrote: a PDF header, a page tree of one page, and that page's
        // MediaBox.
        assertTrue(copy.startsWith("%PDF") && copy.contains("/Count 1") && copy.contains("/MediaBox [0 0 300 200]"))
        // Signing the PDF keeps the one stored signature and its file as they were.
        assertEquals(kept.str("fileId"), server.store.all("signatures").single().str("fileId"))
        room.finish()
    }

    /** A finger's tap in the middle of the shown page of [pdf]'s pager. */
    private fun touchPage(pdf: Activity) {
        // Waits for the pager's first child to be laid out with a width, so its centre is
        // meaningful.
        val page = ProgramStart.await("the page") { pdf.findViewById<ViewGroup>(R.id.viewpager).getChildAt(0)?.takeIf { it.width > 0 } }
        val t = SystemClock.uptimeMillis()
        // Sends a down and then an up 50 ms later at the same centre point, a plain tap; idling
        // lets the tap's handlers run.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.width / 2f, page.height / 2f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, page.width / 2f, page.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * More › QR code, the camera allowed; the camera sees a code naming a web hook of the
     * server, the program offers to open it, and the browser it hands the link to shows the hook's page.
     */
    private fun qrScan() {
        // If "More" never appears, the failure carries a description of the home screen.
        ProgramStart.tap(clickable(runCatching { waitFor(home, "More") }.getOrElse { throw AssertionError(ProgramStart.describe(home), it) }))
        ProgramStart.tap(clickable(waitFor(home, "QR code")))
        val screen = ProgramStart.follow(home)
        // Lets the QR screen start up before answering its permission request.
        settle()
        grant(screen)
        // Waits until the screen has bound an ImageAnalysis through the camera shadow.
        val analysis = ProgramStart.await("the camera bound") { BackCamera.bound.filterIsInstance<ImageAnalysis>().lastOrNull() }
        val hook = "${server.url}/webhook/qr/5f0000000000000000003961"
        // the camera's part: a frame that shows the code, handed to the analyzer on its executor
        val analyzer = field(analysis, "mSubscribedAnalyzer") as ImageAnalysis.Analyzer
        (field(analysis, "mSubscribedAnalyzerExecutor") as java.util.concurrent.Executor).execute { analyzer.analyze(qrFrame(hook)) }
        // Waits for a dialog whose text contains the hook's link.
        ProgramStart.await("the code's dialog") { ProgramStart.dialogText().takeIf { hook in it } }
        ProgramStart.choose("Open with")
        // The program hands the link on as the next activity it starts.
        val link = ProgramStart.await("the link handed to the browser") { shadowOf(screen).nextStartedActivity }
        assertEquals(listOf(android.content.Intent.ACTION_VIEW, hook), listOf(link.action, link.dataString))
        // the browser's part: it loads the page
        val page = java.net.URL(link.dataString).readText()
        // On failure, the message shows the fetched page.
        assertTrue(page, page.contains("Meeting room 7 check-in") && page.contains("Scan 1 received"))
        // The single load of the page is counted once by the server.
        assertEquals(1, server.store.all("qrScans").size)
    }

    /** A camera frame of 240 by 240 pixels whose luminance plane shows [text] as a QR code. */
    private fun qrFrame(text: String): ImageProxy {
        val size = 240
        // Encodes the text as a 240 by 240 matrix of dark and light modules.
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size)
        // Index i is column i % size and row i / size, row by row; dark modules are 0 and light
        // ones 255. For example, i = 241 is column 1, row 1.
        val luminance = ByteArray(size * size) { i -> if (matrix[i % size, i / size]) 0 else 255.toByte() }
        // Only the buffer, a row stride of 240 and a pixel stride of 1 are answered; every other
        // call returns null.
        val plane = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy.PlaneProxy::class.java)) { _, method, _ ->
            when (method.name) { "getBuffer" -> java.nio.ByteBuffer.wrap(luminance); "getRowStride" -> size; "getPixelStride" -> 1; else -> null }
        } as ImageProxy.PlaneProxy
        // The frame reports 240 by 240 with the single luminance plane; every other call returns
        // null.
        return java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            when (method.name) { "getWidth", "getHeight" -> size; "getPlanes" -> arrayOf<ImageProxy.PlaneProxy>(plane); else -> null }
        } as ImageProxy
    }

    /** Grants what [screen] asked for last, as the user does in the system's permission dialog. */
    private fun grant(screen: Activity) {
        // Waits for the screen to ask for a permission, then takes its latest request.
        val asked = ProgramStart.await("the permission request") { shadowOf(screen).lastRequestedPermission }
        // The permissions are granted in the shadow application first. Then the result goes back
        // to the screen with every entry 0, which is PackageManager.PERMISSION_GRANTED.
        shadowOf(screen.application).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    }

    /** Draws a signature on the pad of [draw] with a finger and saves it. */
    private fun sign(draw: Activity) {
        val pad = draw.findViewById<View>(R.id.ink_signature_overlay_view)
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 40f, 0))
        // Ten moves go 15 px right each while y cycles through 40, 50 and 60. The last move, at i
        // = 10, lands on (170, 50), where the up event lifts.
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20f + i * 15, 40f + (i % 3) * 10, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 170f, 50f, 0))
        // Saves through the screen's menu item, and the screen then finishes.
        shadowOf(draw).clickMenuItem(R.id.signature_save)
        ProgramStart.await("the drawn signature saved") { draw.takeIf { it.isFinishing } }
    }

    /** Picks the days from [start] to [end] in the date range picker that [activity] shows (its selector, as two taps on days would), and confirms them. */
    private fun pickDates(activity: FragmentActivity, start: String, end: String) {
        val picker = ProgramStart.await("the date range picker") {
            // Takes the latest MaterialDatePicker whose dialog is showing.
            activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().lastOrNull { it.dialog?.isShowing == true }
        }
        @Suppress("UNCHECKED_CAST")
        val days = field(picker, "dateSelector") as DateSelector<Any>
        // Each day becomes the epoch milliseconds of its UTC midnight. Selecting the start first
        // and then the end sets the range.
        for (day in listOf(start, end)) days.select(LocalDate.parse(day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        ProgramStart.tap(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button))
    }

    /** Hands [child]'s result back to [parent], as the system does when the child screen finishes. */
    private fun returnTo(parent: Activity, child: Activity) {
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        // Idling runs whatever the parent does with the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home › More › Check-in, the location permission granted and the device's position handed in as its location service would. */
    private fun checkInTab(): FragmentActivity {
        // Logs in through ProgramStart and keeps the home screen that later steps start from.
        home = ProgramStart.home("alice", "alice-pass")
        settle()
        ProgramStart.tap(clickable(find(home.window.decorView, "More")!!))
        ProgramStart.tap(clickable(waitFor(home, "Check-in")))
        val screen = ProgramStart.follow(home) as FragmentActivity
        // Twenty rounds of idling and 50 ms sleeps, roughly one second, let the screen load.
        settle(20)
        // The intro's next button sits inside the "next" layout; after it the screen asks for
        // location access.
        ProgramStart.tap(screen.findViewById<View>(R.id.next).findViewById(R.id.button))
        settle(5)
        grant(screen)
        settle(20)
        // The dashboard is a child fragment of one of the screen's fragments; single() fails
        // unless exactly one exists.
        val dashboard = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CheckInDashboardFragment>().single()
        // The dashboard's private map object holds the geocoder and the location callback.
        val map = field(dashboard, "mapFramework")!!
        // The geocoder's answer is set before the position is handed to the callback, so any
        // lookup of that position finds this address.
        shadowOf(field(map, "geocoder") as android.location.Geocoder).setFromLocation(listOf(android.location.Address(java.util.Locale.US).apply {
            setAddressLine(0, "101 Silom Road, Bang Rak, Bangkok"); latitude = 13.7265; longitude = 100.5297 }))
        (field(map, "locationCallback") as com.google.android.gms.location.LocationCallback).onLocationResult(
            com.google.android.gms.location.LocationResult.create(listOf(android.location.Location("fused").apply { latitude = 13.7265; longitude = 100.5297 })))
        return screen
    }

    private fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Walks from the object's class up through its superclasses to the first one that declares the
     * field, then opens it for reading. firstNotNullOf throws if no class declares it.
     */
    private fun field(of: Any, name: String): Any? =
        generateSequence<Class<*>>(of.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }
            .apply { isAccessible = true }.get(of)

    /**
     * Each round runs the main looper and then sleeps 50 ms, so work posted from other threads can
     * arrive. The default 10 rounds take about half a second.
     */
    private fun settle(times: Int = 10) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /**
     * Polls until a visible view shows exactly this text; the label names the text and the screen
     * for failure messages.
     */
    private fun waitFor(activity: Activity, text: String): View =
        ProgramStart.await("\"$text\" on ${activity.javaClass.simpleName}") { find(activity.window.decorView, text) }

    private fun find(root: View, text: String): View? {
        // Whole hidden subtrees are skipped, so text on a GONE or INVISIBLE view is never found.
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        // Depth-first, in child order; the first match found is returned.
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun clickable(view: View): View {
        var v: View = view
        // Climbs to the nearest clickable ancestor. If none is clickable, the top view reached is
        // returned.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }
}
