/*
 * Routes data-binding lookups for the chat module's two layouts to their binding classes.
 * getDataBinder turns an R.layout id into a private index through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and builds the matching Impl; ids it does not own give null so that
 * other mappers can answer. getLayoutId and convertBrIdToString answer the reverse lookups from
 * the two nested tables, and collectDependencies names the mappers of the modules this one builds
 * on.
 */
package com.elvivik.socialcloud.uikit.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityFragmentRecentChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps R.layout ids of the chat module to their bindings, checking each view's layout tag
 * first, and hands back null for layouts it does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not this module's layout".
   */
  private static final int LAYOUT_AMITYCHATBAR = 1;

  private static final int LAYOUT_AMITYFRAGMENTRECENTCHAT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_chat_bar, LAYOUT_AMITYCHATBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_fragment_recent_chat, LAYOUT_AMITYFRAGMENTRECENTCHAT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id from another module is absent, maps to 0, fails the check, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated from an owned layout carries a "layout/<name>_0" tag. A view with no tag
      // at all cannot be matched, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYCHATBAR: {
          // A tag naming some other layout means the view and the requested layout id disagree,
          // which is reported as IllegalArgumentException together with the tag received.
          if ("layout/amity_chat_bar_0".equals(tag)) {
            return new AmityChatBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_chat_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYFRAGMENTRECENTCHAT: {
          if ("layout/amity_fragment_recent_chat_0".equals(tag)) {
            return new AmityFragmentRecentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_recent_chat is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the multi-root lookup, a null or empty array gives null before any table is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither owned layout is listed here, so an owned id also falls through to null once the
      // tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the layout lookup: a root view's tag maps to its R.layout id, and a null or
    // unknown tag gives 0, the same "not found" value used above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 67 gives null, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base adapters mapper and the common module's mapper, so the framework also
    // consults them for layouts and BR ids this module does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the BR variable ids known here, indexed by id, with entry 0 "_all" standing for every
   * variable. As a nested class, it is filled only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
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

  /**
   * Tag-to-layout table used by getLayoutId; its keys are the same tags that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/amity_chat_bar_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_bar);
      sKeys.put("layout/amity_fragment_recent_chat_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_recent_chat);
    }
  }
}
