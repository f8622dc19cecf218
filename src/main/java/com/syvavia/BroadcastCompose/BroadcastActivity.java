/*
 * Lets the user choose the chats a broadcast goes to, together with a BroadcastPresenter built
 * with this activity. The activity wires the send button and the list, and implements
 * BroadcastView, the callbacks that show loading, enable Send, update rows and start the send. Row
 * taps reach the presenter through onSelect. notifyDataSetChanged diffs a new list against the
 * shared BroadcastCollection, replaces its contents and hands the resulting ranges to the
 * presenter, while the range methods notify the adapter.
 */
package com.syvavia.BroadcastCompose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.syvavia.BroadcastCompose.adapter.BroadcastCollection;
import com.syvavia.BroadcastCompose.adapter.BroadcastRenderer;
import com.syvavia.BroadcastCompose.adapter.BroadcastRendererAdapter;
import com.syvavia.BroadcastCompose.model.BroadcastGroup;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.FragmentBroadcastComposeBinding;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the chats a broadcast goes to (OpenBroadcastIntent, from the create sheet): the chats
 * BroadcastData lists, each tap selecting or unselecting one; Send, enabled while one or more are
 * selected, opens the broadcast's compose screen with their names ("data") and ids ("id").
 */
public class BroadcastActivity extends BaseActivity<FragmentBroadcastComposeBinding>
    implements BroadcastView, BroadcastRenderer.OnSelectListener {

    /**
     * One list shared by the adapter and the diff step, so replacing its items changes what the
     * adapter shows.
     */
    private final BroadcastCollection collection = new BroadcastCollection();
    private BroadcastPresenter presenter;
    private BroadcastRendererAdapter adapter;

    @Override
    protected FragmentBroadcastComposeBinding getViewBinding() {
        return FragmentBroadcastComposeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the send button's listener and init, both of which use it.
        presenter = new BroadcastPresenter(this, this);
        binding.fragmentBroadcastSendButton.setOnClickListener(v -> presenter.onSendClicked());
        presenter.init();
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(binding.fragmentBroadcastComposeToolbar.toolbar);
        binding.fragmentBroadcastComposeToolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.fragmentBroadcastComposeToolbar.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initRecyclerView() {
        // Rows are drawn by BroadcastRenderer, which reports taps back to this activity through
        // onSelect.
        adapter = new BroadcastRendererAdapter(new RendererBuilder<>(new BroadcastRenderer(this)), collection);
        binding.fragmentBroadcastComposeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.fragmentBroadcastComposeRecyclerView.setAdapter(adapter);
    }

    /**
     * The list's changes reach the adapter through the presenter, as the rows' ranges.
     */
    @Override
    public void notifyDataSetChanged(List<BroadcastGroup> list) {
        // The diff is taken before clearAndAddItem replaces the items, so by the time the ranges
        // are dispatched the collection already holds the new list.
        DiffUtil.DiffResult result = collection.calculateDiff(list);
        collection.clearAndAddItem(list);
        // The ranges go to the presenter instead of straight to the adapter.
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { presenter.onInserted(position, count); }
            @Override public void onRemoved(int position, int count) { presenter.onRemoved(position, count); }
            @Override public void onMoved(int fromPosition, int toPosition) { presenter.onMoved(fromPosition, toPosition); }
            @Override public void onChanged(int position, int count, Object payload) { presenter.onChanged(position, count, payload); }
        });
    }

    @Override
    public void rangeChanged(int from, int count, Object payload) {
        adapter.notifyItemRangeChanged(from, count, payload);
    }

    @Override
    public void rangeInserted(int from, int count) {
        adapter.notifyItemRangeInserted(from, count);
    }

    @Override
    public void rangeRemoved(int from, int count) {
        adapter.notifyItemRangeRemoved(from, count);
    }

    @Override
    public void moved(int from, int to) {
        adapter.notifyItemMoved(from, to);
    }

    @Override
    public void send(ArrayList<CharSequence> users, ArrayList<CharSequence> list) {
        Intent intent = new Intent(this, BroadcastComposeActivity2.class);
        intent.putCharSequenceArrayListExtra("data", users);
        intent.putCharSequenceArrayListExtra("id", list);
        startActivity(intent);
        // finish removes the picker from the back stack, so going back from the compose screen
        // skips it.
        finish();
    }

    @Override
    public void setChanged() {
        // Redraws every row, without the per-range notifications that the diff path gives.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setEnabled(boolean enabled) {
        binding.fragmentBroadcastSendButton.setEnabled(enabled);
        // A disabled button is drawn at 30% opacity, an enabled one fully opaque.
        binding.fragmentBroadcastSendButton.setAlpha(enabled ? 1f : .3f);
    }

    @Override
    public void showLoadingState(boolean show) {
        binding.fragmentBroadcastComposeProgressbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSelect(String id) {
        presenter.onSelected(id);
    }
}
