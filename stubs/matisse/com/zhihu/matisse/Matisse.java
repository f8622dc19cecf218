// Stand-in for com.zhihu.matisse (the Matisse image and video picker, served by no registry this
// build reaches): opens a picker (SelectionCreator) and reads the picked items' Uris from its result
// Intent. Only the members the program calls.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** The extra of the result Intent that holds the picked Uris. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return choose(mimeTypes);
    }

    /**
     * The Uris picked, in picking order; empty when the Intent carries none. A system picker's answer
     * (its clip data, or its one data Uri) counts too.
     */
    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> uris = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (uris == null && data != null) {
            uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        return uris == null ? new ArrayList<>() : uris;
    }
}
