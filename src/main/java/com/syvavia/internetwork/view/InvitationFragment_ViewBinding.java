/*
 * Finds the fragment's required RecyclerView in the given root view and assigns it, then nulls it
 * on unbind so the fragment drops the view.
 */
package com.syvavia.internetwork.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class InvitationFragment_ViewBinding implements Unbinder {
  private InvitationFragment target;

  public InvitationFragment_ViewBinding(InvitationFragment target, View source) {
    this.target = target;

    target.invitationRecyclerView = Utils.findRequiredViewAsType(source, R.id.internetwork_invitation_recycler_view, "field 'invitationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvitationFragment target = this.target;
    // Unbind is one-shot: a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationRecyclerView = null;
  }
}
