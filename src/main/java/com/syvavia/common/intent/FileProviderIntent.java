/*
 * Builds a system document-picker intent for one openable file of any type, and reads the picked
 * file's URI, MIME type, display name and size. Each reader splits on the URI scheme. A missing
 * scheme or the file scheme is handled as a local path. Any other scheme goes through the
 * ContentResolver. REQUEST_CODE is a public, non-final value for callers that start the picker.
 */
package com.syvavia.common.intent;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.syvavia.eko.intent.EkoIntent;
import com.google.common.base.Objects;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

public class FileProviderIntent extends EkoIntent {

    public static int REQUEST_CODE = 77;

    private FileProviderIntent(String action) {
        super(action);
    }

    public static Uri getUri(Intent intent) {
        return intent.getData();
    }

    public static String getMimeType(ContentResolver contentResolver, Uri uri) {
        // Local paths map their extension to a MIME type, and an unknown or absent extension
        // yields null.
        if (uri.getScheme() == null || Objects.equal(ContentResolver.SCHEME_FILE, uri.getScheme())) {
            String fileExtension = FilenameUtils.getExtension(uri.getPath());
            return MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileExtension);
        } else {
            return contentResolver.getType(uri);
        }
    }

    public static String getName(ContentResolver contentResolver, Uri uri) {
        if (uri.getScheme() == null || Objects.equal(ContentResolver.SCHEME_FILE, uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.getName();
        } else {
            // Queries all columns and reads the display name from the first row. A null or empty
            // cursor yields null, and try-with-resources closes the cursor on every path.
            try (Cursor cursor = contentResolver.query(uri, null, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                } else {
                    return null;
                }
            }
        }
    }

    public static int getSize(ContentResolver contentResolver, Uri uri) {
        if (uri.getScheme() == null || Objects.equal(ContentResolver.SCHEME_FILE, uri.getScheme())) {
            File file = new File(uri.getPath());
            // File.length gives 0 for a file that does not exist, so a missing local file reports
            // size 0.
            return (int) file.length();
        } else {
            try (Cursor cursor = contentResolver.query(uri, null, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int fileSizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    // A provider may leave SIZE null when the size is unknown. That case, a null
                    // cursor and an empty cursor all return 0.
                    if (!cursor.isNull(fileSizeIndex)) {
                        return cursor.getInt(fileSizeIndex);
                    }
                }
                return 0;
            }
        }
    }

    public static FileProviderIntent create() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to files that can be
        // opened as streams. The extra turns off multiple selection, and the type accepts any MIME
        // type.
        FileProviderIntent fileProviderIntent = new FileProviderIntent(Intent.ACTION_OPEN_DOCUMENT);
        fileProviderIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        fileProviderIntent.setType("*/*");
        fileProviderIntent.addCategory(Intent.CATEGORY_OPENABLE);
        return fileProviderIntent;
    }



}
