/*
 * Provides a contact search screen for forms. An empty query shows a placeholder adapter built
 * once in onCreate, and any other query swaps in a new adapter bound to that query. setResult
 * hands a chosen id back to the caller as the "userId" extra with RESULT_OK and closes the screen.
 * onCreate uses recyclerView right after super.onCreate, so the view binding must be done by then.
 */
package com.syvavia.form.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityFormContactSearchBinding;
import com.syvavia.form.renderer.FormContactRenderer;
import com.syvavia.search.adapter.ContactSearchRendererAdapter;
import com.syvavia.search.view.SearchActivity;
import com.pedrogomez.renderers.RendererBuilder;

import timber.log.Timber;

public class FormContactSearchActivity extends SearchActivity<ActivityFormContactSearchBinding> {

    @BindView(R.id.contact_search_recycler_view)
    RecyclerView recyclerView;

    // layout manager
    private LinearLayoutManager layoutManager;

    /**
     * Built once in onCreate and reused for every empty query, so clearing the search does not
     * rebuild it.
     */
    private RecyclerView.Adapter placeholderAdapter;

    @Override
    protected ActivityFormContactSearchBinding getViewBinding() {
        return ActivityFormContactSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_form_contact_search;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The placeholder renderer gets neither the activity nor a query, unlike the ones made in
        // showSearchResult.
        RendererBuilder rendererBuilder = new RendererBuilder<>(new FormContactRenderer());
        placeholderAdapter = new ContactSearchRendererAdapter(rendererBuilder);
    }

    private void showContactPlaceholder() {
        recyclerView.setAdapter(placeholderAdapter);
    }

    /**
     * Each call builds a fresh renderer and adapter for the query and replaces the current
     * adapter.
     */
    public void showSearchResult(final String query) {

        FormContactRenderer contactRenderer =
                new FormContactRenderer(this, query);

        RendererBuilder rendererBuilder = new RendererBuilder<>(contactRenderer);
        ContactSearchRendererAdapter contactAdapter = new ContactSearchRendererAdapter(rendererBuilder, query);
        recyclerView.setAdapter(contactAdapter);
    }

    @Override
    protected void onQueryTextChange(final String query) {
        Timber.i("%s: search: %s", getClass().getSimpleName(), query);

        // Null and "" both count as empty and bring back the placeholder.
        if (TextUtils.isEmpty(query)) {
            showContactPlaceholder();
        } else {
            showSearchResult(query);
        }
    }

    /**
     * Ends the activity immediately, so it must be called with the final choice, e.g.
     * setResult("42") returns RESULT_OK with userId "42".
     */
    public void setResult(String id) {
        setResult(RESULT_OK, new Intent().putExtra("userId", id));
        finish();
    }
}
