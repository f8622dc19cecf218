/*
 * Builds Epoxy models for user-picker template fields. It turns a field's meta JSON into
 * UserInputData and, when a stored value exists, turns that JSON value into directory entries of
 * id and type. createModel builds a fresh model and forwards add and remove clicks to the supplied
 * InputTypeCallback. createModelWithInputValue starts from the superclass's model and overlays the
 * parsed data, the workflow and stage ids, and the selected entries. Both paths parse meta through
 * fromMetaJson, which always stamps the field id onto the result.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.UserInputData;
import com.syvavia.workflow.model.UserTypeWithIds;
import com.syvavia.workflow.model.WorkflowInputType;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomEntity;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.UserInputEpoxyModel;
import com.syvavia.workflow.presentation.epoxy.model.UserInputEpoxyModel_;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import javax.annotation.Nonnull;

public class UserInputModelCreator extends EpoxyModelCreator<UserInputEpoxyModel_, UserInputData> {

    /**
     * Fixed for the life of this creator; createModel passes it into every model it builds.
     */
    private final boolean singleUser;

    public UserInputModelCreator(boolean singleUser) {
        this.singleUser = singleUser;
    }

    @Override
    public UserInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel,
            InputTypeCallback inputTypeCallback) {
        // The Epoxy id comes from getUniqueId, while the UserInputData inside carries getId, so
        // the two ids need not match.
        return new UserInputEpoxyModel_()
            .id(templateFieldModel.getUniqueId())
            .templateFieldModel(templateFieldModel)
            .singleUser(singleUser)
            .userInputData(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()))
            .userInputClickListener(new UserInputEpoxyModel.UserInputClickListener() {
                // Passes all five arguments through unchanged, so the callback decides how the
                // picker is restricted and titled.
                @Override
                public void onAddUserClick(boolean shouldRestrictSelection, boolean singleUser, String title, String description, String inputType) {
                    inputTypeCallback.onAddUserClick(shouldRestrictSelection, singleUser, title, description, inputType);
                }

                @Override
                public void onUserInputClick(String inputId) {

                }

                // Removal is forwarded to onRemoveUserClick with the same arguments in the same
                // order, including the removed groups, users and entity.
                @Override
                public void onRemoveUser(String inputId, List<WorkflowDirectoryRoomEntity> groupRemoved, List<WorkflowContactRoomEntity> usersRemoved, Boolean shouldRestrictSelection, WorkflowEntity workflowEntityRemoved) {
                    inputTypeCallback.onRemoveUserClick(inputId, groupRemoved, usersRemoved, shouldRestrictSelection, workflowEntityRemoved);
                }
            });
    }

    @Override
    public UserInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel,
            InputTypeCallback inputTypeCallback, @Nonnull InputUber inputValue) {
        // The workflow and stage ids come from the stored value rather than the template, tying
        // this data to one running workflow stage.
        UserInputData userInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());
        userInputData.setId(templateFieldModel.getId());
        userInputData.setWorkflowId(inputValue.getWorkflowId());
        userInputData.setStageId(inputValue.getStageId());
        // The superclass model is built first, and these setters then replace its userInputData
        // and add the parsed selection.
        return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputValue)
                .userInputData(userInputData)
                .userTypeWithIds(getUserTypeWithIds(inputValue, templateFieldModel));
    }

    @Override
    protected UserInputData fromMetaJson(JsonObject metaJson, String id) {
        UserInputData userInputData;
        // A null meta yields an empty UserInputData whose only set value is the id assigned below.
        // Otherwise Gson maps matching JSON keys onto fields and ignores unknown keys.
        if (metaJson != null) {
            userInputData = new Gson().fromJson(metaJson, UserInputData.class);
        } else {
            userInputData = new UserInputData();
        }
        // Set after parsing, so any "id" key in the meta JSON is overwritten by the field id.
        userInputData.setId(id);
        return userInputData;
    }

    /**
     * Converts the stored input value into directory entries. A null InputUber or null value gives
     * an empty array. A JSON object gives one entry, and a JSON array gives one entry per element.
     * Any other JSON, such as a primitive, gives an empty array. For example,
     * [{"id":"a","type":"user"},{"id":"b"}] yields two entries, the second with no type set.
     */
    private WorkflowDirectoryDataModel[] toStringArray(InputUber inputUber) {
        List<WorkflowDirectoryDataModel> workflowDirectoryDataModelList = Lists.newArrayList();
        if (inputUber != null && inputUber.getInputValue() != null) {
            if (inputUber.getInputValue().isJsonObject()) {
                JsonObject jsonObject = inputUber.getInputValue().getAsJsonObject();
                WorkflowDirectoryDataModel workflowDirectoryDataModel = new WorkflowDirectoryDataModel();
                // JsonObject.get returns null for an absent key, so a missing "id" or "type"
                // simply leaves that field unset.
                if (jsonObject.get("id") != null) {
                    workflowDirectoryDataModel.setId(jsonObject.get("id").getAsString());
                }
                if (jsonObject.get("type") != null) {
                    workflowDirectoryDataModel.setType(jsonObject.get("type").getAsString());
                }
                workflowDirectoryDataModelList.add(workflowDirectoryDataModel);
            } else if (inputUber.getInputValue().isJsonArray()) {
                JsonArray userArray = inputUber.getInputValue().getAsJsonArray();
                if (userArray != null) {
                    // Each element must be a JSON object; Gson's getAsJsonObject throws
                    // IllegalStateException for any other element.
                    for (int i = 0; i < userArray.size(); i++) {
                        WorkflowDirectoryDataModel workflowDirectoryDataModel = new WorkflowDirectoryDataModel();
                        if (userArray.get(i).getAsJsonObject().get("id") != null) {
                            workflowDirectoryDataModel.setId(userArray.get(i).getAsJsonObject().get("id").getAsString());
                        }
                        if (userArray.get(i).getAsJsonObject().get("type") != null) {
                            workflowDirectoryDataModel.setType(userArray.get(i).getAsJsonObject().get("type").getAsString());
                        }
                        workflowDirectoryDataModelList.add(workflowDirectoryDataModel);
                    }
                }
            }
        }
        // Passing a zero-length typed array lets toArray allocate a WorkflowDirectoryDataModel
        // array of the right size.
        return workflowDirectoryDataModelList.toArray(new WorkflowDirectoryDataModel[0]);
    }


    /**
     * Pairs the selected entries with the input type parsed from the template's type string by
     * WorkflowInputType.fromApiString.
     */
    private UserTypeWithIds getUserTypeWithIds(InputUber inputUber, TemplateFieldModel templateFieldModel) {
        UserTypeWithIds userTypeWithIds = new UserTypeWithIds();
        userTypeWithIds.setUserIds(toStringArray(inputUber));
        userTypeWithIds.setWorkflowInputType(WorkflowInputType.fromApiString(templateFieldModel.getType()));
        return userTypeWithIds;
    }
}
