/*
 * Gives typed access to a user row: an avatar image, a check box, a display name and a more icon,
 * all under a RelativeLayout root. inflate creates the row and passes it to bind, which looks up
 * the four views in a fixed order. bind throws a NullPointerException naming the first missing id
 * and builds a binding only when all four exist, so none of its public fields is null.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewHolderUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView viewHolderUserAvatarImageView;

    @NonNull
    public final AppCompatCheckBox viewHolderUserCheckBox;

    @NonNull
    public final AppCompatTextView viewHolderUserDisplayNameTextView;

    /**
     * Looked up last, so it is reported missing only when the other three views were found.
     */
    @NonNull
    public final AppCompatImageView viewHolderUserMoreIcon;

    private ViewHolderUserBinding(@NonNull RelativeLayout rootView,
                                  @NonNull AppCompatImageView viewHolderUserAvatarImageView,
                                  @NonNull AppCompatCheckBox viewHolderUserCheckBox,
                                  @NonNull AppCompatTextView viewHolderUserDisplayNameTextView,
                                  @NonNull AppCompatImageView viewHolderUserMoreIcon) {
        this.rootView = rootView;
        this.viewHolderUserAvatarImageView = viewHolderUserAvatarImageView;
        this.viewHolderUserCheckBox = viewHolderUserCheckBox;
        this.viewHolderUserDisplayNameTextView = viewHolderUserDisplayNameTextView;
        this.viewHolderUserMoreIcon = viewHolderUserMoreIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderUserBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate yields the row's own root, so the addView below and bind both
        // work on that root rather than on parent.
        View root = inflater.inflate(R.layout.view_holder_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderUserBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is avatar, check box, display name, more icon. Each step writes id
        // first, so if both the check box and the more icon are absent, the error names the check
        // box.
        missingId:
        {
            id = R.id.view_holder_user_avatar_image_view;
            AppCompatImageView viewHolderUserAvatarImageView = rootView.findViewById(id);
            if (viewHolderUserAvatarImageView == null) {
                break missingId;
            }

            id = R.id.view_holder_user_check_box;
            AppCompatCheckBox viewHolderUserCheckBox = rootView.findViewById(id);
            if (viewHolderUserCheckBox == null) {
                break missingId;
            }

            id = R.id.view_holder_user_display_name_text_view;
            AppCompatTextView viewHolderUserDisplayNameTextView = rootView.findViewById(id);
            if (viewHolderUserDisplayNameTextView == null) {
                break missingId;
            }

            id = R.id.view_holder_user_more_icon;
            AppCompatImageView viewHolderUserMoreIcon = rootView.findViewById(id);
            if (viewHolderUserMoreIcon == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException before any
            // binding exists.
            return new ViewHolderUserBinding((RelativeLayout) rootView, viewHolderUserAvatarImageView,
                    viewHolderUserCheckBox, viewHolderUserDisplayNameTextView, viewHolderUserMoreIcon);
        }
        // getResourceName converts the stored id into its package-qualified name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
