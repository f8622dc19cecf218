/*
 * Contract for a single photo attachment view. It shows an image by key or by local path, requests
 * the image, and reports upload progress and sync status.
 */
package com.syvavia.card.component.view;

import android.content.Context;

import com.syvavia.card.model.AttachmentModel;
import com.syvavia.card.model.SyncState;
import com.syvavia.card.model.UploadState;

public interface PhotoView extends BaseComponentView<AttachmentModel> {

    void presentImageFromImageKey(String imageKey);

    void requestImage();

    void updateUploadProgress(int progress);

    void presentLocalImage(String filePath);

    void presentSyncStatus(SyncState syncState, UploadState uploadState);

    Context context();
}
