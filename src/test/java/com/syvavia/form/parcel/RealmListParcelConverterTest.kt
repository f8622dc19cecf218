/*
 * Wraps a FormFieldMetaDB with Parceler, writes and reads it through a real Parcel, and checks
 * three things: its RealmList options keep their order and values, a null list stays null, and its
 * plain fields survive.
 */
package com.syvavia.form.parcel

import android.os.Parcel
import com.syvavia.Models.FormFieldMetaDB
import com.syvavia.Models.FormFieldMetaOptionsDB
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner

/** A form field's settings handed to another screen: its Realm lists go through the converter. */
@RunWith(RobolectricTestRunner::class)
class RealmListParcelConverterTest {

    @Test
    fun fieldSettingsKeepTheirOptionsAndANullListThroughAParcel() {
        val meta = FormFieldMetaDB().apply {
            options = RealmList(
                FormFieldMetaOptionsDB().apply { label = "Yes"; value = "1" },
                FormFieldMetaOptionsDB().apply { label = "No"; value = "0" })
            // A null list checks that the converter gives null back rather than an empty list.
            data = null
            placeholder = "Pick one"
            decimal = 2
        }

        val parcel = Parcel.obtain()
        parcel.writeParcelable(Parcels.wrap(meta), 0)
        parcel.setDataPosition(0)
        // readParcelable gets the test's class loader to find the wrapper class before unwrap
        // turns it back into the model.
        val copy = Parcels.unwrap<FormFieldMetaDB>(parcel.readParcelable(javaClass.classLoader))
        parcel.recycle()

        assertEquals(listOf("Yes" to "1", "No" to "0"), copy.options.map { it.label to it.value })
        assertNull(copy.data)
        assertEquals("Pick one", copy.placeholder)
        assertEquals(2, copy.decimal)
    }
}
