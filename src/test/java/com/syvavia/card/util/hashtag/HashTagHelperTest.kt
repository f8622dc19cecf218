package com.syvavia.card.util.hashtag

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A card's text field colours its '#' tags as the user types (TextFieldComponentRenderer,
 * CheckboxComponentRenderer): text edited so it is no longer a tag is shown plain again.
 */
@RunWith(RobolectricTestRunner::class)
class HashTagHelperTest {

    @Test
    fun aTagEditedIntoPlainTextLosesItsColour() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        val helper = HashTagHelper.Creator.create(Color.BLUE, Color.LTGRAY) { }
        helper.handle(editText)
        editText.setText("#plan")

        // "# plan" holds no tag any more.
        editText.text.insert(1, " ")

        assertEquals(emptyList<String>(), helper.getAllHashTags())
        assertEquals(0, editText.text.getSpans(0, editText.text.length, ForegroundColorSpan::class.java).size)
    }
}
