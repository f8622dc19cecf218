/*
 * Gives typed access to an invite-friends view: an icon, a navigation icon, a label, a line image
 * and the ConstraintLayout root itself. inflate builds the view and passes it to bind, which finds
 * the three image views and the text view by id. bind throws a NullPointerException naming the
 * first one missing. viewInviteFriends is not looked up but taken from the root, so it and getRoot
 * return the same object.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewInviteFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageviewInviteFriendsIcon;

    @NonNull
    public final AppCompatImageView imageviewInviteFriendsNavigationIcon;

    @NonNull
    public final AppCompatTextView textviewInviteFriends;

    /**
     * bind always assigns the root here, so this field and rootView are the same object.
     */
    @NonNull
    public final ConstraintLayout viewInviteFriends;

    @NonNull
    public final AppCompatImageView viewInviteFriendsLine;

    private ViewInviteFriendsBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView imageviewInviteFriendsIcon,
                                     @NonNull AppCompatImageView imageviewInviteFriendsNavigationIcon,
                                     @NonNull AppCompatTextView textviewInviteFriends,
                                     @NonNull ConstraintLayout viewInviteFriends,
                                     @NonNull AppCompatImageView viewInviteFriendsLine) {
        this.rootView = rootView;
        this.imageviewInviteFriendsIcon = imageviewInviteFriendsIcon;
        this.imageviewInviteFriendsNavigationIcon = imageviewInviteFriendsNavigationIcon;
        this.textviewInviteFriends = textviewInviteFriends;
        this.viewInviteFriends = viewInviteFriends;
        this.viewInviteFriendsLine = viewInviteFriendsLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root rather than parent, and bind then
        // casts that root to ConstraintLayout.
        View root = inflater.inflate(R.layout.view_invite_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInviteFriendsBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is icon, navigation icon, label, then line. id is written before each
        // lookup, so after a break it holds the first id that was not found.
        missingId:
        {
            id = R.id.imageview_invite_friends_icon;
            AppCompatImageView imageviewInviteFriendsIcon = rootView.findViewById(id);
            if (imageviewInviteFriendsIcon == null) {
                break missingId;
            }

            id = R.id.imageview_invite_friends_navigation_icon;
            AppCompatImageView imageviewInviteFriendsNavigationIcon = rootView.findViewById(id);
            if (imageviewInviteFriendsNavigationIcon == null) {
                break missingId;
            }

            id = R.id.textview_invite_friends;
            AppCompatTextView textviewInviteFriends = rootView.findViewById(id);
            if (textviewInviteFriends == null) {
                break missingId;
            }

            // The root layout itself is the view_invite_friends view.
            ConstraintLayout viewInviteFriends = (ConstraintLayout) rootView;

            // The root cast above runs before this lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException even if the line view is also missing.
            id = R.id.view_invite_friends_line;
            AppCompatImageView viewInviteFriendsLine = rootView.findViewById(id);
            if (viewInviteFriendsLine == null) {
                break missingId;
            }

            // rootView is cast a second time here, and both casts yield the same object, which
            // ends up in two fields.
            return new ViewInviteFriendsBinding((ConstraintLayout) rootView, imageviewInviteFriendsIcon,
                    imageviewInviteFriendsNavigationIcon, textviewInviteFriends, viewInviteFriends,
                    viewInviteFriendsLine);
        }
        // getResourceName yields the package-qualified name of the missing id; for example, it
        // names the line id when the first three views were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
