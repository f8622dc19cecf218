/*
 * Binds the activity_update_config layout, a RelativeLayout root holding a retry button and a
 * status text view. inflate builds the tree and defers to bind. bind looks up both children by id
 * and throws a NullPointerException naming the first one it cannot find. The resulting object only
 * holds the references and exposes the root through getRoot.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * A view binding for the layout res/layout/activity_update_config.xml with associated Java class
 * name com.syvavia.eko.databinding.ActivityUpdateConfigBinding.
 */
public final class ActivityUpdateConfigBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button configRetryButton;

    @NonNull
    public final TextView configUpdateTextview;

    private ActivityUpdateConfigBinding(@NonNull RelativeLayout rootView,
            @NonNull Button configRetryButton, @NonNull TextView configUpdateTextview) {
        this.rootView = rootView;
        this.configRetryButton = configRetryButton;
        this.configUpdateTextview = configUpdateTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching lets the root take the parent's layout params. It
     * is added only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ActivityUpdateConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_update_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateConfigBinding bind(@NonNull View rootView) {
        int id;
        // The button is looked up first, so when both views are missing the error names
        // config_retry_button. Its id comes from the com.ekocustom.ascender R class, while the
        // text view's id comes from this package's.
        missingId: {
            id = com.ekocustom.ascender.R.id.config_retry_button;
            Button configRetryButton = rootView.findViewById(id);
            if (configRetryButton == null) {
                break missingId;
            }

            id = R.id.config_update_textview;
            TextView configUpdateTextview = rootView.findViewById(id);
            if (configUpdateTextview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // RelativeLayout, even after both children were found.
            return new ActivityUpdateConfigBinding((RelativeLayout) rootView, configRetryButton,
                    configUpdateTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
