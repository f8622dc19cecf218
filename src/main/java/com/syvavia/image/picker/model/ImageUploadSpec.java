/*
 * Describes one image to upload: its Uri, a caption and the useOriginalSize flag.
 */
package com.syvavia.image.picker.model;

import android.net.Uri;

import com.google.common.base.Strings;

import org.parceler.Parcel;

@Parcel
public class ImageUploadSpec {
    Uri uri;
    String caption;
    boolean useOriginalSize;

    public Uri getUri() {
        return uri;
    }

    public String getCaption() {
        return caption;
    }

    public boolean useOriginalSize() {
        return useOriginalSize;
    }

    public static ImageUploadSpec create(Uri uri, String caption, boolean useOriginalSize) {
        ImageUploadSpec spec = new ImageUploadSpec();
        spec.uri = uri;
        // A null caption becomes empty and surrounding whitespace is trimmed, so null gives "" and
        // "  hi " gives "hi".
        spec.caption = Strings.nullToEmpty(caption)
                              .trim();
        spec.useOriginalSize = useOriginalSize;

        return spec;
    }
}
