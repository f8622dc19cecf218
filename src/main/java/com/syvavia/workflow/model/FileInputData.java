/*
 * Carries a file field's attached items and a flag for whether capture is limited to the camera.
 */
package com.syvavia.workflow.model;

import com.syvavia.workflow.extendsions.model.FileItemData;
import com.syvavia.workflow.extendsions.model.InputData;
import com.google.common.collect.Lists;

import java.util.ArrayList;

public class FileInputData extends InputData {
    private ArrayList<FileItemData> fileItemDataList;

    private boolean allowCameraOnly;

    /**
     * A null list yields a fresh empty list that is not stored, so items added to it are not kept;
     * use setFileItemDataList to keep them.
     */
    public ArrayList<FileItemData> getFileItemDataList() {
        return fileItemDataList == null ? Lists.newArrayList() : fileItemDataList;
    }

    public void setFileItemDataList(ArrayList<FileItemData> fileItemDataList) {
        this.fileItemDataList = fileItemDataList;
    }

    public boolean isAllowCameraOnly() {
        return allowCameraOnly;
    }

    public void setAllowCameraOnly(boolean allowCameraOnly) {
        this.allowCameraOnly = allowCameraOnly;
    }
}
