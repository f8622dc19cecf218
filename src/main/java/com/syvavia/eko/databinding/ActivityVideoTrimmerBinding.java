/*
 * Binds activity_video_trimmer, whose root is itself an EkoVideoTrimmer, so no child lookups take
 * place. bind null-checks the root, casts it, and stores that one object as both the root and
 * timeLine. inflate builds the tree and hands it to bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.video.EkoVideoTrimmer;

/**
 * A view binding for the layout res/layout/activity_video_trimmer.xml with associated Java class
 * name com.syvavia.eko.databinding.ActivityVideoTrimmerBinding.
 */
public final class ActivityVideoTrimmerBinding implements ViewBinding {
    @NonNull
    private final EkoVideoTrimmer rootView;

    /**
     * The same object as rootView; both getRoot and this field return the one trimmer view.
     */
    @NonNull
    public final EkoVideoTrimmer timeLine;

    private ActivityVideoTrimmerBinding(@NonNull EkoVideoTrimmer rootView,
            @NonNull EkoVideoTrimmer timeLine) {
        this.rootView = rootView;
        this.timeLine = timeLine;
    }

    @Override
    @NonNull
    public EkoVideoTrimmer getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_trimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoTrimmerBinding bind(@NonNull View rootView) {
        // No findViewById runs that would fail on a null root, and casting null succeeds in Java.
        // Without this check, the binding could hold null. The message is the parameter name
        // rather than a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an EkoVideoTrimmer throws ClassCastException here.
        EkoVideoTrimmer timeLine = (EkoVideoTrimmer) rootView;

        return new ActivityVideoTrimmerBinding((EkoVideoTrimmer) rootView, timeLine);
    }
}
