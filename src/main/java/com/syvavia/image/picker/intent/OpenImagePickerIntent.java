/*
 * Builds the launch intent for MultipleImagePreviewActivity, carrying nothing, one image Uri or a
 * list of them, and packs or unpacks the ImagePickResult that comes back. The static getters read
 * the same private keys the constructors and createResult write, so launching and result handling
 * both need to go through this class.
 */
package com.syvavia.image.picker.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.syvavia.eko.intent.EkoIntent;
import com.syvavia.image.picker.model.ImagePickResult;
import com.syvavia.image.picker.view.MultipleImagePreviewActivity;

import java.util.ArrayList;

import org.parceler.Parcels;

public class OpenImagePickerIntent extends EkoIntent {
    public static final int REQUEST_CODE = 0x45;

    /**
     * Single and multiple URIs travel under separate keys; getUri and getUris return null when the
     * intent was built with a different constructor.
     */
    private static final String EXTRA_URI = "com.ekocustom.ascender.intent.extra.image.uri";
    private static final String EXTRA_URIS = "com.ekocustom.ascender.intent.extra.image.uris";

    private static final String EXTRA_PICK_RESULT = "com.ekocustom.ascender.intent.extra.image.pick";

    public OpenImagePickerIntent(Context context) {
        super(context, MultipleImagePreviewActivity.class);
    }

    public OpenImagePickerIntent(Context context, Uri uri) {
        super(context, MultipleImagePreviewActivity.class);
        putExtra(EXTRA_URI, uri);
    }

    public OpenImagePickerIntent(Context context, ArrayList<Parcelable> uris) {
        super(context, MultipleImagePreviewActivity.class);
        putParcelableArrayListExtra(EXTRA_URIS, uris);
    }

    public static Intent createResult(ImagePickResult pickResult) {
        final Intent result = new Intent();
        // Parcels.wrap turns the plain ImagePickResult into a Parcelable the Intent can hold;
        // getResult reverses it with Parcels.unwrap.
        result.putExtra(EXTRA_PICK_RESULT, Parcels.wrap(pickResult));

        return result;
    }

    public static ImagePickResult getResult(Intent data) {
        return Parcels.unwrap(data.getParcelableExtra(EXTRA_PICK_RESULT));
    }

    public static Uri getUri(Intent intent) {
        return intent.getParcelableExtra(EXTRA_URI);
    }

    public static ArrayList<Parcelable> getUris(Intent intent) {
        return intent.getParcelableArrayListExtra(EXTRA_URIS);
    }
}
