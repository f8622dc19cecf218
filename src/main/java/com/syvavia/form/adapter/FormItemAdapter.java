/*
 * Lists forms from a list the caller supplies, and pages a server query 20 items at a time. The
 * constructor and setFilterChange request the first page from offset 0. Each bound row hands
 * FormItemRenderer a callback that requests the next page from currentDataSizeFormServer. A query
 * result only updates hasLastData and that offset, never formDBs, so the rows on screen change
 * only through setItemList. filterGeneration lets a response that arrives after a filter change be
 * discarded.
 */
package com.syvavia.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormResponderDB;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.eko.R;
import com.syvavia.form.enums.FormVersionLayout;
import com.syvavia.form.model.FormFilterType;
import com.syvavia.form.model.FormStatusType;
import com.syvavia.form.usecase.FormQueryHomePageLegacyUC;
import com.syvavia.rx.BaseSingleObserver;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemViewHolder> {

    /**
     * Starts empty, and the constructor keeps it empty when it is given null.
     */
    List<FormDBv2> formDBs = new ArrayList<>();
    FormListDelegate formListDelegate;
    Context context;
    Realm realm;
    /**
     * True while more pages may exist. It becomes false after a page comes back empty, and only
     * setFilterChange sets it back to true.
     */
    boolean hasLastData = true;
    /**
     * The offset for the next page request: the offset of the last accepted page plus the number
     * of items it returned.
     */
    int currentDataSizeFormServer = 0;
    /**
     * Incremented on each filter change so that pages requested under an earlier filter are ignored.
     */
    int filterGeneration = 0;

    /**
     * loadMore(0) runs during construction, so formListDelegate must already be able to return its
     * filter type and form type.
     */
    public FormItemAdapter(Context context, List<FormDBv2> formDBs, FormListDelegate formListDelegate, Realm realm) {
        this.context = context;
        if (formDBs != null) {
            this.formDBs = formDBs;
        }
        this.formListDelegate = formListDelegate;
        this.realm = realm;
        loadMore(0);
    }

    public void setItemList(List<FormDBv2> formDBs) {
        this.formDBs = formDBs;
        notifyDataSetChanged();
    }

    /**
     * The generation is bumped before the new request so its response is accepted while older ones
     * are ignored. The paging state is then reset so the first page starts at 0.
     */
    public void setFilterChange() {
        filterGeneration++;
        hasLastData = true;
        currentDataSizeFormServer = 0;
        loadMore(0);
    }

    @Override
    public FormItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayout(), parent, false);
        return new FormItemViewHolder(view, getVersionLayout());
    }

    private FormVersionLayout getVersionLayout() {
      return FormVersionLayout.FORM_ITEM_LAYOUT_VERSION_4;
    }

    /**
     * getVersionLayout always returns version 4, so this always inflates item_form_view4.
     */
    private int getLayout() {
        switch (getVersionLayout()) {
            case FORM_ITEM_LAYOUT_VERSION_3:
                return R.layout.item_form_view3;
            case FORM_ITEM_LAYOUT_VERSION_4:
                return R.layout.item_form_view4;
            default:
                throw new IllegalStateException("Unexpected value: " + getVersionLayout());
        }
    }

    @Override
    public void onBindViewHolder(final FormItemViewHolder holder, int position) {
        FormDBv2 formDBv2 = formDBs.get(position);
        // The callback ignores the position it receives, always requests the page at the current
        // offset, and returns true.
        new FormItemRenderer().renderFormView(getVersionLayout(), context, holder, position, formDBv2, formDBs, currentDataSizeFormServer, formListDelegate, position1 -> {
            loadMore(currentDataSizeFormServer);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return this.formDBs.size();
    }

    private void loadMore(final int position) {
        // Once a page has come back empty, further requests are skipped until the filter changes.
        if (hasLastData) {
            // Captured before the asynchronous call and compared when the response arrives.
            final int generation = filterGeneration;
            FormQueryHomePageLegacyUC.INSTANCE.execute(formListDelegate.getFormFilterType().getFilterKey(), position, 20, this.formListDelegate.getFormType()).subscribe(new BaseSingleObserver<JSONArray>() {
                @Override
                public void onSuccess(JSONArray jsonArray) {
                    if (generation != filterGeneration) {
                        return;
                    }
                    // Example: loadMore(20) returning 15 items sets the offset to 35 and keeps
                    // paging. If the next request returns 0 items, hasLastData becomes false.
                    hasLastData = jsonArray.length() != 0;
                    currentDataSizeFormServer = position + jsonArray.length();
                }
            });
        }
    }

    private List<String> getUserId(RealmList<FormResponseTierDB> formResponderDBS) {
        List<String> userIds = new ArrayList<>();
        for (FormResponseTierDB formResponseTierDB : formResponderDBS) {
            for (FormResponderDB formResponderDB : formResponseTierDB.getResponders()) {
                userIds.add(formResponderDB.getUserId());
            }
        }

        return userIds;
    }

    /**
     * Supplies the filter key and form type for each query, and is passed to the renderer along
     * with the list.
     */
    public interface FormListDelegate {
        void didClickItemList(String formId);

        void didClickDraftItem(String formId);

        void didLongClickItemList(String formId, String formName, boolean isDraft);

        FormStatusType getFormStatusType();

        FormFilterType getFormFilterType();

        String getFormType();
    }
}
