/*
 * Sets the upload service's namespace and its OkHttp-based HTTP stack, then creates the
 * application's video folder.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.content.Context;

import com.syvavia.eko.Utils.NetUtil;
import com.syvavia.video.VideoFileUtils;

import net.gotevcustom.okhttp.OkHttpStack;
import net.gotevcustom.uploadservice.UploadService;

public class SomeSmallLeftoversInitializer implements StartupInitializer {

  @Override public void initialize(Context application) {

    UploadService.NAMESPACE = "com.ekocustom.ascender";
    // NAMESPACE and HTTP_STACK are static fields, so these settings apply process-wide; the OkHttp
    // client is obtained with a null argument.
    UploadService.HTTP_STACK = new OkHttpStack(NetUtil.getOkHttpClient(null));
    VideoFileUtils.createApplicationFolder();
  }

  @Override public boolean shouldBeInitialized() {
    return true;
  }
}
