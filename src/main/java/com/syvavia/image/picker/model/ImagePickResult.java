/*
 * Carries the picked ImageUploadSpec list; create copies the caller's list into a new ArrayList,
 * and a fresh instance starts with an empty list.
 */
package com.syvavia.image.picker.model;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ImagePickResult {
    List<ImageUploadSpec> images = Collections.emptyList();

    public List<ImageUploadSpec> getImageUploadSpecs() {
        return images;
    }

    public static ImagePickResult create(List<ImageUploadSpec> images) {
        ImagePickResult result = new ImagePickResult();
        result.images = Lists.newArrayList(images);

        return result;
    }
}
