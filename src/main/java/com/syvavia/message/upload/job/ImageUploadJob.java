/*
 * Upload job for images. The base notification settings get an image progress title, and uploads
 * go to the image endpoint under the server URL read from preferences.
 */
package com.syvavia.message.upload.job;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;

import net.gotevcustom.uploadservice.UploadNotificationConfig;

@Deprecated
public class ImageUploadJob extends BaseUploadJob {

    @Override
    public UploadNotificationConfig getUploadNotificationConfig() {
        UploadNotificationConfig uploadNotificationConfig = super.getUploadNotificationConfig();
        // Only the progress title differs from the base configuration.
        uploadNotificationConfig.getProgress().title = getContext().getString(R.string.general_image);
        return uploadNotificationConfig;
    }

    @Override
    public String getUrl() {
        return EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl() + "/api/v1/messages/upload-image";
    }
}
