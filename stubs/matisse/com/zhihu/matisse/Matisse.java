// Stand-in for com.zhihu.matisse (the Matisse image and video picker, served by no registry this
// build reaches): reads the picked items' Uris from a picker's result Intent. Only the members
// the program calls.
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {

    /** The extra of the result Intent that holds the picked Uris. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private Matisse() {
    }

    /** The Uris picked, in picking order; empty when the Intent carries none. */
    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> uris = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return uris == null ? new ArrayList<>() : uris;
    }
}
