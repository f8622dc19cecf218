package com.syvavia.feature.authorized.more.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

/**
 * Binds the list of MoreFragmentV2's layout (the profile header and the feature rows); a missing
 * or mistyped view fails the binding at once.
 */
public class MoreFragmentV2_ViewBinding implements Unbinder {
  private MoreFragmentV2 target;

  public MoreFragmentV2_ViewBinding(MoreFragmentV2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
