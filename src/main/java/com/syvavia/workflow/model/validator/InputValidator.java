/*
 * Base for validators that read input metadata from JSON into a META object and report whether it
 * is valid.
 */
package com.syvavia.workflow.model.validator;

import com.syvavia.workflow.extendsions.model.LocalValidationData;
import com.google.gson.JsonObject;

public abstract class InputValidator<META> {

    public abstract LocalValidationData validateData(JsonObject metaJson);
    abstract protected META fromMetaJson(JsonObject metaJson);
}
