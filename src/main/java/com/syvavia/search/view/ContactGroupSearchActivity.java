/*
 * Searches the members of one group, whose id comes from the launching intent, and lets the user
 * remove a member or change their moderator status from the results. Each query change builds a
 * new renderer and adapter, stores them in fields, and hands them with searchMatchingObserver to
 * the results view. When results arrive, the observer installs a listener on the current renderer.
 * Each of that listener's three actions opens a confirmation dialog and, on success, updates
 * either the list or the role label. The rows shown are re-read from GroupUserDBGetter using the
 * ids in the search data and the intent's group id.
 */
package com.syvavia.search.view;

import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.Group.data.MemberActionData;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityContactSearchBinding;
import com.syvavia.member.enumtype.GroupMemberAction;
import com.syvavia.member.view.adapter.SearchMemberGroupRenderer;
import com.syvavia.realm.GroupUserDBGetter;
import com.syvavia.rx.BaseObserver;
import com.syvavia.search.adapter.MemberGroupSearchRendererAdapter;
import com.syvavia.search.adapter.SearchMemberGroupRendererAdapter;
import com.syvavia.search.dataclass.SearchGroupUserData;
import com.syvavia.search.intent.ContactGroupSearchIntent;
import com.syvavia.search.listener.MemberActionEventHandler;
import com.google.common.base.Objects;
import com.google.common.collect.FluentIterable;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import timber.log.Timber;

public class ContactGroupSearchActivity extends SearchActivity<ActivityContactSearchBinding> {
    /**
     * Replaced on every query by newRendererAdapter; the observer and the dialog callbacks use
     * whichever renderer is current when they run.
     */
    private SearchMemberGroupRenderer renderer;
    /**
     * Also replaced per query, so every diffUpdate goes to the adapter of the latest query.
     */
    private MemberGroupSearchRendererAdapter rendererAdapter;

    @BindView(R.id.contact_search_results_view)
    ContactSearchResultsView resultsView;

    /**
     * Shared across queries. Each onNext sets a new member action listener on the current
     * renderer, tied to that result's data, before pushing the rows.
     */
    private final BaseObserver<SearchGroupUserData> searchMatchingObserver = new BaseObserver<SearchGroupUserData>() {
        @Override
        public void onNext(SearchGroupUserData searchGroupUserData) {
            renderer.setSearchMemberGroupListener(new ContactGroupSearchListener() {
                @Override
                public void onRemoveFromGroup(TextView tvRole, String groupId, String groupName, String userId, CharSequence contactName) {
                    // Removal passes null where the two moderator actions pass newRole.
                    MemberActionData data = new MemberActionData(
                            getApplicationContext(),
                            R.string.workspace_confirm_remove_statement,
                            contactName,
                            groupName,
                            userId,
                            groupId,
                            null,
                            GroupMemberAction.REMOVE_FROM_GROUP
                    );
                    data.renderConfirmDialog(
                            getSupportFragmentManager(),
                            new MemberActionEventHandler() {
                                @Override
                                public void onSuccess() {
                                    // Removal changes membership, so the count and rows are
                                    // rebuilt from the trimmed search data; the role changes below
                                    // only touch the label.
                                    removeUserFromResult(userId, searchGroupUserData);
                                    // Example: if three members matched and one is removed, two
                                    // ids remain, the database lookup returns at most two rows,
                                    // and the total shown becomes that row count.
                                    resultsView.setTotalMatching(getMemberGroupSearch(searchGroupUserData.getGroupUserDB()).size());
                                    rendererAdapter.diffUpdate(getMemberGroupSearch(searchGroupUserData.getGroupUserDB()));
                                }

                                @Override
                                public void onError() {
                                    renderErrorDialog();
                                }
                            }
                    );
                }

                @Override
                public void onRemoveAsModerator(TextView tvRole, String groupId, String groupName, String userId, String newRole, CharSequence contactName) {
                    MemberActionData dataModerator = new MemberActionData(
                            getApplicationContext(),
                            R.string.member_group_confirm_remove_moderator,
                            contactName,
                            groupName,
                            userId,
                            groupId,
                            newRole,
                            GroupMemberAction.REMOVE_AS_MODERATOR
                    );
                    dataModerator.renderConfirmDialog(
                            getSupportFragmentManager(),
                            new MemberActionEventHandler() {
                                @Override
                                public void onSuccess() {
                                    // Only the role TextView passed in from the row is updated;
                                    // the list is not reloaded.
                                    renderer.updateRole(tvRole, newRole);
                                }

                                @Override
                                public void onError() {
                                    renderErrorDialog();
                                }
                            }
                    );
                }

                @Override
                public void onMakeAsModerator(TextView tvRole, String groupId, String groupName, String userId, String newRole, CharSequence contactName) {
                    MemberActionData dataAdmin = new MemberActionData(
                            getApplicationContext(),
                            R.string.member_group_confirm_make_moderator,
                            contactName,
                            groupName,
                            userId,
                            groupId,
                            newRole,
                            GroupMemberAction.MAKE_AS_MODERATOR
                    );
                    dataAdmin.renderConfirmDialog(
                            getSupportFragmentManager(),
                            new MemberActionEventHandler() {
                                @Override
                                public void onSuccess() {
                                    renderer.updateRole(tvRole, newRole);
                                }

                                @Override
                                public void onError() {
                                    renderErrorDialog();
                                }
                            }
                    );
                }
            });
            // Rows are loaded from the database by the matched ids and this group's id, so a
            // matched member not stored for this group is left out of both the rows and the count.
            rendererAdapter.diffUpdate(getMemberGroupSearch(searchGroupUserData.getGroupUserDB()));
            resultsView.setTotalMatching(getMemberGroupSearch(searchGroupUserData.getGroupUserDB()).size());
        }

        @Override
        public void onError(Throwable throwable) {
            // Shows the error state in the results view before the base observer handles the
            // throwable.
            resultsView.renderResultErrorView();
            super.onError(throwable);
        }
    };

