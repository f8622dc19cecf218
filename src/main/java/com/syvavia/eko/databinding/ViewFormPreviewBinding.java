/*
 * Turns the form preview layout into one object that holds typed references to its fifteen named
 * child views, so callers read fields instead of searching the view tree. Both inflate methods
 * build the tree from R.layout.view_form_preview and hand it to bind. bind looks each child up by
 * id once, in field order, and stops at the first one that is absent. The due-date section is not
 * kept as a plain view: it is wrapped in its own ItemFormDueDateViewBinding, so its children are
 * reached through that nested object. Every reference is set once at construction and never
 * reassigned.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * Instances come only from bind, because the constructor is private. One instance belongs to one
 * inflated tree, and its fields stay valid for as long as that tree is kept.
 */
public final class ViewFormPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowMoreRecipients;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout formActionContainer;

  @NonNull
  public final LinearLayout formResponseContainer;

  @NonNull
  public final ImageView icStatus;

  /**
   * This is a nested binding rather than a view. bind wraps the overall_due_container view with
   * ItemFormDueDateViewBinding.bind, so that view's own children must also be present.
   */
  @NonNull
  public final ItemFormDueDateViewBinding overallDueContainer;

  @NonNull
  public final LinearLayout recipientContainer;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final LinearLayout subjectView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtStaus;

  @NonNull
  public final LinearLayout viewMoreRecipientsContainer;

  @NonNull
  public final TextView viewMoreRecipientsTxt;

  private ViewFormPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowMoreRecipients, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout formActionContainer, @NonNull LinearLayout formResponseContainer,
      @NonNull ImageView icStatus, @NonNull ItemFormDueDateViewBinding overallDueContainer,
      @NonNull LinearLayout recipientContainer, @NonNull LinearLayout statusBar,
      @NonNull TextView subject, @NonNull TextView subjectTitle,
      @NonNull LinearLayout subjectView, @NonNull TextView txtDescription,
      @NonNull TextView txtStaus, @NonNull LinearLayout viewMoreRecipientsContainer,
      @NonNull TextView viewMoreRecipientsTxt) {
    this.rootView = rootView;
    this.arrowMoreRecipients = arrowMoreRecipients;
    this.contentContainer = contentContainer;
    this.formActionContainer = formActionContainer;
    this.formResponseContainer = formResponseContainer;
    this.icStatus = icStatus;
    this.overallDueContainer = overallDueContainer;
    this.recipientContainer = recipientContainer;
    this.statusBar = statusBar;
    this.subject = subject;
    this.subjectTitle = subjectTitle;
    this.subjectView = subjectView;
    this.txtDescription = txtDescription;
    this.txtStaus = txtStaus;
    this.viewMoreRecipientsContainer = viewMoreRecipientsContainer;
    this.viewMoreRecipientsTxt = viewMoreRecipientsTxt;
  }

  /**
   * Returns the outer LinearLayout that bind received, which is the view callers add to the
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root's layout_width and layout_height are not turned into
    // layout params here, so a container that adds the root later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params that fit it. Attaching is
    // left to the flag below, so the tree is never added twice. With attachToParent true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_form_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so a failed lookup throws while the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ViewFormPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the first
      // one. For example, with both ic_status and subject gone, id still holds R.id.ic_status at
      // the break.
      id = R.id.arrow_more_recipients;
      ImageView arrowMoreRecipients = rootView.findViewById(id);
      if (arrowMoreRecipients == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.form_action_container;
      LinearLayout formActionContainer = rootView.findViewById(id);
      if (formActionContainer == null) {
        break missingId;
      }

      id = R.id.form_response_container;
      LinearLayout formResponseContainer = rootView.findViewById(id);
      if (formResponseContainer == null) {
        break missingId;
      }

      id = R.id.ic_status;
      ImageView icStatus = rootView.findViewById(id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.overall_due_container;
      // Fetched as a plain View because the nested binding decides its type. The nested bind may
      // throw its own missing-view exception before the remaining ids here are checked.
      View overallDueContainer = rootView.findViewById(id);
      if (overallDueContainer == null) {
        break missingId;
      }
      ItemFormDueDateViewBinding binding_overallDueContainer = ItemFormDueDateViewBinding.bind(overallDueContainer);

      id = R.id.recipient_container;
      LinearLayout recipientContainer = rootView.findViewById(id);
      if (recipientContainer == null) {
        break missingId;
      }

      id = R.id.status_bar;
      LinearLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.subject_view;
      LinearLayout subjectView = rootView.findViewById(id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_staus;
      TextView txtStaus = rootView.findViewById(id);
      if (txtStaus == null) {
        break missingId;
      }

      id = R.id.view_more_recipients_container;
      LinearLayout viewMoreRecipientsContainer = rootView.findViewById(id);
      if (viewMoreRecipientsContainer == null) {
        break missingId;
      }

      id = R.id.view_more_recipients_txt;
      TextView viewMoreRecipientsTxt = rootView.findViewById(id);
      if (viewMoreRecipientsTxt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast needs the layout's top element to
      // be a LinearLayout, else a ClassCastException is thrown after all the lookups have run.
      return new ViewFormPreviewBinding((LinearLayout) rootView, arrowMoreRecipients,
          contentContainer, formActionContainer, formResponseContainer, icStatus,
          binding_overallDueContainer, recipientContainer, statusBar, subject, subjectTitle,
          subjectView, txtDescription, txtStaus, viewMoreRecipientsContainer, viewMoreRecipientsTxt
          );
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // exact absent id. An exception is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
