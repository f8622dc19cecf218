/*
 * Gives typed access to every control of the dialog_invite_new_teammates layout. These are an
 * invite button, a close image, four text views (error message, label, message and title) and an
 * email input. Inflating passes the tree to bind, which resolves seven ids in the order the fields
 * are declared. The holder is created only when all are present under a LinearLayoutCompat root.
 * Unlike the activity bindings, the root type here is LinearLayoutCompat, so getRoot and the cast
 * both use that type.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class DialogInviteNewTeammatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonInviteNewTeammatesInvite;

  @NonNull
  public final AppCompatImageView imageviewInviteNewTeammatesClose;

  /**
   * This is a plain reference to the error text view. The binding sets no text or visibility on
   * it.
   */
  @NonNull
  public final AppCompatTextView textviewInviteNewTeammatesErrorMessage;

  @NonNull
  public final AppCompatTextView textviewInviteNewTeammatesLabel;

  @NonNull
  public final AppCompatTextView textviewInviteNewTeammatesMessage;

  @NonNull
  public final AppCompatTextView textviewInviteNewTeammatesTitle;

  /**
   * The email field uses an id without the dialog prefix, but bind still looks it up only inside
   * this dialog's root.
   */
  @NonNull
  public final AppCompatEditText viewEmailEditText;

  private DialogInviteNewTeammatesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonInviteNewTeammatesInvite,
      @NonNull AppCompatImageView imageviewInviteNewTeammatesClose,
      @NonNull AppCompatTextView textviewInviteNewTeammatesErrorMessage,
      @NonNull AppCompatTextView textviewInviteNewTeammatesLabel,
      @NonNull AppCompatTextView textviewInviteNewTeammatesMessage,
      @NonNull AppCompatTextView textviewInviteNewTeammatesTitle,
      @NonNull AppCompatEditText viewEmailEditText) {
    this.rootView = rootView;
    this.buttonInviteNewTeammatesInvite = buttonInviteNewTeammatesInvite;
    this.imageviewInviteNewTeammatesClose = imageviewInviteNewTeammatesClose;
    this.textviewInviteNewTeammatesErrorMessage = textviewInviteNewTeammatesErrorMessage;
    this.textviewInviteNewTeammatesLabel = textviewInviteNewTeammatesLabel;
    this.textviewInviteNewTeammatesMessage = textviewInviteNewTeammatesMessage;
    this.textviewInviteNewTeammatesTitle = textviewInviteNewTeammatesTitle;
    this.viewEmailEditText = viewEmailEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteNewTeammatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteNewTeammatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and attach set to false gives the dialog root layout parameters
    // from that parent without adding it. The one-argument overload passes a null parent, so no
    // parent parameters apply.
    View root = inflater.inflate(R.layout.dialog_invite_new_teammates, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteNewTeammatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // The order is button, close image, error text, label, message, title, email. For example, a
    // layout missing both the title and the email field throws naming only the title, because the
    // search stops at the first null.
    missingId: {
      id = R.id.button_invite_new_teammates_invite;
      AppCompatButton buttonInviteNewTeammatesInvite = rootView.findViewById(id);
      if (buttonInviteNewTeammatesInvite == null) {
        break missingId;
      }

      id = R.id.imageview_invite_new_teammates_close;
      AppCompatImageView imageviewInviteNewTeammatesClose = rootView.findViewById(id);
      if (imageviewInviteNewTeammatesClose == null) {
        break missingId;
      }

      id = R.id.textview_invite_new_teammates_error_message;
      AppCompatTextView textviewInviteNewTeammatesErrorMessage = rootView.findViewById(id);
      if (textviewInviteNewTeammatesErrorMessage == null) {
        break missingId;
      }

      id = R.id.textview_invite_new_teammates_label;
      AppCompatTextView textviewInviteNewTeammatesLabel = rootView.findViewById(id);
      if (textviewInviteNewTeammatesLabel == null) {
        break missingId;
      }

      id = R.id.textview_invite_new_teammates_message;
      AppCompatTextView textviewInviteNewTeammatesMessage = rootView.findViewById(id);
      if (textviewInviteNewTeammatesMessage == null) {
        break missingId;
      }

      id = R.id.textview_invite_new_teammates_title;
      AppCompatTextView textviewInviteNewTeammatesTitle = rootView.findViewById(id);
      if (textviewInviteNewTeammatesTitle == null) {
        break missingId;
      }

      // This is the last check, so when only this view is absent, all six earlier lookups have
      // already succeeded.
      id = R.id.view_email_edit_text;
      AppCompatEditText viewEmailEditText = rootView.findViewById(id);
      if (viewEmailEditText == null) {
        break missingId;
      }

      // All seven views are known to be non-null here. The root must be a LinearLayoutCompat, or
      // the cast throws ClassCastException.
      return new DialogInviteNewTeammatesBinding((LinearLayoutCompat) rootView,
          buttonInviteNewTeammatesInvite, imageviewInviteNewTeammatesClose,
          textviewInviteNewTeammatesErrorMessage, textviewInviteNewTeammatesLabel,
          textviewInviteNewTeammatesMessage, textviewInviteNewTeammatesTitle, viewEmailEditText);
    }
    // The id kept from the failed lookup is resolved to its resource name, so the exception text
    // points at the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
