/*
 * Holds typed references to the views of the profile-settings layout, so callers skip repeated
 * findViewById calls and casts. Both inflate overloads load the layout and pass its root to bind.
 * bind looks up each id under that root in a fixed order and builds the object only when every
 * lookup succeeds. Four divider rows are wrapped in their own DividerSettingsBinding, each built
 * from the included view. If any lookup comes back null, bind throws a NullPointerException naming
 * that id's resource, so a constructed instance never holds a null field.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind and their references never change afterwards.
 */
public final class FragmentProfileSettingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as FrameLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, the declared type must match the class the layout uses for
   * this id. The assignment from the generic findViewById in bind casts implicitly and throws
   * ClassCastException on a mismatch.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarEdit;

  @NonNull
  public final TintedProgressBar avatarProgressBar;

  @NonNull
  public final ImageView avatarProgressBarBackground;

  /**
   * A nested binding rather than a view. bind found the divider's root by id and wrapped it with
   * DividerSettingsBinding.bind, so the divider's inner views are reached through this object.
   */
  @NonNull
  public final DividerSettingsBinding commendDivider;

  @NonNull
  public final TextView commendationStatus;

  @NonNull
  public final TintedProgressBar commendationStatusProgressBar;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final FrameLayout coverPhotoContainer;

  @NonNull
  public final ImageView coverPhotoEdit;

  @NonNull
  public final TintedProgressBar coverPhotoProgressBar;

  @NonNull
  public final ImageView coverPhotoProgressBarBackground;

  /**
   * Same nested-binding shape as commendDivider; dividerPassword and dividerTitle below follow it
   * too.
   */
  @NonNull
  public final DividerSettingsBinding dividerEmail;

  @NonNull
  public final DividerSettingsBinding dividerPassword;

  @NonNull
  public final DividerSettingsBinding dividerTitle;

  /**
   * bind only checks that a LinearLayout with this id exists, not what it holds, so children added
   * at runtime do not affect binding.
   */
  @NonNull
  public final LinearLayout dynamicViewContainer;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout emailContainer;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView headerFullName;

  /**
   * Only the presence of this FrameLayout is required at bind time; anything hosted inside it is
   * outside what this class tracks.
   */
  @NonNull
  public final FrameLayout myAccountFragmentContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final ImageView nameEditIcon;

  @NonNull
  public final TintedProgressBar nameProgressBar;

  @NonNull
  public final TextView nameText;

  /**
   * Held as the AppCompat SwitchCompat, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final SwitchCompat pinLockSwitch;

  /**
   * A ScrollView inside the layout, distinct from the FrameLayout root held in rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space spaceProxy;

  @NonNull
  public final TextView status;

  @NonNull
  public final RelativeLayout statusContainer;

  @NonNull
  public final ImageView statusEditIcon;

  @NonNull
  public final TintedProgressBar statusProgressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView stickerMood;

  @NonNull
  public final RelativeLayout stickerMoodContainer;

  @NonNull
  public final TextView stickerMoodText;

  @NonNull
  public final TintedProgressBar stickerProgressBar;

  @NonNull
  public final ImageView thumbsup;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final ImageView titleEditIcon;

  @NonNull
  public final TintedProgressBar titleProgressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView version;

  @NonNull
  public final LinearLayout viewCommendation;

  /**
   * Called only from bind, after all lookups have passed. Arguments arrive in field order and are
   * stored as given, so changing the parameter order means updating that single call to match.
   */
  private FragmentProfileSettingBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout avatarContainer,
      @NonNull ImageView avatarEdit, @NonNull TintedProgressBar avatarProgressBar,
      @NonNull ImageView avatarProgressBarBackground, @NonNull DividerSettingsBinding commendDivider,
      @NonNull TextView commendationStatus, @NonNull TintedProgressBar commendationStatusProgressBar,
      @NonNull ImageView coverPhoto, @NonNull FrameLayout coverPhotoContainer,
      @NonNull ImageView coverPhotoEdit, @NonNull TintedProgressBar coverPhotoProgressBar,
      @NonNull ImageView coverPhotoProgressBarBackground,
      @NonNull DividerSettingsBinding dividerEmail,
      @NonNull DividerSettingsBinding dividerPassword,
      @NonNull DividerSettingsBinding dividerTitle,
      @NonNull LinearLayout dynamicViewContainer, @NonNull TextView email,
      @NonNull RelativeLayout emailContainer, @NonNull TextView emailText,
      @NonNull TextView headerFullName, @NonNull FrameLayout myAccountFragmentContainer,
      @NonNull TextView name, @NonNull RelativeLayout nameContainer,
      @NonNull ImageView nameEditIcon, @NonNull TintedProgressBar nameProgressBar,
      @NonNull TextView nameText, @NonNull SwitchCompat pinLockSwitch,
      @NonNull ScrollView scrollView, @NonNull Space spaceProxy, @NonNull TextView status,
      @NonNull RelativeLayout statusContainer, @NonNull ImageView statusEditIcon,
      @NonNull TintedProgressBar statusProgressBar, @NonNull TextView statusText,
      @NonNull ImageView stickerMood, @NonNull RelativeLayout stickerMoodContainer,
      @NonNull TextView stickerMoodText, @NonNull TintedProgressBar stickerProgressBar,
      @NonNull ImageView thumbsup, @NonNull TextView title, @NonNull RelativeLayout titleContainer,
      @NonNull ImageView titleEditIcon, @NonNull TintedProgressBar titleProgressBar,
      @NonNull TextView titleText, @NonNull TextView version,
      @NonNull LinearLayout viewCommendation) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarEdit = avatarEdit;
    this.avatarProgressBar = avatarProgressBar;
    this.avatarProgressBarBackground = avatarProgressBarBackground;
    this.commendDivider = commendDivider;
    this.commendationStatus = commendationStatus;
    this.commendationStatusProgressBar = commendationStatusProgressBar;
    this.coverPhoto = coverPhoto;
    this.coverPhotoContainer = coverPhotoContainer;
    this.coverPhotoEdit = coverPhotoEdit;
    this.coverPhotoProgressBar = coverPhotoProgressBar;
    this.coverPhotoProgressBarBackground = coverPhotoProgressBarBackground;
    this.dividerEmail = dividerEmail;
    this.dividerPassword = dividerPassword;
    this.dividerTitle = dividerTitle;
    this.dynamicViewContainer = dynamicViewContainer;
    this.email = email;
    this.emailContainer = emailContainer;
    this.emailText = emailText;
    this.headerFullName = headerFullName;
    this.myAccountFragmentContainer = myAccountFragmentContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.nameEditIcon = nameEditIcon;
    this.nameProgressBar = nameProgressBar;
    this.nameText = nameText;
    this.pinLockSwitch = pinLockSwitch;
    this.scrollView = scrollView;
    this.spaceProxy = spaceProxy;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusEditIcon = statusEditIcon;
    this.statusProgressBar = statusProgressBar;
    this.statusText = statusText;
    this.stickerMood = stickerMood;
    this.stickerMoodContainer = stickerMoodContainer;
    this.stickerMoodText = stickerMoodText;
    this.stickerProgressBar = stickerProgressBar;
    this.thumbsup = thumbsup;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleEditIcon = titleEditIcon;
    this.titleProgressBar = titleProgressBar;
    this.titleText = titleText;
    this.version = version;
    this.viewCommendation = viewCommendation;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout type, so callers can use FrameLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no parent: null and false mean the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. Passing
    // parent here still lets the inflater build the root's layout params from it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile_setting, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a lookup fails the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, but it must be this layout's FrameLayout root. findViewById
   * searches the root and all its descendants, so ids at any depth are found.
   */
  @NonNull
  public static FragmentProfileSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first miss, so later ids are never checked. For example, if avatarEdit
    // and version were both absent, avatar and avatarContainer would pass, id would be left at
    // R.id.avatarEdit, and only that name would be reported.
    missingId: {
      id = com.ekocustom.ascender.R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      FrameLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarEdit;
      ImageView avatarEdit = rootView.findViewById(id);
      if (avatarEdit == null) {
        break missingId;
      }

      id = R.id.avatarProgressBar;
      TintedProgressBar avatarProgressBar = rootView.findViewById(id);
      if (avatarProgressBar == null) {
        break missingId;
      }

      id = R.id.avatarProgressBarBackground;
      ImageView avatarProgressBarBackground = rootView.findViewById(id);
      if (avatarProgressBarBackground == null) {
        break missingId;
      }

      id = R.id.commendDivider;
      // Fetched as a plain View because it is the root of an included divider layout that gets its
      // own binding on the next step.
      View commendDivider = rootView.findViewById(id);
      if (commendDivider == null) {
        break missingId;
      }
      // Built right after its root is found, so anything DividerSettingsBinding.bind raises
      // surfaces at this point, before the later ids are checked.
      DividerSettingsBinding binding_commendDivider = DividerSettingsBinding.bind(commendDivider);

      id = R.id.commendationStatus;
      TextView commendationStatus = rootView.findViewById(id);
      if (commendationStatus == null) {
        break missingId;
      }

      id = R.id.commendationStatusProgressBar;
      TintedProgressBar commendationStatusProgressBar = rootView.findViewById(id);
      if (commendationStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.coverPhoto;
      ImageView coverPhoto = rootView.findViewById(id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.coverPhotoContainer;
      FrameLayout coverPhotoContainer = rootView.findViewById(id);
      if (coverPhotoContainer == null) {
        break missingId;
      }

      id = R.id.coverPhotoEdit;
      ImageView coverPhotoEdit = rootView.findViewById(id);
      if (coverPhotoEdit == null) {
        break missingId;
      }

      id = R.id.coverPhotoProgressBar;
      TintedProgressBar coverPhotoProgressBar = rootView.findViewById(id);
      if (coverPhotoProgressBar == null) {
        break missingId;
      }

      id = R.id.coverPhotoProgressBarBackground;
      ImageView coverPhotoProgressBarBackground = rootView.findViewById(id);
      if (coverPhotoProgressBarBackground == null) {
        break missingId;
      }

      id = R.id.dividerEmail;
      View dividerEmail = rootView.findViewById(id);
      if (dividerEmail == null) {
        break missingId;
      }
      // Same two steps as commendDivider: check the included root for null, then wrap it.
      DividerSettingsBinding binding_dividerEmail = DividerSettingsBinding.bind(dividerEmail);

      id = R.id.dividerPassword;
      View dividerPassword = rootView.findViewById(id);
      if (dividerPassword == null) {
        break missingId;
      }
      DividerSettingsBinding binding_dividerPassword = DividerSettingsBinding.bind(dividerPassword);

      id = R.id.dividerTitle;
      View dividerTitle = rootView.findViewById(id);
      if (dividerTitle == null) {
        break missingId;
      }
      DividerSettingsBinding binding_dividerTitle = DividerSettingsBinding.bind(dividerTitle);

      id = R.id.dynamicViewContainer;
      LinearLayout dynamicViewContainer = rootView.findViewById(id);
      if (dynamicViewContainer == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      RelativeLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.headerFullName;
      TextView headerFullName = rootView.findViewById(id);
      if (headerFullName == null) {
        break missingId;
      }

      id = R.id.myAccountFragmentContainer;
      FrameLayout myAccountFragmentContainer = rootView.findViewById(id);
      if (myAccountFragmentContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      RelativeLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase; renaming the id in the layout
      // means changing this constant, not the field.
      id = R.id.name_edit_icon;
      ImageView nameEditIcon = rootView.findViewById(id);
      if (nameEditIcon == null) {
        break missingId;
      }

      id = R.id.nameProgressBar;
      TintedProgressBar nameProgressBar = rootView.findViewById(id);
      if (nameProgressBar == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Also snake_case in the layout; the lookup, not the field name, ties this field to the
      // view.
      id = R.id.pin_lock_switch;
      SwitchCompat pinLockSwitch = rootView.findViewById(id);
      if (pinLockSwitch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceProxy;
      Space spaceProxy = rootView.findViewById(id);
      if (spaceProxy == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      RelativeLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_edit_icon;
      ImageView statusEditIcon = rootView.findViewById(id);
      if (statusEditIcon == null) {
        break missingId;
      }

      id = R.id.statusProgressBar;
      TintedProgressBar statusProgressBar = rootView.findViewById(id);
      if (statusProgressBar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stickerMood;
      ImageView stickerMood = rootView.findViewById(id);
      if (stickerMood == null) {
        break missingId;
      }

      id = R.id.stickerMoodContainer;
      RelativeLayout stickerMoodContainer = rootView.findViewById(id);
      if (stickerMoodContainer == null) {
        break missingId;
      }

      id = R.id.stickerMoodText;
      TextView stickerMoodText = rootView.findViewById(id);
      if (stickerMoodText == null) {
        break missingId;
      }

      // Each row's progress bar is looked up separately from its text and icon, so every row needs
      // all its parts present for bind to succeed.
      id = R.id.stickerProgressBar;
      TintedProgressBar stickerProgressBar = rootView.findViewById(id);
      if (stickerProgressBar == null) {
        break missingId;
      }

      id = R.id.thumbsup;
      ImageView thumbsup = rootView.findViewById(id);
      if (thumbsup == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      RelativeLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_edit_icon;
      ImageView titleEditIcon = rootView.findViewById(id);
      if (titleEditIcon == null) {
        break missingId;
      }

      id = R.id.titleProgressBar;
      TintedProgressBar titleProgressBar = rootView.findViewById(id);
      if (titleProgressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Final lookup; getting past it means every required view was found.
      id = R.id.viewCommendation;
      LinearLayout viewCommendation = rootView.findViewById(id);
      if (viewCommendation == null) {
        break missingId;
      }

      // The cast to FrameLayout is unchecked, so a root of another type throws ClassCastException
      // here, even though every id was found.
      return new FragmentProfileSettingBinding((FrameLayout) rootView, avatar, avatarContainer,
          avatarEdit, avatarProgressBar, avatarProgressBarBackground, binding_commendDivider,
          commendationStatus, commendationStatusProgressBar, coverPhoto, coverPhotoContainer,
          coverPhotoEdit, coverPhotoProgressBar, coverPhotoProgressBarBackground,
          binding_dividerEmail, binding_dividerPassword, binding_dividerTitle, dynamicViewContainer,
          email, emailContainer, emailText, headerFullName, myAccountFragmentContainer, name,
          nameContainer, nameEditIcon, nameProgressBar, nameText, pinLockSwitch, scrollView,
          spaceProxy, status, statusContainer, statusEditIcon, statusProgressBar, statusText,
          stickerMood, stickerMoodContainer, stickerMoodText, stickerProgressBar, thumbsup, title,
          titleContainer, titleEditIcon, titleProgressBar, titleText, version, viewCommendation);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns it
    // into its package-qualified name, and throws Resources.NotFoundException itself if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced. A catch for NPE around
    // bind would also swallow this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
