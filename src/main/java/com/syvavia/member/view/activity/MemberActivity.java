/*
 * The screen listing a group's members. The presenter drives it: createList builds the collection,
 * adapter and scroll listener, and updateList replaces the rows. Each scroll reports the last
 * visible position to the presenter so it can load further pages. Each change of the search text
 * is also forwarded, and the presenter answers with a new list through updateList. The add button
 * asks the presenter, which calls back addMember with the group id.
 */
package com.syvavia.member.view.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.RendererBuilder;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityMemberBinding;
import com.syvavia.member.AddContactIntent;
import com.syvavia.member.presenter.MemberPresenter;
import com.syvavia.member.view.MemberView;
import com.syvavia.member.view.adapter.MemberCollection;
import com.syvavia.member.view.adapter.MemberRenderer;
import com.syvavia.member.view.adapter.MemberRendererAdapter;
import com.syvavia.util.Colors;

import java.util.List;

/**
 * A group's members (MemberIntent, with the group id): the list, paged from the server as it
 * scrolls, the search action that filters it, and the button that adds colleagues
 * (AddContactActivity).
 */
public class MemberActivity extends BaseActivity<ActivityMemberBinding> implements MemberView {

    /**
     * Created in onCreate. All the listeners below read this field only when they fire.
     */
    private MemberPresenter presenter;
    /**
     * Holds the rows currently shown. It is created by createList, which must run before
     * updateList.
     */
    private MemberCollection collection;
    private MemberRendererAdapter adapter;

    @Override
    protected ActivityMemberBinding getViewBinding() {
        return ActivityMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.workspace_members);
        // The lambda reads the presenter field when clicked, so it is safe to register before the
        // presenter is assigned on the next line.
        binding.activityMemberAddButton.setOnClickListener(v -> presenter.onAddClicked());
        presenter = new MemberPresenter(this, this);
        presenter.init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem search = menu.findItem(R.id.action_search);
        ((SearchView) search.getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each keystroke reaches the presenter, including the empty text when the query is
                // cleared.
                presenter.onQueryTextChange(query);
                return true;
            }
        });
        return true;
    }

    @Override
    public void colorizeViews() {
        // The add button is tinted with the current theme colour each time the presenter calls
        // this method.
        binding.activityMemberAddButton.setBackgroundTintList(ColorStateList.valueOf(Colors.INSTANCE.theme()));
    }

    @Override
    public void createList() {
        collection = new MemberCollection();
        adapter = new MemberRendererAdapter(new RendererBuilder<>(new MemberRenderer()), collection);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.activityMemberRecyclerView.setLayoutManager(layoutManager);
        binding.activityMemberRecyclerView.setAdapter(adapter);
        binding.activityMemberRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // When the list has no rows, the last visible position is -1 (NO_POSITION), and
                // the presenter receives that value.
                presenter.onScrolled(layoutManager.findLastVisibleItemPosition());
            }
        });
    }

    @Override
    public void updateList(List<GroupUserDB> members) {
        // The diff is taken before the collection is replaced. The adapter is told of the changes
        // only after the new rows are in place, so its notifications match the data it then reads.
        DiffUtil.DiffResult diff = collection.calculateDiff(members);
        collection.clearAndAddItem(members);
        diff.dispatchUpdatesTo(adapter);
    }

    @Override
    public void addMember(String groupId) {
        // The add screen is opened for the same group whose members are shown.
        startActivity(new AddContactIntent(this, groupId));
    }
}
