package com.syvavia.workflow.model.validator

import com.google.gson.JsonObject
import com.syvavia.workflow.model.LocalValidationErrorType
import com.syvavia.workflow.model.PhoneNumberInputData
import com.syvavia.workflow.model.WorkflowInputType
import com.syvavia.workflow.model.util.WorkflowGson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A phone number input is checked before a form is sent: typed twice the same, and valid in its country. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberValidationTest {

    /** The input's meta as the form screens store it after each change (updateInputMeta). */
    private fun meta(number: String?, confirmation: String?) = PhoneNumberInputData().apply {
        id = "phone"
        countryCode = "TH"
        inputValue = number
        confirmNumber = confirmation
    }.let { WorkflowGson.get().fromJson(WorkflowGson.get().toJson(it), JsonObject::class.java) }

    private fun check(number: String?, confirmation: String?): LocalValidationErrorType {
        val result = WorkflowInputType.PHONE_NUMBER.inputValidator.validateData(meta(number, confirmation))
        return if (result.isValid) LocalValidationErrorType.VALID else LocalValidationErrorType.fromErrorCode(result.errorCode)
    }

    @Test
    fun numbersAreCheckedForMatchAndValidity() {
        assertEquals(LocalValidationErrorType.VALID, check(null, null))
        assertEquals(LocalValidationErrorType.VALID, check("0812345678", "0812345678"))
        assertEquals(LocalValidationErrorType.PHONE_NUMBER_DOES_NOT_MATCH, check("0812345678", "0812345679"))
        assertEquals(LocalValidationErrorType.PHONE_NUMBER_IS_INVALID, check("12", "12"))
    }
}
