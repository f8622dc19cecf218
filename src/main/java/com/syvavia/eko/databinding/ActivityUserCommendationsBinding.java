/*
 * Binds the activity_user_commendations layout, a LinearLayout root with a frame layout, a tinted
 * progress bar and an included toolbar. inflate only builds the tree and defers to bind. bind
 * looks up the three children in that order and wraps the toolbar in a ToolbarBlackTextBinding.
 * The first missing id ends bind with a NullPointerException naming it.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class ActivityUserCommendationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout framelayout;

    @NonNull
    public final TintedProgressBar progressBar;

    /**
     * A nested binding rather than a view, so toolbar widgets are reached through its fields
     * instead of separate lookups here.
     */
    @NonNull
    public final ToolbarBlackTextBinding toolbar;

    private ActivityUserCommendationsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout framelayout, @NonNull TintedProgressBar progressBar,
            @NonNull ToolbarBlackTextBinding toolbar) {
        this.rootView = rootView;
        this.framelayout = framelayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserCommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is false at inflate time so the parent only supplies layout params. The root is added
     * manually when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ActivityUserCommendationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_commendations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserCommendationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.framelayout;
            FrameLayout framelayout = rootView.findViewById(id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            TintedProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The toolbar id comes from the com.syvavia.workflow R class. The view is fetched as a
            // plain View and given to ToolbarBlackTextBinding.bind, whose exceptions pass straight
            // through.
            id = com.syvavia.workflow.R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

            return new ActivityUserCommendationsBinding((LinearLayout) rootView, framelayout, progressBar,
                    binding_toolbar);
        }
        // Example: with framelayout and progressBar present but no toolbar, id holds the workflow
        // toolbar id and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
