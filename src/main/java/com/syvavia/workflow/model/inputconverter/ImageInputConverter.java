/*
 * Builds a JSON array with one image payload per picked item, carrying only each item's data and
 * not its name or size.
 */
package com.syvavia.workflow.model.inputconverter;

import com.syvavia.workflow.extendsions.model.FileItemData;
import com.syvavia.workflow.extendsions.model.ImageInputSendingData;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

public class ImageInputConverter {
    public static JsonElement toJson(ArrayList<FileItemData> fileItemDataArrayList) {
        ArrayList<ImageInputSendingData> images = Lists.newArrayList();
        for(FileItemData fileItemData: fileItemDataArrayList) {
            images.add(new ImageInputSendingData(fileItemData.getData()));
        }
        // Serializing to a string and reparsing as a JsonArray turns the typed list into a Gson
        // tree. An empty input list gives an empty array.
        String jsonInString = new Gson().toJson(images);
        return new Gson().fromJson(jsonInString, JsonArray.class);
    }
}
