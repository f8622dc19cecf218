/*
 * Shows a dialog with a verification code for inviting a contact, with the code drawn in the app's
 * theme color. create() stores the code in the fragment's argument Bundle. onBuildDialog() later
 * reads it back, inflates the layout, binds the code view with ButterKnife and styles it. The two
 * methods are linked only by the EXTRA_VERIFICATION_CODE key, so both must keep using it.
 */
package com.syvavia.contacts.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.App.SimpleEkoDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.MeasureUtil;
import com.syvavia.util.Colors;

import timber.log.Timber;

public class SmeInviteContactDialog extends SimpleEkoDialogFragment {

  private static final String EXTRA_VERIFICATION_CODE =
      "com.ekocustom.ascender.intent.extra.verificationCode";

  @BindView(R.id.sme_invite_contact_network_code_textview)
  TextView networkCodeTextView;

  @Override
  protected void onBuildDialog(
      Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
    Context context = inflater.getContext();
    View view = View.inflate(context, R.layout.view_sme_invite_contact, null);
    // Binding fills networkCodeTextView, so it must run before the field is used below.
    ButterKnife.bind(this, view);

    builder
        .setTitle(R.string.contacts_invite_with_code_title)
        .setView(view)
        .setPositiveButton(android.R.string.ok, null);

    // The code may be null or empty, because create() logs that case but does not reject it.
    String verificationCode = getArguments().getString(EXTRA_VERIFICATION_CODE);

    int primaryColor = Colors.INSTANCE.theme();
    networkCodeTextView.setText(verificationCode);
    networkCodeTextView.setTextColor(primaryColor);
    GradientDrawable gradientDrawable = new GradientDrawable();
    // Alpha 26 out of 255 is about 10% opacity, which gives a pale tint of the theme color behind
    // the full-strength text.
    gradientDrawable.setColor(ColorUtils.setAlphaComponent(primaryColor, 26));
    // 8 dp is converted to pixels for the screen density. On a 3x screen this gives a 24 px corner
    // radius.
    gradientDrawable.setCornerRadius(MeasureUtil.dpToPx(context, 8));
    networkCodeTextView.setBackground(gradientDrawable);
  }

  public static SmeInviteContactDialog create(String verificationCode) {
    // An empty or null code is logged together with an exception for its stack trace, and the
    // dialog is still built and returned.
    if (TextUtils.isEmpty(verificationCode)) {
      String errorMessage = String.format("verificationCode: %s", verificationCode);
      Timber.e(new Exception(errorMessage), errorMessage);
    }
    SmeInviteContactDialog dialog = new SmeInviteContactDialog();
    Bundle args = new Bundle();
    args.putString(EXTRA_VERIFICATION_CODE, verificationCode);
    dialog.setArguments(args);
    return dialog;
  }
}
