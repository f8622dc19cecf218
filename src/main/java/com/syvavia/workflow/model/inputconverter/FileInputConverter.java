/*
 * Builds a JSON array of file payloads from picked file items, keeping each file's name and size
 * alongside its data.
 */
package com.syvavia.workflow.model.inputconverter;

import com.syvavia.workflow.extendsions.model.FileInputSendingData;
import com.syvavia.workflow.extendsions.model.FileItemData;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

public class FileInputConverter {
    public static JsonElement toJson(ArrayList<FileItemData> fileItemDataArrayList) {
        ArrayList<FileInputSendingData> files = Lists.newArrayList();
        for(FileItemData fileItemData: fileItemDataArrayList) {
            // Items whose data is null are dropped, so an input where no item has data yields an
            // empty array rather than null.
            if (fileItemData.getData() != null) {
                files.add(new FileInputSendingData(fileItemData.getData(), fileItemData.getFileName(), fileItemData.getFileSize()));
            }
        }
        String jsonInString = new Gson().toJson(files);
        return new Gson().fromJson(jsonInString, JsonArray.class);
    }
}
