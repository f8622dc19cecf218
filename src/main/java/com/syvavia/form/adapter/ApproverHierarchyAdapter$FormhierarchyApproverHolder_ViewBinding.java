/*
 * Wires each view field of an approver row holder to the view with the matching id inside the
 * row's layout, and later clears those fields again. The constructor must run once per holder with
 * the inflated row. unbind() then releases the holder's references to its views and may be called
 * only once.
 */
package com.syvavia.form.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.form.view.StageIconView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ApproverHierarchyAdapter$FormhierarchyApproverHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind() sets it to null, which is how a second unbind() call
   * is detected.
   */
  private ApproverHierarchyAdapter.FormhierarchyApproverHolder target;

  public ApproverHierarchyAdapter$FormhierarchyApproverHolder_ViewBinding(ApproverHierarchyAdapter.FormhierarchyApproverHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view's hierarchy by id and casts to the given type. A
    // missing view or a wrong type makes Utils throw with the quoted field description in the
    // message, so the layout and the holder must stay in step.
    target.imgState = Utils.findRequiredViewAsType(source, R.id.state_icon, "field 'imgState'", StageIconView.class);
    // The connector line is kept as a plain View, so this lookup needs no cast.
    target.lineState = Utils.findRequiredView(source, R.id.state_line, "field 'lineState'");
    target.tierStatus = Utils.findRequiredViewAsType(source, R.id.tier_status, "field 'tierStatus'", TextView.class);
    target.approverAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_approver, "field 'approverAvatar'", AvatarView.class);
    target.approverName = Utils.findRequiredViewAsType(source, R.id.approver_name, "field 'approverName'", TextView.class);
    target.approverSignature = Utils.findRequiredViewAsType(source, R.id.approver_signature, "field 'approverSignature'", ImageView.class);
    target.dueDateContainer = Utils.findRequiredViewAsType(source, R.id.due_date_container, "field 'dueDateContainer'", LinearLayout.class);
    target.imgCalender = Utils.findRequiredViewAsType(source, R.id.img_due_calendar, "field 'imgCalender'", ImageView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'dueDate'", TextView.class);
    target.responseDateContainer = Utils.findRequiredViewAsType(source, R.id.response_date_container, "field 'responseDateContainer'", LinearLayout.class);
    target.responsedate = Utils.findRequiredViewAsType(source, R.id.response_date, "field 'responsedate'", TextView.class);
    target.overdueContainer = Utils.findRequiredViewAsType(source, R.id.over_due_container, "field 'overdueContainer'", LinearLayout.class);
    target.overdue = Utils.findRequiredViewAsType(source, R.id.overdue, "field 'overdue'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.user_view_reason, "field 'reason'", TextView.class);
    target.userContainer = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'userContainer'", LinearLayout.class);
    target.stageTitle = Utils.findRequiredViewAsType(source, R.id.stage_title, "field 'stageTitle'", TextView.class);
    target.stageDescription = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'stageDescription'", ExpandableTextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local before clearing it lets the check and the nulling below work
    // on the same holder.
    ApproverHierarchyAdapter.FormhierarchyApproverHolder target = this.target;
    // A second call finds the field already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added above must be added here
    // too, or the holder keeps that view referenced.
    target.imgState = null;
    target.lineState = null;
    target.tierStatus = null;
    target.approverAvatar = null;
    target.approverName = null;
    target.approverSignature = null;
    target.dueDateContainer = null;
    target.imgCalender = null;
    target.dueDate = null;
    target.responseDateContainer = null;
    target.responsedate = null;
    target.overdueContainer = null;
    target.overdue = null;
    target.reason = null;
    target.userContainer = null;
    target.stageTitle = null;
    target.stageDescription = null;
  }
}
