/*
 * Builds a display-only section header: the title comes from the field label and the description
 * from the meta JSON. No callback, template field or input value is attached.
 * createModelWithInputValue is not overridden, so saved values go through the base creator.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.SectionBreakInputData;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.SectionBreakEpoxyModel_;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class SectionBreakInputModelCreator extends EpoxyModelCreator<SectionBreakEpoxyModel_, SectionBreakInputData> {
    @Override
    public SectionBreakEpoxyModel_ createModel(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback) {
        return new SectionBreakEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .title(templateFieldModel.getLabel())
                .description(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()).getDescription());
    }

    @Override
    protected SectionBreakInputData fromMetaJson(JsonObject metaJson, String inputId) {
        SectionBreakInputData sectionBreakInputData;
        if (metaJson != null) {
            sectionBreakInputData = new Gson().fromJson(metaJson, SectionBreakInputData.class);
        } else {
            sectionBreakInputData = new SectionBreakInputData();
        }
        sectionBreakInputData.setId(inputId);
        return sectionBreakInputData;
    }
}
