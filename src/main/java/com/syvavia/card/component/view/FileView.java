/*
 * Contract for a file attachment view. Beyond the base view, it shows a file and its name, opens
 * or requests it, and reports sync status and upload progress.
 */
package com.syvavia.card.component.view;

import android.content.Context;

import com.syvavia.card.model.AttachmentModel;
import com.syvavia.card.model.SyncState;
import com.syvavia.card.model.UploadState;

public interface FileView extends BaseComponentView<AttachmentModel> {

    void presentFileView(String fileUrl, AttachmentModel attachment);

    void presentFileName(String fileUrl);

    void openFile();

    void requestFile();

    void presentSyncStatus(SyncState syncState, UploadState uploadState);

    void presentUploadProgress(int progress);

    Context context();
}
