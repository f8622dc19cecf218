/*
 * Builds the model for a signature field, whose value is an image key. A tap on the add-signature
 * control calls onAddSignatureClick with the field's unique id, so the caller knows which field to
 * fill. With a saved value, a key in the meta JSON takes precedence; otherwise the key is read
 * from the "id" member of the saved JSON object.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.SignatureInputData;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.SignatureInputEpoxyModel_;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class SignatureInputModelCreator extends EpoxyModelCreator<SignatureInputEpoxyModel_, SignatureInputData> {
    @Override
    public SignatureInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback) {
        return new SignatureInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .inputValue(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()).getImageKey())
                .signatureInputListener(() -> inputTypeCallback.onAddSignatureClick(templateFieldModel.getUniqueId()));
    }

    @Override
    public SignatureInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback, @Nonnull InputUber inputUber) {
        SignatureInputData signatureInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());

        // Example: a meta holding imageKey "k1" and a saved value with id "k2" give "k1"; without
        // imageKey in the meta the result is "k2".
        if (signatureInputData.getImageKey() != null) {
            return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                    .inputValue(signatureInputData.getImageKey());
        } else {
            return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                    .inputValue(toImageKey(inputUber));
        }

    }

    @Override
    protected SignatureInputData fromMetaJson(JsonObject metaJson, String inputId) {
        SignatureInputData signatureInputData;
        if (metaJson != null) {
            signatureInputData = new Gson().fromJson(metaJson, SignatureInputData.class);
        } else {
            signatureInputData = new SignatureInputData();
        }
        signatureInputData.setId(inputId);
        return signatureInputData;
    }

    /**
     * Returns "" for a missing InputUber or saved value; otherwise the saved value is taken as a
     * JSON object and the string of its "id" member is returned.
     */
    private String toImageKey(InputUber inputUber) {
        if (inputUber != null) {
            if (inputUber.getInputValue() != null) {
                JsonObject inputValue = inputUber.getInputValue().getAsJsonObject();
                return inputValue.get("id").getAsString();
            } else {
                return "";
            }
        }
        return "";
    }
}
