/*
 * Base for the classes that turn one template field into an Epoxy list model; HOLDER is the model
 * type and META the data parsed from the field's meta JSON.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public abstract class EpoxyModelCreator<HOLDER extends EpoxyModelWithHolder, META> {

    public abstract HOLDER createModel(TemplateFieldModel templateFieldModel,
                                       InputTypeCallback inputTypeCallback);

    /**
     * Builds the same model as createModel and ignores inputUber, so subclasses call this first
     * and then set saved values on the result.
     */
    public HOLDER createModelWithInputValue(TemplateFieldModel templateFieldModel,
                                            InputTypeCallback inputTypeCallback,
                                            @Nonnull InputUber inputUber) {
        return createModel(templateFieldModel, inputTypeCallback);
    }

    protected abstract META fromMetaJson(JsonObject metaJson, String inputId);

}
