/*
 * A data-binding mapper that maps no layouts: both getDataBinder overloads return null, and
 * getLayoutId returns 0, for any input. Its only working lookup turns a BR id into its property
 * name, using a table filled once, the first time InnerBrLookup is used. collectDependencies hands
 * the binding runtime one more mapper, from the base adapters library, so lookups this one cannot
 * answer can be tried there.
 */
package com.syvavia.qrcode;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of this module: it has no data-binding layouts, so it binds nothing and
 * only names its BR ids; other lookups go on to the base adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Null here means no binding exists for this layout id, whatever the view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout known for the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry yields null from SparseArray.get; the table covers ids 0 to 67.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The initial capacity of 68 matches the puts below, ids 0 to 67, so the array never needs to
     * grow. The static block runs once, when this class is first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Id 0 is the "_all" entry; the remaining names follow in alphabetical order with
      // consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "addBottomSpace");
      sKeys.put(2, "amityUser");
      sKeys.put(3, "archiveChat");
      sKeys.put(4, "archivedTopics");
      sKeys.put(5, "avatar");
      sKeys.put(6, "avatarUrl");
      sKeys.put(7, "chatTitle");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "closedGroupSettings");
      sKeys.put(10, "color");
      sKeys.put(11, "community");
      sKeys.put(12, "communityCategory");
      sKeys.put(13, "communityMemberShip");
      sKeys.put(14, "connectionState");
      sKeys.put(15, "coverPhoto");
      sKeys.put(16, "date");
      sKeys.put(17, "dateFillColor");
      sKeys.put(18, "delete");
      sKeys.put(19, "description");
      sKeys.put(20, "directChatProfile");
      sKeys.put(21, "disable");
      sKeys.put(22, "edited");
      sKeys.put(23, "ekoCommunity");
      sKeys.put(24, "engagement");
      sKeys.put(25, "isBanned");
      sKeys.put(26, "isCheck");
      sKeys.put(27, "isCommunity");
      sKeys.put(28, "isGlobalBan");
      sKeys.put(29, "isJoined");
      sKeys.put(30, "isModerator");
      sKeys.put(31, "isMyUser");
      sKeys.put(32, "isReplyComment");
      sKeys.put(33, "isSelf");
      sKeys.put(34, "isSender");
      sKeys.put(35, "leaveChat");
      sKeys.put(36, "leftDrawable");
      sKeys.put(37, "leftString");
      sKeys.put(38, "listener");
      sKeys.put(39, "lonPressListener");
      sKeys.put(40, "media");
      sKeys.put(41, "members");
      sKeys.put(42, "menuItem");
      sKeys.put(43, "model");
      sKeys.put(44, "notificationSettings");
      sKeys.put(45, "position");
      sKeys.put(46, "postCount");
      sKeys.put(47, "readOnly");
      sKeys.put(48, "replyingToUser");
      sKeys.put(49, "rightDrawable");
      sKeys.put(50, "rightString");
      sKeys.put(51, "rightStringActive");
      sKeys.put(52, "showFeedAction");
      sKeys.put(53, "showLoadingComment");
      sKeys.put(54, "showReplying");
      sKeys.put(55, "showReplyingTo");
      sKeys.put(56, "showShareButton");
      sKeys.put(57, "showViewAllComment");
      sKeys.put(58, "showViewRepliesButton");
      sKeys.put(59, "title");
      sKeys.put(60, "user");
      sKeys.put(61, "userMention");
      sKeys.put(62, "viewModel");
      sKeys.put(63, "visibilityDescription");
      sKeys.put(64, "vm");
      sKeys.put(65, "vmAudioMsg");
      sKeys.put(66, "vmImageMessage");
      sKeys.put(67, "vmTextMessage");
    }
  }
}
