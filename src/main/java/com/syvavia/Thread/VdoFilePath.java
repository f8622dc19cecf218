package com.syvavia.Thread;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The local file of a picked or recorded video.
 */
public class VdoFilePath {

    /**
     * The file path of the video at uri: a file uri's own path, or the media store's path of a
     * content uri; "googlePhotos" for an item that Google Photos holds in the cloud, and null when
     * the uri names no local file.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        String authority = uri.getAuthority();
        if (authority != null && authority.startsWith("com.google.android.apps.photos.content")) {
            return "googlePhotos";
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (RuntimeException e) {
            // a provider that refuses the query holds no file we can read
        }
        return null;
    }
}
