/*
 * Abstract base fragment that lists external invitations in a vertical RecyclerView with dividers.
 * Subclasses supply the row renderer, the loading of invitations and the subscription to changes.
 * Loading and subscribing run on every resume, and results reach the list through onResult. The
 * invitation domain is injected through a Dagger component built from the application.
 */
package com.syvavia.internetwork.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.App.EkoFragmentV2;
import com.syvavia.api.EkoClientProperties;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.R;
import com.syvavia.external.ExternalInvitationDomain;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import javax.inject.Inject;

public abstract class InvitationFragment extends EkoFragmentV2 {

  @Inject ExternalInvitationDomain domain;
  @BindView(R.id.internetwork_invitation_recycler_view) RecyclerView invitationRecyclerView;
  private RVRendererAdapter<ExternalInvitation> adapter;

  @Override protected int getFragmentLayoutRes() {
    return R.layout.internetwork_fragment_invitation;
  }

  /**
   * Sync runs before the change subscription, on every resume, and after onViewCreated has already
   * built the adapter.
   */
  @Override public void onResume() {
    super.onResume();
    syncInvitations();
    subscribeToChanges();
  }

  @Override public void injectDependencies() {
    DaggerExternalInvitationFragmentComponent.factory()
      .create(requireActivity().getApplication(), new EkoClientProperties())
      .inject(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Context context = view.getContext();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    invitationRecyclerView.setLayoutManager(layoutManager);
    RendererBuilder<ExternalInvitation> builder = new RendererBuilder<>(createRenderer());
    // onResult uses this adapter, so results must not arrive before the view has been created.
    adapter = new RVRendererAdapter<>(builder);
    invitationRecyclerView.setAdapter(adapter);
    invitationRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
  }

  protected void onResult(List<ExternalInvitation> invitations) {
    // diffUpdate applies the new list, then notifyDataSetChanged redraws every row as well.
    adapter.diffUpdate(invitations);
    adapter.notifyDataSetChanged();
  }

  abstract void syncInvitations();

  /**
   * Called once per view creation; the builder uses the returned renderer for the rows.
   */
  abstract BaseRenderer<ExternalInvitation> createRenderer();

  abstract void subscribeToChanges();

}
