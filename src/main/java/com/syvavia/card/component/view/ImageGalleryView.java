/*
 * Contract for an image gallery view. It shows images from a local path, an image key or a
 * finished upload, plus placeholders and errors, toggles a header, and reports upload progress;
 * most methods also take an image visibility value.
 */
package com.syvavia.card.component.view;

import android.content.Context;

import com.syvavia.card.model.ImageGalleryModel;

public interface ImageGalleryView  extends BaseComponentView<ImageGalleryModel> {

    void presentImagesVisibility(int visibility);

    void presentImageFromPath(String imagePath, String componentId, int imageVisibility);

    void presentImageFromImageKey(String imageKey, String componentId, int imageVisibility);

    void presentImageUploaded(String imageKey, String componentId, int imageVisibility);

    void presentPlaceHolder(String imagePath, int imageVisibility);

    void presentImageError(String path, int imageVisibility);

    void presentHeader(boolean shouldShow);

    void updateUploadProgress(int progress, int imageVisibility);

    Context context();
}
