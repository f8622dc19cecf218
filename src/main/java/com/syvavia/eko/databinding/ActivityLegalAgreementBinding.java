/*
 * Binds the activity_legal_agreement layout to fields under a LinearLayout root. The fields are an
 * accept button and accept text, an error layout with a retry button, a frame layout and a
 * toolbar. The toolbar is held as the ColoredToolbar view itself rather than as a nested binding
 * object. The inflate overloads pass the inflated root to bind, which looks up the six views in
 * field order. It either returns with every field set or throws a NullPointerException naming the
 * first id it fails to find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;

public final class ActivityLegalAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton legalAgreementAcceptButton;

  @NonNull
  public final TextView legalAgreementAcceptTextView;

  @NonNull
  public final LinearLayout legalAgreementErrorLayout;

  @NonNull
  public final FrameLayout legalAgreementFrameLayout;

  @NonNull
  public final AppCompatButton legalAgreementRetryButton;

  @NonNull
  public final ColoredToolbar toolbar;

  private ActivityLegalAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton legalAgreementAcceptButton,
      @NonNull TextView legalAgreementAcceptTextView,
      @NonNull LinearLayout legalAgreementErrorLayout,
      @NonNull FrameLayout legalAgreementFrameLayout,
      @NonNull AppCompatButton legalAgreementRetryButton, @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.legalAgreementAcceptButton = legalAgreementAcceptButton;
    this.legalAgreementAcceptTextView = legalAgreementAcceptTextView;
    this.legalAgreementErrorLayout = legalAgreementErrorLayout;
    this.legalAgreementFrameLayout = legalAgreementFrameLayout;
    this.legalAgreementRetryButton = legalAgreementRetryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_legal_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in constructor-parameter order, so when several views are missing, only the
    // earliest one in this sequence is reported.
    missingId: {
      id = R.id.legal_agreement_accept_button;
      // The generic findViewById result is cast on assignment, so a non-AppCompatButton view with
      // this id throws ClassCastException here.
      AppCompatButton legalAgreementAcceptButton = rootView.findViewById(id);
      if (legalAgreementAcceptButton == null) {
        break missingId;
      }

      id = R.id.legal_agreement_accept_text_view;
      TextView legalAgreementAcceptTextView = rootView.findViewById(id);
      if (legalAgreementAcceptTextView == null) {
        break missingId;
      }

      id = R.id.legal_agreement_error_layout;
      LinearLayout legalAgreementErrorLayout = rootView.findViewById(id);
      if (legalAgreementErrorLayout == null) {
        break missingId;
      }

      id = R.id.legal_agreement_frame_layout;
      // If a view with this id exists but is not a FrameLayout, the assignment throws
      // ClassCastException instead of reaching the null check.
      FrameLayout legalAgreementFrameLayout = rootView.findViewById(id);
      if (legalAgreementFrameLayout == null) {
        break missingId;
      }

      id = R.id.legal_agreement_retry_button;
      AppCompatButton legalAgreementRetryButton = rootView.findViewById(id);
      if (legalAgreementRetryButton == null) {
        break missingId;
      }

      // The toolbar id comes from the com.syvavia.workflow R class, and the view there must be a
      // ColoredToolbar, since findViewById's result is cast to the declared type.
      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityLegalAgreementBinding((LinearLayout) rootView, legalAgreementAcceptButton,
          legalAgreementAcceptTextView, legalAgreementErrorLayout, legalAgreementFrameLayout,
          legalAgreementRetryButton, toolbar);
    }
    // For example, a layout with every view except the retry button leaves id at
    // legal_agreement_retry_button, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
