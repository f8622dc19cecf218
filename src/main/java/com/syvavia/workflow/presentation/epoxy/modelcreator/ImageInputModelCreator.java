/*
 * Builds the list model for an image-attachment field, working like the file field but with IMAGE
 * as the attachment type. createModel parses the meta JSON into FileInputData, shows its list and
 * routes clicks to the callback. The add click parses the meta once more at click time to pass on
 * its camera-only flag. With a saved answer, createModelWithInputValue turns the saved JSON array
 * into uploaded items and places them before the meta's items. It reports the combined list
 * through onFilesLoaded and sets it on the model.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.FileItemData;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.FileInputData;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.WorkflowAttachmentType;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.FileInputEpoxyModel;
import com.syvavia.workflow.presentation.epoxy.model.ImageInputEpoxyModel_;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.UUID;

import javax.annotation.Nonnull;

public class ImageInputModelCreator extends EpoxyModelCreator<ImageInputEpoxyModel_, FileInputData> {

    @Override
    public ImageInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel,
                                             InputTypeCallback inputTypeCallback) {
        return new ImageInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .fileItemTempDataList(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()).getFileItemDataList())
                .attachmentInputListener(new FileInputEpoxyModel.AttachmentInputListener() {
                    @Override
                    public void onActionClick() {
                        FileInputData fileInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());
                        if (fileInputData != null) {
                            inputTypeCallback.onAddImageClick(templateFieldModel.getId(), fileInputData.isAllowCameraOnly());
                        }
                    }

                    @Override
                    public void onRemoveClick(FileItemData fileItemData) {
                        inputTypeCallback.onRemoveFileClick(fileItemData, WorkflowAttachmentType.IMAGE);

                    }

                    @Override
                    public void onCancelClick(FileItemData fileItemData) {
                        inputTypeCallback.onCancelFileClick(fileItemData, WorkflowAttachmentType.IMAGE);
                    }

                    @Override
                    public void onRetryClick(FileItemData fileItemData) {
                        inputTypeCallback.onRetryFileClick(fileItemData, WorkflowAttachmentType.IMAGE);
                    }

                    @Override
                    public void onItemClick(FileItemData fileItemData) {
                        inputTypeCallback.onFileClick(fileItemData, WorkflowAttachmentType.IMAGE);
                    }
                });
    }

    @Override
    public ImageInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel,
                                                           InputTypeCallback inputTypeCallback,
                                                           @Nonnull InputUber inputUber) {
        // Saved images come first, then the meta's items. This list is both passed to
        // onFilesLoaded and set on the model, replacing the meta-only list from createModel.
        ArrayList<FileItemData> fileItemDataListServer = toFileItemArrayList(templateFieldModel.getId(), inputUber);
        ArrayList<FileItemData> fileItemDataList = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()).getFileItemDataList();

        ArrayList<FileItemData> fileItemDataListNew = Lists.newArrayList();
        fileItemDataListNew.addAll(fileItemDataListServer);
        fileItemDataListNew.addAll(fileItemDataList);
        // Runs on every call, before the model is returned.
        inputTypeCallback.onFilesLoaded(fileItemDataListNew, WorkflowAttachmentType.IMAGE);
        return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                .fileItemTempDataList(fileItemDataListNew);
    }

    @Override
    protected FileInputData fromMetaJson(JsonObject metaJson, String inputId) {
        FileInputData fileInputData;
        if (metaJson != null) {
            fileInputData = new Gson().fromJson(metaJson, FileInputData.class);
        } else {
            fileInputData = new FileInputData();
        }
        fileInputData.setId(inputId);
        return fileInputData;
    }

    /**
     * Unlike the file field, only each element's id is read, so saved images get no name or size
     * here. Each item is marked uploaded and not failed and gets a new random upload id on every
     * call. Example: [{"id":"img7"}] gives one item whose data is img7.
     */
    private ArrayList<FileItemData> toFileItemArrayList(String inputId, InputUber inputUber) {
        ArrayList<FileItemData> fileItemDataList = Lists.newArrayList();

        if (inputUber != null && inputUber.getInputValue() != null) {
            JsonArray jsonArray = inputUber.getInputValue().getAsJsonArray();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    FileItemData fileItemData = new FileItemData();
                    fileItemData.setInputId(inputId);
                    fileItemData.setUploadId(UUID.randomUUID().toString());
                    fileItemData.setUploaded(true);
                    fileItemData.setUploadFailed(false);
                    fileItemData.setData(jsonObject.get("id").getAsString());
                    fileItemDataList.add(fileItemData);
                }
            }
        }

        return fileItemDataList;
    }
}
