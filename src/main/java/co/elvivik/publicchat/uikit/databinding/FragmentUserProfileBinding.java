/*
 * Keeps typed references to the nine child views of the user profile layout, plus its LinearLayout
 * root, so callers can reach them without repeated lookups. Callers get an instance from inflate,
 * which inflates the layout and passes the new tree to bind, or they call bind directly on a tree
 * that is already inflated. bind looks up each child by resource ID in a fixed order and stops at
 * the first one it cannot find. It then turns that ID into its resource name for the exception
 * message. Every field is final and set once in the private constructor, so an instance holds
 * exactly the views found at bind time.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a tree with any other root type fails with a ClassCastException before this
   * field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView activityUserProfileAvatarImageView;

  @NonNull
  public final LinearLayout activityUserProfileButton;

  @NonNull
  public final AppCompatImageView activityUserProfileButtonImageView;

  @NonNull
  public final AppCompatTextView activityUserProfileButtonTextView;

  @NonNull
  public final LinearLayout activityUserProfileContacts;

  @NonNull
  public final AppCompatTextView activityUserProfileDescriptionTextView;

  @NonNull
  public final AppCompatTextView activityUserProfileDisplayNameTextView;

  @NonNull
  public final AppCompatTextView activityUserProfileEmailTextView;

  @NonNull
  public final AppCompatTextView activityUserProfilePhoneNumberTextView;

  /**
   * Private, so instances come only from bind, and bind calls this only after every argument has
   * been found non-null.
   */
  private FragmentUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView activityUserProfileAvatarImageView,
      @NonNull LinearLayout activityUserProfileButton,
      @NonNull AppCompatImageView activityUserProfileButtonImageView,
      @NonNull AppCompatTextView activityUserProfileButtonTextView,
      @NonNull LinearLayout activityUserProfileContacts,
      @NonNull AppCompatTextView activityUserProfileDescriptionTextView,
      @NonNull AppCompatTextView activityUserProfileDisplayNameTextView,
      @NonNull AppCompatTextView activityUserProfileEmailTextView,
      @NonNull AppCompatTextView activityUserProfilePhoneNumberTextView) {
    this.rootView = rootView;
    this.activityUserProfileAvatarImageView = activityUserProfileAvatarImageView;
    this.activityUserProfileButton = activityUserProfileButton;
    this.activityUserProfileButtonImageView = activityUserProfileButtonImageView;
    this.activityUserProfileButtonTextView = activityUserProfileButtonTextView;
    this.activityUserProfileContacts = activityUserProfileContacts;
    this.activityUserProfileDescriptionTextView = activityUserProfileDescriptionTextView;
    this.activityUserProfileDisplayNameTextView = activityUserProfileDisplayNameTextView;
    this.activityUserProfileEmailTextView = activityUserProfileEmailTextView;
    this.activityUserProfilePhoneNumberTextView = activityUserProfilePhoneNumberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still decides what kind of LayoutParams that root gets.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    // Any lookup that returns null breaks out of this block, and only reaching the return inside
    // it means all nine views were found. For example, if the email text view is absent, id still
    // holds its ID at the break, and the seven views found before it are discarded.
    missingId: {
      id = R.id.activity_user_profile_avatar_image_view;
      // findViewById searches rootView and all its descendants. Assigning the result to a typed
      // local means a view with this ID but another class throws ClassCastException.
      AppCompatImageView activityUserProfileAvatarImageView = rootView.findViewById(id);
      if (activityUserProfileAvatarImageView == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_button;
      LinearLayout activityUserProfileButton = rootView.findViewById(id);
      if (activityUserProfileButton == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_button_image_view;
      AppCompatImageView activityUserProfileButtonImageView = rootView.findViewById(id);
      if (activityUserProfileButtonImageView == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_button_text_view;
      AppCompatTextView activityUserProfileButtonTextView = rootView.findViewById(id);
      if (activityUserProfileButtonTextView == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_contacts;
      LinearLayout activityUserProfileContacts = rootView.findViewById(id);
      if (activityUserProfileContacts == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_description_text_view;
      AppCompatTextView activityUserProfileDescriptionTextView = rootView.findViewById(id);
      if (activityUserProfileDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_display_name_text_view;
      AppCompatTextView activityUserProfileDisplayNameTextView = rootView.findViewById(id);
      if (activityUserProfileDisplayNameTextView == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_email_text_view;
      AppCompatTextView activityUserProfileEmailTextView = rootView.findViewById(id);
      if (activityUserProfileEmailTextView == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_phone_number_text_view;
      AppCompatTextView activityUserProfilePhoneNumberTextView = rootView.findViewById(id);
      if (activityUserProfilePhoneNumberTextView == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups returned null.
      return new FragmentUserProfileBinding((LinearLayout) rootView,
          activityUserProfileAvatarImageView, activityUserProfileButton,
          activityUserProfileButtonImageView, activityUserProfileButtonTextView,
          activityUserProfileContacts, activityUserProfileDescriptionTextView,
          activityUserProfileDisplayNameTextView, activityUserProfileEmailTextView,
          activityUserProfilePhoneNumberTextView);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // message points at the missing view. It throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch. The layout file and this class must
    // keep the same IDs and view types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
