package com.syvavia.ekosdk

import android.os.Parcel
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * JSON values and file properties inside parcelled models (AmityStream's recordings, metadata of
 * posts and users, the files of images and videos):
 * a null value takes its place in the parcel, so the fields after it are read back right.
 */
@RunWith(RobolectricTestRunner::class)
class JsonArrayParcelerTest {

    @Test
    fun nullAndNonNullValuesKeepTheirPlaces() {
        val recordings = JsonArray().apply { add("r1"); add(2) }
        val metadata = JsonObject().apply { addProperty("k", "v") }

        val parcel = Parcel.obtain()
        JsonArrayParceler.write(null, parcel, 0)
        JsonObjectParceler.write(metadata, parcel, 0)
        JsonArrayParceler.write(recordings, parcel, 0)
        JsonObjectParceler.write(null, parcel, 0)
        FilePropertiesParceler.write(null, parcel, 0)
        parcel.writeString("after")
        parcel.setDataPosition(0)

        assertNull(JsonArrayParceler.create(parcel))
        assertEquals(metadata, JsonObjectParceler.create(parcel))
        assertEquals(recordings, JsonArrayParceler.create(parcel))
        assertNull(JsonObjectParceler.create(parcel))
        assertNull(FilePropertiesParceler.create(parcel))
        assertEquals("after", parcel.readString())
        parcel.recycle()
    }
}
