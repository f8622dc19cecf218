/*
 * Resolves Android data binding requests for 23 layouts, turning a layout resource ID plus an
 * inflated root view into the matching ViewDataBinding subclass. getDataBinder first converts the
 * resource ID to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view's tag equals the expected "layout/<name>_0" string before constructing the binding.
 * getLayoutId goes the other way, from tag to resource ID, through InnerLayoutIdLookup, and
 * convertBrIdToString names a binding variable ID through InnerBrLookup. collectDependencies
 * returns mappers from other modules for the runtime to consult as well. Every table is static and
 * filled once, so instances share no mutable state.
 */
package com.syvavia.eko;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.databinding.FragmentChatSettingsBindingImpl;
import com.syvavia.eko.databinding.FragmentChatSettingsV2BindingImpl;
import com.syvavia.eko.databinding.FragmentContactProfileBindingImpl;
import com.syvavia.eko.databinding.FragmentMyProfileBindingImpl;
import com.syvavia.eko.databinding.FragmentProfileActionBindingImpl;
import com.syvavia.eko.databinding.FragmentProfileCommendationBindingImpl;
import com.syvavia.eko.databinding.FragmentProfileDiscoverRankBindingImpl;
import com.syvavia.eko.databinding.FragmentProfileGalleryBindingImpl;
import com.syvavia.eko.databinding.FragmentProfileHeaderBindingImpl;
import com.syvavia.eko.databinding.FragmentProfileInfoBindingImpl;
import com.syvavia.eko.databinding.FragmentTimeZoneSelectionBindingImpl;
import com.syvavia.eko.databinding.FragmentWorkHoursBindingImpl;
import com.syvavia.eko.databinding.ItemDefaultQuickReplyMenuBindingImpl;
import com.syvavia.eko.databinding.ItemProfileCommendationBindingImpl;
import com.syvavia.eko.databinding.ItemProfileGalleryBindingImpl;
import com.syvavia.eko.databinding.ItemProfileInfoBindingImpl;
import com.syvavia.eko.databinding.ItemProfileInfoFooterBindingImpl;
import com.syvavia.eko.databinding.ItemTimeZoneBindingImpl;
import com.syvavia.eko.databinding.ItemWorkDayBindingImpl;
import com.syvavia.eko.databinding.ListItemBannerBindingImpl;
import com.syvavia.eko.databinding.MessageQuickReplySomeoneBindingImpl;
import com.syvavia.eko.databinding.ViewBannerBindingImpl;
import com.syvavia.eko.databinding.ViewBannerListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers null rather than throwing for a layout resource ID it does not recognise, so a caller
 * holding several mappers can try the others; the exceptions here arise only for recognised
 * layouts whose view has a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs run from 1 to 23 without gaps and serve as the switch labels in getDataBinder. Zero
   * is never assigned, because SparseIntArray.get returns 0 for a missing key; getDataBinder
   * relies on that and treats any value above zero as a known layout.
   */
  private static final int LAYOUT_FRAGMENTCHATSETTINGS = 1;

  private static final int LAYOUT_FRAGMENTCHATSETTINGSV2 = 2;

  private static final int LAYOUT_FRAGMENTCONTACTPROFILE = 3;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 4;

  private static final int LAYOUT_FRAGMENTPROFILEACTION = 5;

  private static final int LAYOUT_FRAGMENTPROFILECOMMENDATION = 6;

  private static final int LAYOUT_FRAGMENTPROFILEDISCOVERRANK = 7;

  private static final int LAYOUT_FRAGMENTPROFILEGALLERY = 8;

  private static final int LAYOUT_FRAGMENTPROFILEHEADER = 9;

  private static final int LAYOUT_FRAGMENTPROFILEINFO = 10;

  private static final int LAYOUT_FRAGMENTTIMEZONESELECTION = 11;

  private static final int LAYOUT_FRAGMENTWORKHOURS = 12;

  private static final int LAYOUT_ITEMDEFAULTQUICKREPLYMENU = 13;

  private static final int LAYOUT_ITEMPROFILECOMMENDATION = 14;

  private static final int LAYOUT_ITEMPROFILEGALLERY = 15;

  private static final int LAYOUT_ITEMPROFILEINFO = 16;

  private static final int LAYOUT_ITEMPROFILEINFOFOOTER = 17;

  private static final int LAYOUT_ITEMTIMEZONE = 18;

  private static final int LAYOUT_ITEMWORKDAY = 19;

  private static final int LAYOUT_LISTITEMBANNER = 20;

  private static final int LAYOUT_MESSAGEQUICKREPLYSOMEONE = 21;

  private static final int LAYOUT_VIEWBANNER = 22;

  private static final int LAYOUT_VIEWBANNERLIST = 23;

  /**
   * Maps an R.layout resource ID to its local constant. Resource IDs are not small consecutive
   * integers, so a sparse map keyed by them is used instead of a plain array; the capacity of 23
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout needs three matching pieces: an entry here, a case in getDataBinder, and a tag
    // entry in InnerLayoutIdLookup. With only the entry here, getDataBinder finds a local ID,
    // checks the tag, falls through the switch and returns null; with no entry here, its case can
    // never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_settings, LAYOUT_FRAGMENTCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_settings_v2, LAYOUT_FRAGMENTCHATSETTINGSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_profile, LAYOUT_FRAGMENTCONTACTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_action, LAYOUT_FRAGMENTPROFILEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_commendation, LAYOUT_FRAGMENTPROFILECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_discover_rank, LAYOUT_FRAGMENTPROFILEDISCOVERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_gallery, LAYOUT_FRAGMENTPROFILEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_header, LAYOUT_FRAGMENTPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_zone_selection, LAYOUT_FRAGMENTTIMEZONESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_hours, LAYOUT_FRAGMENTWORKHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_quick_reply_menu, LAYOUT_ITEMDEFAULTQUICKREPLYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_commendation, LAYOUT_ITEMPROFILECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_gallery, LAYOUT_ITEMPROFILEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info, LAYOUT_ITEMPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info_footer, LAYOUT_ITEMPROFILEINFOFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_zone, LAYOUT_ITEMTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_day, LAYOUT_ITEMWORKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_banner, LAYOUT_LISTITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_quick_reply_someone, LAYOUT_MESSAGEQUICKREPLYSOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, LAYOUT_VIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_list, LAYOUT_VIEWBANNERLIST);
  }

  /**
   * Builds the binding for a layout with a single root view. The view is touched only after the
   * layout is recognised, so an unknown layoutId returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource ID not put in the static block comes back as 0, which skips straight to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A recognised layout whose root view carries no tag counts as an error, not a miss: a null
      // tag throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.item_work_day gives local ID 19. The LAYOUT_ITEMWORKDAY case
      // then requires the tag "layout/item_work_day_0", and a match yields a new
      // ItemWorkDayBindingImpl built from the given component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHATSETTINGS: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw without any cast. Each case accepts exactly one tag
          // ending in _0, and any other tag is rejected.
          if ("layout/fragment_chat_settings_0".equals(tag)) {
            return new FragmentChatSettingsBindingImpl(component, view);
          }
          // Reached when the resource ID and the view disagree, for example a view inflated from
          // view_banner passed with R.layout.view_banner_list. The message includes the received
          // tag to show which layout the view really carries.
          throw new IllegalArgumentException("The tag for fragment_chat_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSETTINGSV2: {
          if ("layout/fragment_chat_settings_v2_0".equals(tag)) {
            return new FragmentChatSettingsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_settings_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTPROFILE: {
          if ("layout/fragment_contact_profile_0".equals(tag)) {
            return new FragmentContactProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEACTION: {
          if ("layout/fragment_profile_action_0".equals(tag)) {
            return new FragmentProfileActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECOMMENDATION: {
          if ("layout/fragment_profile_commendation_0".equals(tag)) {
            return new FragmentProfileCommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_commendation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDISCOVERRANK: {
          if ("layout/fragment_profile_discover_rank_0".equals(tag)) {
            return new FragmentProfileDiscoverRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_discover_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEGALLERY: {
          if ("layout/fragment_profile_gallery_0".equals(tag)) {
            return new FragmentProfileGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEHEADER: {
          if ("layout/fragment_profile_header_0".equals(tag)) {
            return new FragmentProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEINFO: {
          if ("layout/fragment_profile_info_0".equals(tag)) {
            return new FragmentProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEZONESELECTION: {
          if ("layout/fragment_time_zone_selection_0".equals(tag)) {
            return new FragmentTimeZoneSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_zone_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKHOURS: {
          if ("layout/fragment_work_hours_0".equals(tag)) {
            return new FragmentWorkHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTQUICKREPLYMENU: {
          if ("layout/item_default_quick_reply_menu_0".equals(tag)) {
            return new ItemDefaultQuickReplyMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_default_quick_reply_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILECOMMENDATION: {
          if ("layout/item_profile_commendation_0".equals(tag)) {
            return new ItemProfileCommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_commendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEGALLERY: {
          if ("layout/item_profile_gallery_0".equals(tag)) {
            return new ItemProfileGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINFO: {
          if ("layout/item_profile_info_0".equals(tag)) {
            return new ItemProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINFOFOOTER: {
          if ("layout/item_profile_info_footer_0".equals(tag)) {
            return new ItemProfileInfoFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_info_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEZONE: {
          if ("layout/item_time_zone_0".equals(tag)) {
            return new ItemTimeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKDAY: {
          if ("layout/item_work_day_0".equals(tag)) {
            return new ItemWorkDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_day is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBANNER: {
          if ("layout/list_item_banner_0".equals(tag)) {
            return new ListItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEQUICKREPLYSOMEONE: {
          if ("layout/message_quick_reply_someone_0".equals(tag)) {
            return new MessageQuickReplySomeoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_quick_reply_someone is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNER: {
          if ("layout/view_banner_0".equals(tag)) {
            return new ViewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNERLIST: {
          if ("layout/view_banner_list_0".equals(tag)) {
            return new ViewBannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. The switch has no cases, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder, mapping a root-view tag to its R.layout ID.
   * Example: "layout/view_banner_0" returns R.layout.view_banner, while a null or unlisted tag
   * returns 0, the same not-found value the layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap yields null for a missing key, and unboxing that would throw, so it is replaced
    // with 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable ID; for instance, 43 gives "model". An ID outside 0 to 67
   * is not in the table, so SparseArray.get returns null, which is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the AndroidX base adapters mapper first and then six
   * mappers from other modules, in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.chat.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.community.DataBinderMapperImpl());
    result.add(new com.syvavia.qrcode.DataBinderMapperImpl());
    result.add(new com.syvavia.workflow.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the Java runtime fills the table when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * IDs 0 to 67 are contiguous and the names after _all are in alphabetical order, 68 entries in
     * all, matching the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // ID 0 is the data binding library's _all entry, used to signal that every property of a
      // bound object may have changed rather than a single one.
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
   * Also nested, so it is built on first use by getLayoutId. Its keys must be the exact strings
   * getDataBinder compares tags against, and its values the same resource IDs put in
   * INTERNAL_LAYOUT_ID_LOOKUP; a mismatch makes getLayoutId and getDataBinder disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 23 entries, one per layout, the same set as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/fragment_chat_settings_0", R.layout.fragment_chat_settings);
      sKeys.put("layout/fragment_chat_settings_v2_0", R.layout.fragment_chat_settings_v2);
      sKeys.put("layout/fragment_contact_profile_0", R.layout.fragment_contact_profile);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_profile_action_0", R.layout.fragment_profile_action);
      sKeys.put("layout/fragment_profile_commendation_0", R.layout.fragment_profile_commendation);
      sKeys.put("layout/fragment_profile_discover_rank_0", R.layout.fragment_profile_discover_rank);
      sKeys.put("layout/fragment_profile_gallery_0", R.layout.fragment_profile_gallery);
      sKeys.put("layout/fragment_profile_header_0", R.layout.fragment_profile_header);
      sKeys.put("layout/fragment_profile_info_0", R.layout.fragment_profile_info);
      sKeys.put("layout/fragment_time_zone_selection_0", R.layout.fragment_time_zone_selection);
      sKeys.put("layout/fragment_work_hours_0", R.layout.fragment_work_hours);
      sKeys.put("layout/item_default_quick_reply_menu_0", R.layout.item_default_quick_reply_menu);
      sKeys.put("layout/item_profile_commendation_0", R.layout.item_profile_commendation);
      sKeys.put("layout/item_profile_gallery_0", R.layout.item_profile_gallery);
      sKeys.put("layout/item_profile_info_0", R.layout.item_profile_info);
      sKeys.put("layout/item_profile_info_footer_0", R.layout.item_profile_info_footer);
      sKeys.put("layout/item_time_zone_0", R.layout.item_time_zone);
      sKeys.put("layout/item_work_day_0", R.layout.item_work_day);
      sKeys.put("layout/list_item_banner_0", R.layout.list_item_banner);
      sKeys.put("layout/message_quick_reply_someone_0", R.layout.message_quick_reply_someone);
      sKeys.put("layout/view_banner_0", R.layout.view_banner);
      sKeys.put("layout/view_banner_list_0", R.layout.view_banner_list);
    }
  }
}
