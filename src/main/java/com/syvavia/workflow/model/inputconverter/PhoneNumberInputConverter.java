/*
 * Normalizes a phone number to E.164 with libphonenumber and wraps the result as a JSON string
 * element through WorkflowGson.
 */
package com.syvavia.workflow.model.inputconverter;

import com.syvavia.workflow.model.util.WorkflowGson;
import com.google.gson.JsonElement;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

public class PhoneNumberInputConverter {
    public static JsonElement toJson(String phoneNumberString, String countryCode) {
        String formattedPhoneNumberString = formatPhoneNumber(phoneNumberString, countryCode);
        String jsonInString = WorkflowGson.Companion.get().toJson(formattedPhoneNumberString);
        return WorkflowGson.Companion.get().fromJson(jsonInString, JsonElement.class);
    }

    /**
     * countryCode is the default region used when the number has no leading plus. For example,
     * "020 7946 0018" with "GB" becomes "+442079460018".
     */
    public static String formatPhoneNumber(String phoneNumberString, String countryCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        try {
            PhoneNumber phoneNumber = phoneUtil.parse(phoneNumberString, countryCode);
            return phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            // Input that cannot be parsed is returned unchanged, so the caller still sends the raw
            // text instead of failing.
            return phoneNumberString;
        }
    }
}
