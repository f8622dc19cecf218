/*
 * Drives FileTransferProgressManager through an in-progress update and then a failure for the same
 * file. After each call the test reads the notification posted under the file name's hashCode from
 * Robolectric's shadow NotificationManager. The checks cover the title, the progress and the
 * ongoing flag, and the failure must be the only notification left.
 */
package com.syvavia.file.transferprogress

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.syvavia.eko.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A file transfer is shown as one notification a file name: ongoing with its progress while it
 * runs, replaced in place by the failure, which can be swiped away.
 */
@RunWith(RobolectricTestRunner::class)
class FileTransferProgressManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The shadow keeps every posted notification by id, which lets the test read back what the
     * manager posted.
     */
    private val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun progressThenFailureShareOneNotification() {
        val file = File(context.cacheDir, "report.pdf")

        FileTransferProgressManager.updateFileTransferProgress(
            context, file, FileTransferProgress(FileTransferProgress.State.IN_PROGRESS, bytesRead = 40, contentLength = 100))
        // The test expects the notification id to be the hashCode of the file name, so both
        // updates must use the same id.
        val running = manager.getNotification("report.pdf".hashCode())
        assertEquals(context.getString(R.string.file_transfer_state_title_in_progress),
            running.extras.getString(Notification.EXTRA_TITLE))
        // With bytesRead 40 and contentLength 100, the progress bar reads 40 out of a maximum of
        // 100.
        assertEquals(100, running.extras.getInt(Notification.EXTRA_PROGRESS_MAX))
        assertEquals(40, running.extras.getInt(Notification.EXTRA_PROGRESS))
        assertTrue(running.flags and Notification.FLAG_ONGOING_EVENT != 0)

        FileTransferProgressManager.updateFileTransferProgress(
            context, file, FileTransferProgress(FileTransferProgress.State.FAIL))
        // A count of one shows that the failure replaced the progress notification instead of
        // adding a second one.
        assertEquals(1, manager.size())
        val failed = manager.getNotification("report.pdf".hashCode())
        assertEquals(context.getString(R.string.file_transfer_state_title_fail),
            failed.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("report.pdf", failed.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Without the ongoing flag, the user can swipe the failure away.
        assertTrue(failed.flags and Notification.FLAG_ONGOING_EVENT == 0)
    }
}
