/*
 * Binds the placeholder user row, whose layout has no child views to look up, so the binding holds
 * only its RelativeLayout root. inflate builds the row, and bind wraps it after a null check.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewHolderUserPlaceHolderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ViewHolderUserPlaceHolderBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderUserPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderUserPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater returns the placeholder root itself, which is the view
        // bind expects.
        View root = inflater.inflate(R.layout.view_holder_user_place_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderUserPlaceHolderBinding bind(@NonNull View rootView) {
        // No child lookups happen, so this explicit check is the only guard against a null root;
        // it reports the null with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException results if the root is any other layout type.
        return new ViewHolderUserPlaceHolderBinding((RelativeLayout) rootView);
    }
}
