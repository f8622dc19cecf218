/*
 * Lists the outcomes of local input checks, each pairing a numeric error code with the string
 * resource for its message.
 */
package com.syvavia.workflow.model;

import com.syvavia.workflow.R;

public enum LocalValidationErrorType {
    VALID(0, R.string.general_done),
    PHONE_NUMBER_DOES_NOT_MATCH(1001, R.string.workflow_local_data_validation_phone_number_mismatch),
    PHONE_NUMBER_IS_INVALID(1002, R.string.workflow_local_data_validation_phone_number_invalid);

    private int errorCode;
    private int errorStringRes;

    LocalValidationErrorType(int errorCode, int errorStringRes) {
        this.errorCode = errorCode;
        this.errorStringRes = errorStringRes;
    }

    /**
     * Scans the constants in declaration order for an equal code; an unknown code such as 1003
     * falls back to VALID rather than failing.
     */
    public static LocalValidationErrorType fromErrorCode(int errorCode) {
        for (final LocalValidationErrorType value : LocalValidationErrorType.values()) {
            if (value.getErrorCode() == errorCode) {
                return value;
            }
        }

        return VALID;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Changes the code on the shared enum constant itself, which alters what fromErrorCode finds
     * for every caller in the process.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorStringRes() {
        return errorStringRes;
    }

    public void setErrorStringRes(int errorStringRes) {
        this.errorStringRes = errorStringRes;
    }
}
