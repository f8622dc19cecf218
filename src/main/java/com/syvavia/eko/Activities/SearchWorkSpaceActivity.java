package com.syvavia.eko.Activities;

import android.os.Bundle;

import io.realm.Realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.eko.Fragments.MessageSearchWorkSpaceFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivitySearchWorkspaceBinding;
import com.syvavia.eko.intent.OpenSearchWorkSpaceIntent;
import com.syvavia.realm.GroupDBGetter;

/**
 * The message search of one workspace (OpenSearchWorkSpaceIntent names the group): hosts
 * MessageSearchWorkSpaceFragment, and closes when the search is cancelled.
 */
public class SearchWorkSpaceActivity extends BaseActivity<ActivitySearchWorkspaceBinding>
    implements MessageSearchWorkSpaceFragment.OnSearchResultDelegate {

  @Override
  protected ActivitySearchWorkspaceBinding getViewBinding() {
    return ActivitySearchWorkspaceBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MessageSearchWorkSpaceFragment fragment = (MessageSearchWorkSpaceFragment) getSupportFragmentManager()
        .findFragmentByTag(MessageSearchWorkSpaceFragment.FRAGMENT_TAG);
    if (fragment == null) {
      fragment = MessageSearchWorkSpaceFragment.newInstance();
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, fragment, MessageSearchWorkSpaceFragment.FRAGMENT_TAG)
          .commit();
    }
    // The group and the delegate are not kept in the fragment's arguments: set them again after a
    // re-creation too.
    Realm realm = RealmLogger.getInstance();
    GroupDB groupDB = GroupDBGetter.with()._idEqualTo(OpenSearchWorkSpaceIntent.getGroupId(getIntent())).get(realm);
    if (groupDB != null) {
      fragment.setGroup(new Group(realm, groupDB));
    }
    fragment.setDelegate(this);
  }

  @Override
  public void cancelSearch() {
    finish();
  }
}
