// Stand-in for com.zhihu.matisse (the Matisse image and video picker, served by no registry this
// build reaches): the media types a picker may offer. Only the members the program calls.
package com.zhihu.matisse;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        EnumSet<MimeType> set = EnumSet.of(type);
        set.addAll(Arrays.asList(rest));
        return Collections.unmodifiableSet(set);
    }

    public static Set<MimeType> ofVideo() {
        return Collections.unmodifiableSet(EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI));
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
