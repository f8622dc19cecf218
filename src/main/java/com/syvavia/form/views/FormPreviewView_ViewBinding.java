/*
 * Fills FormPreviewView's fields with the child views of a form preview: the status bar, subject,
 * due date, description, sender details, recipient and response containers, and the "view more
 * recipients" control. Each view is looked up by id in the source view, and a required view that
 * is absent makes the lookup throw. The sender avatar and the more-recipients container get
 * debouncing click listeners that call the target's handlers. The binding keeps the target and
 * those two clickable views until unbind clears them.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class FormPreviewView_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled; unbind sets it to null, which marks the binding as already
   * cleared.
   */
  private FormPreviewView target;

  /**
   * Kept only so unbind can remove the avatar's click listener.
   */
  private View avatarClickView;

  private View moreRecipientsClickView;

  public FormPreviewView_ViewBinding(FormPreviewView target) {
    // The target view is also used as the root to search for its children.
    this(target, target);
  }

  public FormPreviewView_ViewBinding(final FormPreviewView target, View source) {
    this.target = target;

    View view;
    // Unlike the image bindings, this one has no base binding, so every field is set here.
    target.container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'container'", LinearLayout.class);
    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.form_action_container, "field 'actionContainer'", LinearLayout.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", LinearLayout.class);
    target.icStatus = Utils.findRequiredViewAsType(source, R.id.ic_status, "field 'icStatus'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_staus, "field 'txtStatus'", TextView.class);
    target.formSubject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'formSubject'", TextView.class);
    target.subjectView = Utils.findRequiredViewAsType(source, R.id.subject_view, "field 'subjectView'", LinearLayout.class);
    target.formDueDate = Utils.findRequiredViewAsType(source, R.id.txt_due_date, "field 'formDueDate'", TextView.class);
    // The due date container is bound as a plain View, with no cast.
    target.dueDateView = Utils.findRequiredView(source, R.id.overall_due_container, "field 'dueDateView'");
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    // The avatar is bound as an AvatarView, and a tap calls didClickAvatarSender.
    view = Utils.findRequiredView(source, R.id.contact_avatar_image_view, "field 'senderAvatar' and method 'didClickAvatarSender'");
    target.senderAvatar = Utils.castView(view, R.id.contact_avatar_image_view, "field 'senderAvatar'", AvatarView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickAvatarSender();
      }
    });
    target.senderName = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_name_text_view, "field 'senderName'", TextView.class);
    target.senderTitle = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_title_text_view, "field 'senderTitle'", TextView.class);
    target.recipientContainer = Utils.findRequiredViewAsType(source, R.id.recipient_container, "field 'recipientContainer'", LinearLayout.class);
    target.formResponseContainer = Utils.findRequiredViewAsType(source, R.id.form_response_container, "field 'formResponseContainer'", LinearLayout.class);
    // Tapping the more-recipients container calls onClickViewMoreRecipients; its text and arrow
    // are bound separately below.
    view = Utils.findRequiredView(source, R.id.view_more_recipients_container, "field 'viewMoreRecipientContainer' and method 'onClickViewMoreRecipients'");
    target.viewMoreRecipientContainer = Utils.castView(view, R.id.view_more_recipients_container, "field 'viewMoreRecipientContainer'", LinearLayout.class);
    moreRecipientsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewMoreRecipients();
      }
    });
    target.viewMoreRecipientTxt = Utils.findRequiredViewAsType(source, R.id.view_more_recipients_txt, "field 'viewMoreRecipientTxt'", TextView.class);
    target.arrowMoreRecipient = Utils.findRequiredViewAsType(source, R.id.arrow_more_recipients, "field 'arrowMoreRecipient'", ImageView.class);
  }

  @Override
  public void unbind() {
    FormPreviewView target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.actionContainer = null;
    target.statusBar = null;
    target.icStatus = null;
    target.txtStatus = null;
    target.formSubject = null;
    target.subjectView = null;
    target.formDueDate = null;
    target.dueDateView = null;
    target.txtDescription = null;
    target.senderAvatar = null;
    target.senderName = null;
    target.senderTitle = null;
    target.recipientContainer = null;
    target.formResponseContainer = null;
    target.viewMoreRecipientContainer = null;
    target.viewMoreRecipientTxt = null;
    target.arrowMoreRecipient = null;

    // Detaching the listeners drops the click views' references back to the target.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    moreRecipientsClickView.setOnClickListener(null);
    moreRecipientsClickView = null;
  }
}
