package com.syvavia.pdf.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The PDF check: a "%PDF-" header and a "%%EOF" marker in the last eight bytes. */
class PDFManagerTest {

    @Test
    fun headerAndEndMarkerMakeAPdf() {
        val manager = PDFManager()
        assertTrue(manager.isPdf("%PDF-1.7 body %%EOF\n".toByteArray()))
        assertFalse(manager.isPdf("%PDF-1.7 body, cut short".toByteArray()))
        assertFalse(manager.isPdf("GIF89a body %%EOF\n".toByteArray()))
    }
}
