/*
 * Connects the six @BindView fields of FormHomePageFragment to views in its layout and later
 * releases them. The constructor looks up each view by id in the given root and casts it to the
 * field's type. ButterKnife's findRequiredViewAsType throws, naming the field, if a view is absent
 * or of another type. unbind sets every field to null so the fragment stops holding the views.
 */
package com.syvavia.form.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FormHomePageFragment_ViewBinding implements Unbinder {
  private FormHomePageFragment target;

  public FormHomePageFragment_ViewBinding(FormHomePageFragment target, View source) {
    this.target = target;

    target.createFormButton = Utils.findRequiredViewAsType(source, R.id.button_create_form, "field 'createFormButton'", FloatingActionButton.class);
    target.emptyStageLayout = Utils.findRequiredViewAsType(source, R.id.empty_stage_layout, "field 'emptyStageLayout'", LinearLayout.class);
    target.emptyStageIcon = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.empty_stage_icon, "field 'emptyStageIcon'", ImageView.class);
    target.emptyStageMessage = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.empty_stage_msg, "field 'emptyStageMessage'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.syvavia.voip.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FormHomePageFragment target = this.target;
    // A second unbind throws instead of passing silently; target is cleared before the fields, so
    // this check trips on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createFormButton = null;
    target.emptyStageLayout = null;
    target.emptyStageIcon = null;
    target.emptyStageMessage = null;
    target.spinner = null;
    target.recyclerView = null;
  }
}
