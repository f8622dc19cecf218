/*
 * Checks a phone number entry against its confirmation field, read from JSON metadata. The checks
 * run in order. If both fields are empty, the entry passes. If the strings differ, it fails with
 * the mismatch code. If they match but the number cannot be parsed or is not valid for the given
 * country code, it fails with the invalid code.
 */
package com.syvavia.workflow.model.validator;

import android.text.TextUtils;

import com.syvavia.workflow.extendsions.model.LocalValidationData;
import com.syvavia.workflow.model.LocalValidationErrorType;
import com.syvavia.workflow.model.PhoneNumberInputData;
import com.google.common.base.Objects;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneNumberInputValidator extends InputValidator<PhoneNumberInputData> {

    @Override
    protected PhoneNumberInputData fromMetaJson(JsonObject metaJson) {
        // A null JSON object yields a default PhoneNumberInputData rather than null.
        return metaJson != null ? new Gson().fromJson(metaJson, PhoneNumberInputData.class) : new PhoneNumberInputData();
    }

    @Override
    public LocalValidationData validateData(JsonObject metaJson) {
        PhoneNumberInputData data = fromMetaJson(metaJson);

        LocalValidationData validationData = new LocalValidationData(true, LocalValidationErrorType.VALID.getErrorCode());

        // TextUtils.isEmpty treats null and "" alike, so an input of null with a confirmation of
        // "" passes.
        if (TextUtils.isEmpty(data.getInputValue()) && TextUtils.isEmpty(data.getConfirmNumber())) {
            validationData.setValid(true);
        } else if (areNumberTheSame(data.getInputValue(), data.getConfirmNumber()) == false) {
            validationData.setValid(false);
            validationData.setErrorCode(LocalValidationErrorType.PHONE_NUMBER_DOES_NOT_MATCH.getErrorCode());
        } else if (isNumberValid(data.getConfirmNumber(), data.getCountryCode()) == false) {
            validationData.setValid(false);
            validationData.setErrorCode(LocalValidationErrorType.PHONE_NUMBER_IS_INVALID.getErrorCode());
        }

        return validationData;
    }

    private boolean areNumberTheSame(String phoneNumberString, String confirmNumberString) {
        return Objects.equal(phoneNumberString, confirmNumberString);
    }

    private boolean isNumberValid(String phoneNumberString, String countryCode) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            // The country code serves as the default region for a number written without an
            // international prefix.
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(phoneNumberString, countryCode);
            return phoneNumberUtil.isValidNumber(phoneNumber);
        } catch (NumberParseException e) {
            // unparsable numbers are treated as invalid
        }

        return false;
    }
}
