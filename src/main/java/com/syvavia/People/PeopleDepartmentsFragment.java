/*
 * Shows the network's departments as a list and opens the people of a department when a row is
 * tapped. Once the activity exists, query looks up the department tag type, asks the server for
 * the tags of that type, and hands the reply's "data" array to
 * Departments.createOrUpdateDepartmentsDB. The list is not built from that reply. On each start,
 * subscribeDepartments listens to the locally stored departments sorted by name and rebuilds the
 * adapter on every emission that passes the filter. The empty-stage layout is shown first and
 * hidden once an emission holds items. Both streams are bound to the fragment's lifecycle through
 * the lifecycle extensions.
 */
package com.syvavia.People;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvavia.App.EkoAnalytics;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Departments;
import com.syvavia.Models.TagTypeDB;
import com.syvavia.Models.TagTypes;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.UserRequestAction;
import com.syvavia.common.view.BaseFragment;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.intent.OpenPeopleOfDepartmentsIntent;
import com.syvavia.home.EmptyStageInterface;
import com.syvavia.home.HomeActivity2;
import com.syvavia.realm.DepartmentsDBGetter;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import timber.log.Timber;

public class PeopleDepartmentsFragment extends BaseFragment implements
        HomeActivity2.OnTabReselectListener, HomeActivity2.OnTabSelectedListener, EmptyStageInterface {


    /**
     * The arguments bundle is left empty, so callers pass no parameters and every instance starts
     * the same way.
     */
    public static PeopleDepartmentsFragment newInstance() {
        PeopleDepartmentsFragment fragment = new PeopleDepartmentsFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Tag type names tried by getDepartmentTag; the singular name wins when both are stored.
     */
    private final String DEPARTMENTS = "Departments";
    private final String DEPARTMENT = "Department";
    private static final String SCREEN_LABEL = "People";

    private StickyListHeadersListView listView;

    /**
     * A new adapter is built on each emission of the departments stream, and the field stays null
     * until the first one, which is why refreshView checks it.
     */
    private DepartmentsAdapter adapter;

    /**
     * Set by query; it stays null when neither tag type is stored, and in that case no request is
     * sent.
     */
    private TagTypeDB tagTypeDB;
    /**
     * While true, refreshView returns without notifying the adapter.
     */
    private volatile boolean showingFilteredResults = false;

    private LinearLayout emptyStageLayout;
    private TextView emptyStageMessage;
    private ImageView emptyStageIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_people, container, false);

        listView = (StickyListHeadersListView) v.findViewById(R.id.listView);
        // Section headers scroll away with the rows instead of staying pinned at the top.
        listView.setAreHeadersSticky(false);

        emptyStageLayout = (LinearLayout) v.findViewById(R.id.empty_stage_layout);
        emptyStageMessage = (TextView) v.findViewById(com.ekocustom.ascender.R.id.empty_stage_msg);
        emptyStageIcon = (ImageView) v.findViewById(com.ekocustom.ascender.R.id.empty_stage_icon);

        // The department id is read from the tapped row view's tag under the people_department_id
        // key, and the name is looked up from the adapter by position; both go to the
        // people-of-department screen.
        listView.setOnItemClickListener((parent, view, position, id) -> {
                    String tagId = (String) view.getTag(R.integer.people_department_id);
                    String departmentsName = adapter.getDepartmentsName(position);
                    startActivity(new OpenPeopleOfDepartmentsIntent(getActivity())
                            .setTagId(tagId)
                            .setDepartmentsName(departmentsName));
                }
        );
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request is sent from onActivityCreated, not onStart, so a plain stop and start does
        // not repeat it.
        query();
    }

    @SuppressWarnings("ConstantConditions")
    private TagTypeDB getDepartmentTag() {
        // Both names are looked up before choosing. For example, if only "Departments" exists,
        // department is null and departments is returned; if neither exists the result is null.
        TagTypeDB department = TagTypes.findByName(RealmLogger.getInstance(), DEPARTMENT);
        TagTypeDB departments = TagTypes.findByName(RealmLogger.getInstance(), DEPARTMENTS);

        if (department != null) {
            return department;
        } else if (departments != null) {
            return departments;
        } else {
            return null;
        }
    }

    private void query() {
        tagTypeDB = getDepartmentTag();
        // Without a department tag type there is nothing to request, and the list still shows
        // whatever departments are already stored locally.
        if (tagTypeDB == null) return;

        String id = tagTypeDB.get_id();
        JSONObject data = new JSONObject();
        try {
            data.put("typeId", id);
        } catch (JSONException e) {
            Timber.e(e, e.getMessage());
        }

        // Only the type id is sent. The work runs on the io scheduler and the result arrives on
        // the main thread, tied to the lifecycle under a key made of the class name plus "_query".
        RxEkoStream.INSTANCE.send(UserRequestAction.GET_NETWORK_CONTACT_TAGS_AS_TYPE, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_query"))
                .subscribe(new GetNetworkContactsTagsRequestObserver());
    }

    public class GetNetworkContactsTagsRequestObserver extends BaseSingleObserver<RxRpcCallback.Result> {
        @Override
        public void onSuccess(RxRpcCallback.Result result) {
            // An absent first result is ignored. Otherwise it is cast to JSONObject, which is
            // expected to hold the departments under "data".
            if (result.getResult1().isPresent()) {
                JSONObject d = (JSONObject) result.getResult1().get();
                processPeopleData(d);
            }
        }
    }

    private void processPeopleData(JSONObject departmentsData) {
        // optJSONArray gives null when "data" is missing or is not an array, and that value is
        // passed on unchanged.
        JSONArray array = departmentsData.optJSONArray("data");
        Departments.createOrUpdateDepartmentsDB(array);
    }

    private void subscribeDepartments() {
        // The empty stage is shown with the department icon and message before any data arrives,
        // and a later non-empty emission hides it.
        setEmptyStageLayout(R.drawable.ic_department, R.string.empty_stage_departments, View.VISIBLE);
        // filterValidRealmResults lets through only the emissions it accepts, so the adapter never
        // sees the rejected ones.
        DepartmentsDBGetter.with()
                .sortByName()
                .getAsync(RealmLogger.getInstance())
                .filter(RealmUtil.filterValidRealmResults())
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe(
                        items -> {
                            // Each emission replaces the adapter with one over the new results.
                            // Empty results show the empty stage; otherwise it is set INVISIBLE,
                            // which still keeps its layout space.
                            adapter = new DepartmentsAdapter(getActivity(), items);
                            listView.setAdapter(adapter);
                            setEmptyStageVisibility(items.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        },
                        new ErrorConsumer());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription is made again on every start, and FlowableExtension binds it to the
        // fragment's lifecycle.
        subscribeDepartments();
    }

    @Override
    public void onResume() {
        super.onResume();

        Utilities.hideKeyboard(getView());

        // refreshView only re-notifies the current adapter, so it has no effect before the first
        // emission.
        refreshView();
    }

    public void refreshView() {
        if(showingFilteredResults) return;
        // The notify is posted through runOnUIThread because adapter changes must run on the main
        // thread.
        Utilities.runOnUIThread(getActivity(), new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean onTabReselect() {
        listView.smoothScrollToPosition(0);
        return false;
    }

    @Override
    public void onTabSelect() {
        EkoAnalytics ekoAnalytics = EkoAnalytics.getInstance();
        // Reports the People screen to analytics each time this tab is selected.
        ekoAnalytics.sendScreen(SCREEN_LABEL);
    }

    @Override
    public void setEmptyStageLayout(int imageRes, int messageRes, int visibility) {
        emptyStageIcon.setImageResource(imageRes);
        emptyStageMessage.setText(messageRes);
        emptyStageLayout.setVisibility(visibility);
    }

    @Override
    public void setEmptyStageVisibility(int visibility) {
        emptyStageLayout.setVisibility(visibility);
    }
}
