/*
 * Fills FormSearchActivity's bound fields from views found by id under a root view and wires six
 * of those views to the activity's click handlers. Each clickable view is found once, cast into
 * its field, and also kept in a private click field so unbind can detach its listener. unbind
 * clears the fields, removes the listeners and then lets the base binding clean up; it may run
 * only once, after the constructor has completed.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.form.views.FormDateView;
import com.syvavia.form.views.SelectedUsersView;

public class FormSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and treats null as already cleared.
   */
  private FormSearchActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View senderSelectedUsersClick;
  private View approverSelectedUsersClick;
  private View actionResetClick;
  private View actionApplyClick;
  private View advanceSearchClick;
  private View clearSearchClick;

  /**
   * Uses the window's decor view as the root, so every id must be findable in the activity's
   * window.
   */
  public FormSearchActivity_ViewBinding(FormSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FormSearchActivity_ViewBinding(final FormSearchActivity target, View source) {
    // The base binding binds its own fields before this class binds the search screen's.
    super(target, source);

    this.target = target;

    View view;
    target.senderContainer = Utils.findRequiredViewAsType(source, R.id.sender_container, "field 'senderContainer'", LinearLayout.class);
    target.approverContainer = Utils.findRequiredViewAsType(source, R.id.approver_container, "field 'approverContainer'", LinearLayout.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // target; the message names both, so a missing id reports which field and handler needed it.
    view = Utils.findRequiredView(source, R.id.sender_selected_user, "field 'selectedSenderUsersView' and method 'onClickSenderContainer'");
    target.selectedSenderUsersView = Utils.castView(view, R.id.sender_selected_user, "field 'selectedSenderUsersView'", SelectedUsersView.class);
    senderSelectedUsersClick = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // the re-enable it posts after the previous click, so a fast double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity passed to the constructor, not this.target; after unbind it is the
        // removed listener, not a null check, that stops further calls.
        target.onClickSenderContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.approver_selected_user, "field 'selectedApproverUsersView' and method 'onClickApproverContainer'");
    target.selectedApproverUsersView = Utils.castView(view, R.id.approver_selected_user, "field 'selectedApproverUsersView'", SelectedUsersView.class);
    approverSelectedUsersClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApproverContainer();
      }
    });
    target.fromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDate'", FormDateView.class);
    target.toDate = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDate'", FormDateView.class);
    // actionContainer, recyclerView and the empty-stage icon and message use ids from other R
    // classes, matching those in the activity's BindView annotations.
    target.actionContainer = Utils.findRequiredViewAsType(source, com.syvavia.R.id.action_container, "field 'actionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.action_reset, "field 'actionReset' and method 'onClickReset'");
    target.actionReset = Utils.castView(view, R.id.action_reset, "field 'actionReset'", TextView.class);
    actionResetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_apply, "field 'actionApply' and method 'onClickApply'");
    target.actionApply = Utils.castView(view, R.id.action_apply, "field 'actionApply'", TextView.class);
    actionApplyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.advance_search, "field 'advanceSearch' and method 'onClickAdvanceSearch'");
    target.advanceSearch = Utils.castView(view, R.id.advance_search, "field 'advanceSearch'", TextView.class);
    advanceSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdvanceSearch();
      }
    });
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filterContainer'", LinearLayout.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.syvavia.voip.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_stage_layout, "field 'emptyLayout'", LinearLayout.class);
    target.emptyImageView = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.empty_stage_icon, "field 'emptyImageView'", ImageView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.empty_stage_msg, "field 'emptyTextView'", TextView.class);
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'tagContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_search, "field 'clearSearch' and method 'onClickClearSearch'");
    target.clearSearch = Utils.castView(view, R.id.clear_search, "field 'clearSearch'", ImageView.class);
    clearSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearSearch();
      }
    });
    target.searchResultCountContainer = Utils.findRequiredViewAsType(source, R.id.form_search_result_count_container, "field 'searchResultCountContainer'", LinearLayout.class);
    target.searchResultCount = Utils.findRequiredViewAsType(source, R.id.form_search_result_count, "field 'searchResultCount'", TextView.class);
    target.blankScreen = Utils.findRequiredViewAsType(source, R.id.blank_screen, "field 'blankScreen'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be nulled first, so a second unbind throws instead
    // of clearing twice.
    FormSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity holding views after unbind.
    target.senderContainer = null;
    target.approverContainer = null;
    target.selectedSenderUsersView = null;
    target.selectedApproverUsersView = null;
    target.fromDate = null;
    target.toDate = null;
    target.actionContainer = null;
    target.actionReset = null;
    target.actionApply = null;
    target.advanceSearch = null;
    target.filterContainer = null;
    target.toolbarSearch = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.emptyImageView = null;
    target.emptyTextView = null;
    target.tagContainer = null;
    target.clearSearch = null;
    target.searchResultCountContainer = null;
    target.searchResultCount = null;
    target.blankScreen = null;

    // Listeners are removed before the references are dropped; these calls need every click field
    // to have been set, which happens only in a completed constructor.
    senderSelectedUsersClick.setOnClickListener(null);
    senderSelectedUsersClick = null;
    approverSelectedUsersClick.setOnClickListener(null);
    approverSelectedUsersClick = null;
    actionResetClick.setOnClickListener(null);
    actionResetClick = null;
    actionApplyClick.setOnClickListener(null);
    actionApplyClick = null;
    advanceSearchClick.setOnClickListener(null);
    advanceSearchClick = null;
    clearSearchClick.setOnClickListener(null);
    clearSearchClick = null;

    // The base binding is cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
