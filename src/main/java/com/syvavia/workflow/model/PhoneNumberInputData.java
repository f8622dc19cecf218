package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.InputData;

/**
 * A phone number input: the number (inputValue) is typed twice, the second time into
 * confirmNumber; countryCode is the region a number without an international prefix is read in.
 */
public class PhoneNumberInputData extends InputData {
    private String confirmNumber;
    private String countryCode;
    private String placeholder;

    public String getConfirmNumber() {
        return confirmNumber;
    }

    public void setConfirmNumber(String confirmNumber) {
        this.confirmNumber = confirmNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
