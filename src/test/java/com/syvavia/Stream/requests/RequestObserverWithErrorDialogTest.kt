package com.syvavia.Stream.requests

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.syvavia.eko.Fragments.ErrorDialogFragment
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/**
 * A failed request puts up the error dialog, with the underlying cause's message where there is one.
 * (The screen is only created: a started dialog colours itself through the program's Application.)
 */
@RunWith(RobolectricTestRunner::class)
class RequestObserverWithErrorDialogTest {

    @Test
    fun failedRequestShowsTheCausesMessage() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.create().get()

        Observable.error<String>(RuntimeException("wrapped", IOException("Network unreachable")))
            .subscribe(RequestObserverWithErrorDialog(activity.supportFragmentManager))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("com.syvavia.eko.ERROR_DIALOG") as ErrorDialogFragment
        assertEquals("Network unreachable", dialog.requireArguments().getString("com.syvavia.eko.DIALOG_MESSAGE"))
    }
}
