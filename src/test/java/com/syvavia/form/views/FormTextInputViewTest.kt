/*
 * Builds FormTextInputView fields for given types and rules, types answers into their response box
 * and reads result. A null result means the answer was refused, and the error shown in
 * textInputLayout says why.
 */
package com.syvavia.form.views

import android.view.ContextThemeWrapper
import com.syvavia.Models.FormFieldDB
import com.syvavia.Models.FormFieldMetaDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A form's text answers are checked against the field's rules before the form is sent. */
@RunWith(RobolectricTestRunner::class)
class FormTextInputViewTest {

    /**
     * TextInputLayout needs a MaterialComponents theme, so the view is built on a themed wrapper
     * of the application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)

    /**
     * meta.min is passed as a string: a minimum length for text fields and a minimum value for
     * number fields.
     */
    private fun field(type: String, required: Boolean, min: String? = null) = FormTextInputView(context).apply {
        setFieldData(FormFieldDB().apply {
            this.type = type
            isRequired = required
            isEditable = true
            meta = FormFieldMetaDB().apply { this.min = min }
        })
    }

    private fun FormTextInputView.answer(text: String): String? {
        response.setText(text)
        return result
    }

    @Test
    fun requiredTextNeedsItsMinimumLengthAndIsSentTrimmed() {
        val view = field("textinput", required = true, min = "3")

        // "ab" has two characters against a minimum of 3 and spaces alone are refused, while "
        // abc " is trimmed to three characters and accepted.
        assertNull(view.answer("ab"))
        assertEquals("Required", view.textInputLayout.error.toString())
        assertNull(view.answer("   "))
        assertEquals("abc", view.answer("  abc "))
    }

    @Test
    fun emailIsCheckedEvenWhenOptionalButMayStayEmpty() {
        val view = field("email", required = false)

        // The address is checked even though the field is optional; an empty answer passes as an
        // empty string, not null.
        assertNull(view.answer("not-an-address"))
        assertEquals("Invalid data", view.textInputLayout.error.toString())
        assertEquals("", view.answer(""))
        assertEquals("a@b.co", view.answer("a@b.co"))
    }

    @Test
    fun leavingTheFieldChecksTheAnswer() {
        // min "2.5" is not a whole number, yet losing focus with "abc", three characters, sets no
        // error.
        val text = field("textinput", required = true, min = "2.5")
        text.response.setText("abc")
        text.response.onFocusChangeListener.onFocusChange(text.response, false)
        assertNull(text.textInputLayout.error)

        val email = field("email", required = false)
        email.response.setText("")
        email.response.onFocusChangeListener.onFocusChange(email.response, false)
        assertNull(email.textInputLayout.error)
    }

    @Test
    fun requiredNumberMustBeGivenAndKeepsOnlyValuesInRange() {
        val view = field("number", required = true, min = "10")

        assertNull(view.answer(""))
        assertEquals("Required", view.textInputLayout.error.toString())
        // Typing 9, below the minimum of 10, leaves the box empty, while 12 is kept.
        view.response.setText("9")
        assertEquals("", view.response.text.toString())
        assertEquals("12", view.answer("12"))
    }
}
