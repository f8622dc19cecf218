package com.syvavia.Thread;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path of a picked or edited image (the bug report's screenshot): a file Uri is its own
 * path; a content Uri gives the path the content provider stores for it, when it stores one.
 */
public final class ImageFilePath {

    private ImageFilePath() {
    }

    /**
     * Null for a null Uri, or a content Uri whose provider keeps no file path.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    return column >= 0 ? cursor.getString(column) : null;
                }
            } catch (IllegalArgumentException | SecurityException e) {
                return null;
            }
        }
        return null;
    }
}
