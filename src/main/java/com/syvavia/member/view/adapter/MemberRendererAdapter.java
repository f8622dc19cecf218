/*
 * RecyclerView adapter for group members; it passes its renderer builder and member collection
 * straight to RVRendererAdapter and has no behaviour of its own.
 */
package com.syvavia.member.view.adapter;

import com.syvavia.Models.GroupUserDB;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

public class MemberRendererAdapter extends RVRendererAdapter<GroupUserDB> {
    public MemberRendererAdapter(RendererBuilder<GroupUserDB> rendererBuilder, AdapteeCollection<GroupUserDB> adaptee) {
        super(rendererBuilder, adaptee);
    }
}
