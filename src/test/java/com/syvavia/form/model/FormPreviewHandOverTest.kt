/*
 * Sends a FormFieldTemplateModel through OpenFormPreviewIntent and a real Parcel round trip, then
 * reads it back with getData and checks its plain fields and its nested response tier.
 */
package com.syvavia.form.model

import android.content.Intent
import android.os.Parcel
import com.syvavia.eko.intent.OpenFormPreviewIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The form template that the preview screen is opened with arrives whole, with its response tiers. */
@RunWith(RobolectricTestRunner::class)
class FormPreviewHandOverTest {

    @Test
    fun templateAndTiersSurviveTheIntent() {
        val template = FormFieldTemplateModel().apply {
            name = "Leave request"
            duedate = 1_700_000_000_000L
            isShowDueDate = true
            responseTiers = listOf(FormResponseTier().apply { tier = 1; title = "Manager"; minimumWeight = 2 })
        }
        val sent = OpenFormPreviewIntent(RuntimeEnvironment.getApplication()).setData(template)

        // The parcel is rewound to position 0 after writing so the read starts at the intent's
        // first byte. It is recycled once the copy exists.
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // The copied intent's extras are read with this class loader, so it is set before getData
        // reads the template.
        received.setExtrasClassLoader(javaClass.classLoader)

        val data = OpenFormPreviewIntent.getData(received)
        assertEquals("Leave request", data.name)
        assertEquals(1_700_000_000_000L, data.duedate)
        assertEquals(true, data.isShowDueDate)
        assertEquals(listOf("Manager"), data.responseTiers.map { it.title })
        assertEquals(2, data.responseTiers[0].minimumWeight)
    }
}
