package com.syvavia.workflow.extendsions.model;

import com.syvavia.workflow.model.LocalValidationErrorType;

/**
 * The result of checking an input on the device before it is sent: whether it is valid and,
 * if not, the error code of its LocalValidationErrorType.
 */
public class LocalValidationData {
    public static final LocalValidationData VALID = new LocalValidationData(true, LocalValidationErrorType.VALID.getErrorCode());

    private boolean valid;
    private int errorCode;

    public LocalValidationData(boolean valid, int errorCode) {
        this.valid = valid;
        this.errorCode = errorCode;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
