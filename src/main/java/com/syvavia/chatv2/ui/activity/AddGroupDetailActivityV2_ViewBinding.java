/*
 * Wires AddGroupDetailActivityV2's Butter Knife fields and handlers to views found under a root
 * view. The constructor looks up each required view, casts it into the activity field and attaches
 * listeners that forward to onSelectPicture, onCheckChanged and createChat. The views that carry
 * listeners are kept here so unbind can detach them; unbind also nulls the activity fields and
 * then calls the parent unbind.
 */
package com.syvavia.chatv2.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivityV2_ViewBinding;
import com.ekocustom.ascender.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class AddGroupDetailActivityV2_ViewBinding extends BaseActivityV2_ViewBinding {
  /**
   * Cleared to null by unbind and used to detect a second unbind call.
   */
  private AddGroupDetailActivityV2 target;

  private View selectPictureView;
  private View openGroupSwitchView;
  private View createChatView;

  public AddGroupDetailActivityV2_ViewBinding(AddGroupDetailActivityV2 target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupDetailActivityV2_ViewBinding(final AddGroupDetailActivityV2 target, View source) {
    // The parent binding handles the base activity's own views before this class binds the
    // subclass ones.
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method, and Butter Knife uses it in the error
    // raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.profile_edit_image_view,
            "field 'coverImageView' and method 'onSelectPicture'");
    target.coverImageView = Utils.castView(view, R.id.profile_edit_image_view, "field 'coverImageView'",
            ShapeableImageView.class);
    selectPictureView = view;
    // Butter Knife's debouncing listener ignores a click that arrives right after another one, so
    // a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPicture();
      }
    });

    target.progressBar = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.progress_container,
            "field 'progressBar'", FrameLayout.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.chat_name,
            "field 'nameEditText'", EditText.class);
    target.openGroupDescTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.open_chat_status,
            "field 'openGroupDescTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_chat_switch,
            "field 'openGroupSwitch' and method 'onCheckChanged'");
    target.openGroupSwitch = Utils.castView(view, R.id.open_chat_switch, "field 'openGroupSwitch'",
            SwitchMaterial.class);
    openGroupSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.toolbar_action, "method 'createChat'");
    createChatView = view;
    // Debounced for the same reason as the image click, so one quick double tap sends a single
    // create request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createChat();
      }
    });
  }

  @Override
  public void unbind() {
    AddGroupDetailActivityV2 target = this.target;
    // A second unbind finds target already null and throws instead of failing later on the null
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImageView = null;
    target.progressBar = null;
    target.nameEditText = null;
    target.openGroupDescTextView = null;
    target.openGroupSwitch = null;

    // Listeners are detached before the references are dropped so the views no longer call into
    // the finished activity.
    selectPictureView.setOnClickListener(null);
    selectPictureView = null;
    ((CompoundButton) openGroupSwitchView).setOnCheckedChangeListener(null);
    openGroupSwitchView = null;
    createChatView.setOnClickListener(null);
    createChatView = null;

    super.unbind();
  }
}
