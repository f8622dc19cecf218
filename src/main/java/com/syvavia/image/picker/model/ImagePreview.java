/*
 * Tracks one picked image: its original Uri, an optional edited Uri and a caption. getCurrentImage
 * returns the edited Uri once setEditedImage has stored one and the original otherwise. The nested
 * Bundler saves a whole SparseArray of previews into a Bundle by wrapping it with Parcels and
 * unwraps it on the way back.
 */
package com.syvavia.image.picker.model;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import com.syvavia.external.org.parceler.CharSequenceParcelConverter;
import com.evernote.android.state.Bundler;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;
import org.parceler.Parcels;

@Parcel
public class ImagePreview {
    Uri originalImage;
    Uri editedImage;

    /**
     * Serialized through CharSequenceParcelConverter rather than as a plain String, so the field
     * keeps its CharSequence type.
     */
    @ParcelPropertyConverter(CharSequenceParcelConverter.class)
    CharSequence caption;

    /**
     * No-argument constructor that the parcel reader calls before filling the fields.
     */
    ImagePreview() {
    }

    ImagePreview(Uri originalImage) {
        this.originalImage = originalImage;
    }

    public Uri getOriginalImage() {
        return originalImage;
    }

    public Uri getEditedImage() {
        return editedImage;
    }

    public void setEditedImage(Uri editedImage) {
        this.editedImage = editedImage;
    }

    public CharSequence getCaption() {
        return caption;
    }

    public void setCaption(CharSequence caption) {
        this.caption = caption;
    }

    public boolean isEdited() {
        return editedImage != null;
    }

    public Uri getCurrentImage() {
        return editedImage == null ? originalImage : editedImage;
    }

    public static ImagePreview create(Uri originalImage) {
        return new ImagePreview(originalImage);
    }

    public static class BundlerSparseArrayImagePreview implements Bundler<SparseArray<ImagePreview>> {

        @Override
        public void put(String key, SparseArray<ImagePreview> value, Bundle bundle) {
            bundle.putParcelable(key, Parcels.wrap(value));
        }

        @Override
        public SparseArray<ImagePreview> get(String key, Bundle bundle) {
            return Parcels.unwrap(bundle.getParcelable(key));
        }
    }
}
