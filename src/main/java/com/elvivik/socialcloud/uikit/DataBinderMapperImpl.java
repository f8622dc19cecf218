/*
 * Gives data binding this module's lookups, and it holds no layouts of its own. Both getDataBinder
 * overloads and getLayoutId search empty tables, so they return null or 0. convertBrIdToString
 * reads a fixed table of 55 property names, and collectDependencies names four other mappers for
 * the framework to consult as well.
 */
package com.elvivik.socialcloud.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, so get() returns its default of 0 for every id and the tag checks below
   * never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A positive id would need the root view to carry its layout tag, and a view without one is
      // refused.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns early, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag, and unboxing null would throw, so the check is
    // needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 54 give null, as SparseArray.get does for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.chat.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.community.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 54 follow alphabetical order of name, with _all at 0. They differ from the chat BR
     * class, where 3 is archiveChat rather than avatar.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addBottomSpace");
      sKeys.put(2, "amityUser");
      sKeys.put(3, "avatar");
      sKeys.put(4, "avatarUrl");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "community");
      sKeys.put(7, "communityCategory");
      sKeys.put(8, "communityMemberShip");
      sKeys.put(9, "connectionState");
      sKeys.put(10, "date");
      sKeys.put(11, "dateFillColor");
      sKeys.put(12, "delete");
      sKeys.put(13, "description");
      sKeys.put(14, "disable");
      sKeys.put(15, "edited");
      sKeys.put(16, "ekoCommunity");
      sKeys.put(17, "isBanned");
      sKeys.put(18, "isCheck");
      sKeys.put(19, "isCommunity");
      sKeys.put(20, "isGlobalBan");
      sKeys.put(21, "isJoined");
      sKeys.put(22, "isModerator");
      sKeys.put(23, "isMyUser");
      sKeys.put(24, "isReplyComment");
      sKeys.put(25, "isSelf");
      sKeys.put(26, "isSender");
      sKeys.put(27, "leftDrawable");
      sKeys.put(28, "leftString");
      sKeys.put(29, "listener");
      sKeys.put(30, "lonPressListener");
      sKeys.put(31, "menuItem");
      sKeys.put(32, "position");
      sKeys.put(33, "postCount");
      sKeys.put(34, "readOnly");
      sKeys.put(35, "replyingToUser");
      sKeys.put(36, "rightDrawable");
      sKeys.put(37, "rightString");
      sKeys.put(38, "rightStringActive");
      sKeys.put(39, "showFeedAction");
      sKeys.put(40, "showLoadingComment");
      sKeys.put(41, "showReplying");
      sKeys.put(42, "showReplyingTo");
      sKeys.put(43, "showShareButton");
      sKeys.put(44, "showViewAllComment");
      sKeys.put(45, "showViewRepliesButton");
      sKeys.put(46, "title");
      sKeys.put(47, "user");
      sKeys.put(48, "userMention");
      sKeys.put(49, "viewModel");
      sKeys.put(50, "visibilityDescription");
      sKeys.put(51, "vm");
      sKeys.put(52, "vmAudioMsg");
      sKeys.put(53, "vmImageMessage");
      sKeys.put(54, "vmTextMessage");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * It has capacity 0 and is never filled here, so every tag lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
