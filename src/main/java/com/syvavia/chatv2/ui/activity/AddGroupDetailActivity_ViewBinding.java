/*
 * Connects the views of the add-group-detail screen to the fields and handler methods of
 * AddGroupDetailActivity, in the style of a ButterKnife binding. The constructor looks up each
 * view by id, stores it on the activity and wires click, text-change and checked-change listeners
 * that call back into the activity. The views that carry listeners are also kept in this object's
 * own fields, so unbind can detach those listeners after it has cleared the activity's fields.
 * Each instance expects exactly one unbind after construction.
 */
package com.syvavia.chatv2.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.common.view.TintedSwitchCompat;
import com.syvavia.eko.Activities.BaseActivityV2_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.workflow.R;

public class AddGroupDetailActivity_ViewBinding extends BaseActivityV2_ViewBinding {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private AddGroupDetailActivity target;

  /**
   * Kept separately from target.nextButton so unbind can still reach the view to remove its
   * listener after the target fields are nulled.
   */
  private View nextButtonView;

  /**
   * Held so unbind can pass this same instance to removeTextChangedListener, which needs the exact
   * watcher object that was added.
   */
  private TextWatcher nameTextWatcher;

  private View nameEditTextView;

  private View openGroupSwitchView;

  private View headerView;

  public AddGroupDetailActivity_ViewBinding(AddGroupDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupDetailActivity_ViewBinding(final AddGroupDetailActivity target, View source) {
    // The base binding runs first and binds the fields that BaseActivityV2 declares before this
    // class binds its own.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    View view;
    // findRequiredView throws when the id is missing, and the quoted description names the field
    // and the method in that error message.
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.group_chat_next_button, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = view;
    nextButtonView = view;
    // The debouncing listener filters out rapid repeated taps before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    target.coverImageView = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.group_detail_cover_photo_imageview, "field 'coverImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_cover_photo_progressbar, "field 'progressBar'", TintedProgressBar.class);
    target.cameraImageView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.group_detail_camera_imageview, "field 'cameraImageView'", ImageView.class);
    target.cameraBorder = Utils.findRequiredView(source, com.syvavia.eko.R.id.group_detail_camera_border, "field 'cameraBorder'");
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.workspace_name_edittext, "field 'nameEditText' and method 'onGroupNameTextChange'");
    // The view that was already found is reused and cast to TintedEditText, which checks its type
    // instead of searching the layout a second time.
    target.nameEditText = Utils.castView(view, com.syvavia.eko.R.id.workspace_name_edittext, "field 'nameEditText'", TintedEditText.class);
    nameEditTextView = view;
    // Only onTextChanged forwards to the activity, with the full current text; the before and
    // after callbacks are left empty.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onGroupNameTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    target.nextTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.add_group_detail_next_textview, "field 'nextTextView'", TextView.class);
    target.openGroupDescTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.add_group_detail_closed_group_desc_textview, "field 'openGroupDescTextView'", TextView.class);
    target.counterTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.text_counter_textview, "field 'counterTextView'", TextView.class);
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.workspace_create_closed_workspace_switch, "field 'openGroupSwitch' and method 'onCheckChanged'");
    // Same cast-after-find pattern as the name field, with the switch typed as TintedSwitchCompat.
    target.openGroupSwitch = Utils.castView(view, com.ekocustom.ascender.R.id.workspace_create_closed_workspace_switch, "field 'openGroupSwitch'", TintedSwitchCompat.class);
    openGroupSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the button argument is dropped.
        target.onCheckChanged(p1);
      }
    });
    target.nextTextContainer = Utils.findRequiredView(source, com.syvavia.eko.R.id.group_chat_next_text_container, "field 'nextTextContainer'");
    // The header is bound only for its click handler, so it has no activity field and is reached
    // only through headerView.
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.header, "method 'onSelectPicture'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPicture();
      }
    });
  }

  @Override
  public void unbind() {
    AddGroupDetailActivity target = this.target;
    // A second unbind fails here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nextButton = null;
    target.coverImageView = null;
    target.progressBar = null;
    target.cameraImageView = null;
    target.cameraBorder = null;
    target.nameEditText = null;
    target.nextTextView = null;
    target.openGroupDescTextView = null;
    target.counterTextView = null;
    target.openGroupSwitch = null;
    target.nextTextContainer = null;

    // Detaching the listeners releases the anonymous classes, which hold a reference to the
    // activity through the captured target.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    ((TextView) nameEditTextView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameEditTextView = null;
    ((CompoundButton) openGroupSwitchView).setOnCheckedChangeListener(null);
    openGroupSwitchView = null;
    headerView.setOnClickListener(null);
    headerView = null;

    // The base bindings are cleared last, after this class has released its own views.
    super.unbind();
  }
}
