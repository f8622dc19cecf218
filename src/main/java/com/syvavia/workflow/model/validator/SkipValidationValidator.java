/*
 * Accepts any input: validateData returns the shared LocalValidationData.VALID without reading the
 * JSON.
 */
package com.syvavia.workflow.model.validator;

import com.syvavia.workflow.extendsions.model.LocalValidationData;
import com.syvavia.workflow.extendsions.model.entity.template.BaseInputData;
import com.google.gson.JsonObject;

/**
 * Validator to skip validation
 */
public class SkipValidationValidator extends InputValidator<BaseInputData> {
    @Override
    public LocalValidationData validateData(JsonObject metaJson) {
        return LocalValidationData.VALID;
    }

    @Override
    protected BaseInputData fromMetaJson(JsonObject metaJson) {
        // No metadata object is built, and validateData does not call this method.
        return null;
    }
}
