/*
 * Builds the list model for a file-attachment field. createModel parses the field's meta JSON into
 * FileInputData, shows its file list, and routes the model's add, remove, cancel, retry and item
 * clicks to the callback, tagging each file action as FILE. When a saved answer exists,
 * createModelWithInputValue turns the saved JSON array into already-uploaded file items and puts
 * them ahead of the meta's files. It reports the combined list through onFilesLoaded and sets it
 * on the model.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.FileItemData;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.FileInputData;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.WorkflowAttachmentType;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.FileInputEpoxyModel;
import com.syvavia.workflow.presentation.epoxy.model.FileInputEpoxyModel_;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.UUID;

import javax.annotation.Nonnull;

public class FileInputModelCreator extends EpoxyModelCreator<FileInputEpoxyModel_, FileInputData> {

    @Override
    public FileInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel,
                                            InputTypeCallback inputTypeCallback) {
        return new FileInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .fileItemTempDataList(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId())
                        .getFileItemDataList())
                .attachmentInputListener(new FileInputEpoxyModel.AttachmentInputListener() {
                    @Override
                    public void onActionClick() {
                        inputTypeCallback.onAddFileClick(templateFieldModel.getId());
                    }

                    @Override
                    public void onRemoveClick(FileItemData fileItemData) {
                        inputTypeCallback.onRemoveFileClick(fileItemData, WorkflowAttachmentType.FILE);

                    }

                    @Override
                    public void onCancelClick(FileItemData fileItemData) {
                        inputTypeCallback.onCancelFileClick(fileItemData, WorkflowAttachmentType.FILE);
                    }

                    @Override
                    public void onRetryClick(FileItemData fileItemData) {
                        inputTypeCallback.onRetryFileClick(fileItemData, WorkflowAttachmentType.FILE);
                    }

                    @Override
                    public void onItemClick(FileItemData fileItemData) {
                        inputTypeCallback.onFileClick(fileItemData, WorkflowAttachmentType.FILE);
                    }
                });
    }

    @Override
    public FileInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel,
                                                          InputTypeCallback inputTypeCallback,
                                                          @Nonnull InputUber inputUber) {
        // Server items come first in the combined list, then the meta's own items; the same
        // combined list is both reported and shown.
        ArrayList<FileItemData> fileItemDataListServer = toFileItemArrayList(templateFieldModel.getId(), inputUber);
        ArrayList<FileItemData> fileItemDataList = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()).getFileItemDataList();

        ArrayList<FileItemData> fileItemDataListNew = Lists.newArrayList();
        fileItemDataListNew.addAll(fileItemDataListServer);
        fileItemDataListNew.addAll(fileItemDataList);
        // The callback hears about the loaded files before the model is returned, and it does so
        // on every call to this method.
        inputTypeCallback.onFilesLoaded(fileItemDataListNew, WorkflowAttachmentType.FILE);
        // This fileItemTempDataList replaces the meta-only list that createModel set.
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
     * Each element of the saved array must be an object with size, name and id, and the id becomes
     * the item's data. Items are marked as uploaded and not failed, and each gets a fresh random
     * upload id, so two calls for the same saved answer give items with different upload ids.
     * Example: [{"id":"f1","name":"a.pdf","size":120}] gives one item named a.pdf with size 120
     * and data f1.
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
                    fileItemData.setFileSize(jsonObject.get("size").getAsLong());
                    fileItemData.setFileName(jsonObject.get("name").getAsString());
                    fileItemData.setData(jsonObject.get("id").getAsString());
                    fileItemDataList.add(fileItemData);
                }
            }
        }

        return fileItemDataList;
    }
}
