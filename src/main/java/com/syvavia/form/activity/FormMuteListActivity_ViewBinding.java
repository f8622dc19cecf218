/*
 * Connects FormMuteListActivity's five view fields to views found in a root view, and unbind sets
 * them back to null. The one-argument constructor uses the activity window's decor view as that
 * root. A binding can be unbound only once.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.workflow.R;

public class FormMuteListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FormMuteListActivity target;

  public FormMuteListActivity_ViewBinding(FormMuteListActivity target) {
    // Uses the whole window's decor view as the search root, so every bound ID must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public FormMuteListActivity_ViewBinding(FormMuteListActivity target, View source) {
    super(target, source);
    this.target = target;

    // A required lookup fails if the ID is missing or the view has another type; the quoted field
    // name appears in that failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.syvavia.voip.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyStageLayout = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.empty_stage_layout, "field 'emptyStageLayout'", LinearLayout.class);
    target.emptyStageIcon = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.empty_stage_icon, "field 'emptyStageIcon'", ImageView.class);
    target.emptyStageMessage = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.empty_stage_msg, "field 'emptyStageMessage'", TextView.class);
  }

  @Override public void unbind() {
    FormMuteListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first keeps any later unbind call from reaching the activity again.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.emptyStageLayout = null;
    target.emptyStageIcon = null;
    target.emptyStageMessage = null;

    // The base class's unbind runs only after this class's own fields are cleared.
    super.unbind();
  }
}