    @Override
    protected void onQueryTextChange(final String query) {
        Timber.i("%s: search: %s", getClass().getSimpleName(), query);
        // newRendererAdapter runs while the arguments are built and replaces renderer and
        // rendererAdapter, so the observer's next onNext works on this query's adapter.
        resultsView.setQueryContactByGroupId(
                query,
                ContactGroupSearchIntent.getGroupId(getIntent()),
                newRendererAdapter(query, ContactGroupSearchIntent.getGroupId(getIntent())),
                searchMatchingObserver
        );
    }

    @Override
    protected ActivityContactSearchBinding getViewBinding() {
        return ActivityContactSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_contact_search;
    }

    /**
     * Stores both objects in fields as a side effect; the observer's listener and its diffUpdate
     * calls depend on this.
     */
    protected SearchMemberGroupRendererAdapter<GroupUserDB> newRendererAdapter(String query, String groupId) {
        renderer = new SearchMemberGroupRenderer(groupId);
        rendererAdapter = new MemberGroupSearchRendererAdapter(new RendererBuilder<>(renderer), query, groupId);
        return rendererAdapter;
    }

    private void removeUserFromResult(String userId, SearchGroupUserData searchGroupUserData) {
        // Removes at most the first member with a matching id; the break leaves the loop right
        // after the removal, so iteration never continues over the changed list.
        for (GroupUserDB groupUserDB : searchGroupUserData.getGroupUserDB()) {
            if (Objects.equal(groupUserDB.get_id(), userId)) {
                searchGroupUserData.getGroupUserDB().remove(groupUserDB);
                break;
            }
        }
    }

    private List<GroupUserDB> getMemberGroupSearch(List<GroupUserDB> searchMembers) {
        // Maps the members to their ids and fetches the stored group users that have those ids and
        // belong to the intent's group.
        return GroupUserDBGetter.with()
                ._idIn(FluentIterable.from(searchMembers).transform(GroupUserDB::get_id).toArray(String.class))
                .gidEqualTo(ContactGroupSearchIntent.getGroupId(getIntent()))
                .get();
    }

    private void renderErrorDialog() {
        // Used for every failed member action; the tag identifies the dialog in the fragment
        // manager.
        ErrorDialogFragment
                .create(getResources().getString(R.string.general_error), getResources().getString(R.string.member_group_dialog_error_desc))
                .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }

    /**
     * Callbacks raised from member rows; tvRole is the row's role label, so a successful role
     * change can update it in place.
     */
    public interface ContactGroupSearchListener {
        void onRemoveFromGroup(TextView tvRole, String groupId, String groupName, String userId, CharSequence contactName);

        void onRemoveAsModerator(TextView tvRole, String groupId, String groupName, String userId, String roleType, CharSequence contactName);

        void onMakeAsModerator(TextView tvRole, String groupId, String groupName, String userId, String roleType, CharSequence contactName);
    }

}
