/*
 * Produces a placeholder model that ignores both the template field and the callback and always
 * carries the fixed id "proxy". Its fromMetaJson returns null for every meta, and createModel
 * never reads that data.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.BaseInputData;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.ProxyInputEpoxyModel_;
import com.google.gson.JsonObject;

public class ProxyModelCreator extends EpoxyModelCreator<ProxyInputEpoxyModel_, BaseInputData>{
    @Override
    public ProxyInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback) {
        return new ProxyInputEpoxyModel_()
                .id("proxy");
    }

    @Override
    protected BaseInputData fromMetaJson(JsonObject metaJson, String inputId) {
        return null;
    }
}
