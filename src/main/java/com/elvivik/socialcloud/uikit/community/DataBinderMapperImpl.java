/*
 * Finds the binding class for a community-module layout. getDataBinder turns an R.layout id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * layout's expected tag string and builds the matching BindingImpl. The array overload does the
 * same for the two layouts whose bindings take a View array. getLayoutId runs the other way, from
 * tag string to R.layout id, and convertBrIdToString goes from variable id to name. Layouts that
 * are not in the table get null or 0, and collectDependencies returns two further mappers.
 */
package com.elvivik.socialcloud.uikit.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentBaseFeedBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentBasePostDetailBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentCategoryListBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentCategoryPreviewBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentCommunityPageBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentNewsFeedBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentParentMediaGalleryBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentPostTargetSelectionBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemAddedMemberBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemBasePostContentBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemBasePostFooterBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemBasePostHeaderBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemCategoryListBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemCommentFooterNewsFeedBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemFollowRequestBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemPostFooterCommentListBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemPostFooterCommentPreviewBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemPostFooterPostEngagementBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemPostFooterPostReviewBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityViewAddedMemberWithCountBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityViewCustomPostRankingFeedEmptyBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityViewSeparatorBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityViewUserProfileHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps R.layout ids of the community module to their bindings, checking each view's layout tag
 * first, and hands back null for layouts it does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers only need to be distinct and above 0: getDataBinder treats 0 as not found,
   * because SparseIntArray.get returns 0 for an id that was never put.
   */
  private static final int LAYOUT_AMITYFRAGMENTBASEFEED = 1;

  private static final int LAYOUT_AMITYFRAGMENTCATEGORYLIST = 2;

  private static final int LAYOUT_AMITYFRAGMENTCATEGORYPREVIEW = 3;

  private static final int LAYOUT_AMITYFRAGMENTCOMMUNITYPAGE = 4;

  private static final int LAYOUT_AMITYFRAGMENTNEWSFEED = 5;

  private static final int LAYOUT_AMITYFRAGMENTPARENTMEDIAGALLERY = 6;

  private static final int LAYOUT_AMITYFRAGMENTPOSTTARGETSELECTION = 7;

  /**
   * amity_fragment layouts take 1 to 7, amity_item layouts 8 to 18 and amity_view layouts 19 to
   * 22, in alphabetical order of the file names.
   */
  private static final int LAYOUT_AMITYITEMADDEDMEMBER = 8;

  private static final int LAYOUT_AMITYITEMBASEPOSTCONTENT = 9;

  private static final int LAYOUT_AMITYITEMBASEPOSTFOOTER = 10;

  private static final int LAYOUT_AMITYITEMBASEPOSTHEADER = 11;

  private static final int LAYOUT_AMITYITEMCATEGORYLIST = 12;

  private static final int LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED = 13;

  private static final int LAYOUT_AMITYITEMFOLLOWREQUEST = 14;

  private static final int LAYOUT_AMITYITEMPOSTFOOTERCOMMENTLIST = 15;

  private static final int LAYOUT_AMITYITEMPOSTFOOTERCOMMENTPREVIEW = 16;

  private static final int LAYOUT_AMITYITEMPOSTFOOTERPOSTENGAGEMENT = 17;

  private static final int LAYOUT_AMITYITEMPOSTFOOTERPOSTREVIEW = 18;

  private static final int LAYOUT_AMITYVIEWADDEDMEMBERWITHCOUNT = 19;

  private static final int LAYOUT_AMITYVIEWCUSTOMPOSTRANKINGFEEDEMPTY = 20;

  private static final int LAYOUT_AMITYVIEWSEPARATOR = 21;

  private static final int LAYOUT_AMITYVIEWUSERPROFILEHEADER = 22;

  /**
   * amity_fragment_base_post_detail breaks the alphabetical order and comes last as 23; it still
   * works because the switch matches by value, not by position.
   */
  private static final int LAYOUT_AMITYFRAGMENTBASEPOSTDETAIL = 23;

  /**
   * Keys are the R.layout ids of this module and values the local numbers above; an id that was
   * never put reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each constant above gets exactly one entry here, so each case of the switch below can be
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_fragment_base_feed, LAYOUT_AMITYFRAGMENTBASEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_fragment_category_list, LAYOUT_AMITYFRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_fragment_category_preview, LAYOUT_AMITYFRAGMENTCATEGORYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_fragment_community_page, LAYOUT_AMITYFRAGMENTCOMMUNITYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_fragment_news_feed, LAYOUT_AMITYFRAGMENTNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_fragment_parent_media_gallery, LAYOUT_AMITYFRAGMENTPARENTMEDIAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_fragment_post_target_selection, LAYOUT_AMITYFRAGMENTPOSTTARGETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_added_member, LAYOUT_AMITYITEMADDEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_base_post_content, LAYOUT_AMITYITEMBASEPOSTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_base_post_footer, LAYOUT_AMITYITEMBASEPOSTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_base_post_header, LAYOUT_AMITYITEMBASEPOSTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_category_list, LAYOUT_AMITYITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_comment_footer_news_feed, LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_follow_request, LAYOUT_AMITYITEMFOLLOWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_post_footer_comment_list, LAYOUT_AMITYITEMPOSTFOOTERCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_post_footer_comment_preview, LAYOUT_AMITYITEMPOSTFOOTERCOMMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_post_footer_post_engagement, LAYOUT_AMITYITEMPOSTFOOTERPOSTENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_post_footer_post_review, LAYOUT_AMITYITEMPOSTFOOTERPOSTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_added_member_with_count, LAYOUT_AMITYVIEWADDEDMEMBERWITHCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_custom_post_ranking_feed_empty, LAYOUT_AMITYVIEWCUSTOMPOSTRANKINGFEEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_separator, LAYOUT_AMITYVIEWSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_user_profile_header, LAYOUT_AMITYVIEWUSERPROFILEHEADER);
    // A new layout needs an entry here, a constant, a switch case and a tag entry in
    // InnerLayoutIdLookup; without this entry, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_fragment_base_post_detail, LAYOUT_AMITYFRAGMENTBASEPOSTDETAIL);
  }

  /**
   * Returns null, builds a binding or throws; it never returns null for a layout id in the table
   * whose view carries the right tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.amity_view_separator gives 21; a layout id that is not in the table, such
    // as amity_view_read_more, gives 0 and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so other views are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of one of these layouts with no tag cannot be checked, so the lookup stops with a
        // RuntimeException instead of guessing a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, built from the layout's file name; any other
      // tag, for example one from a different layout, throws IllegalArgumentException with the
      // received tag in its message.
      switch(localizedLayoutId) {
        // Example: R.layout.amity_fragment_base_feed maps to 1; a root tagged
        // layout/amity_fragment_base_feed_0 yields AmityFragmentBaseFeedBindingImpl, while a root
        // tagged layout/amity_fragment_news_feed_0 throws.
        case  LAYOUT_AMITYFRAGMENTBASEFEED: {
          if ("layout/amity_fragment_base_feed_0".equals(tag)) {
            return new AmityFragmentBaseFeedBindingImpl(component, view);
          }
          // A view inflated from another layout but passed with this layout's id ends here, with
          // its actual tag in the message.
          throw new IllegalArgumentException("The tag for amity_fragment_base_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYFRAGMENTCATEGORYLIST: {
          if ("layout/amity_fragment_category_list_0".equals(tag)) {
            return new AmityFragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYFRAGMENTCATEGORYPREVIEW: {
          if ("layout/amity_fragment_category_preview_0".equals(tag)) {
            return new AmityFragmentCategoryPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_category_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYFRAGMENTCOMMUNITYPAGE: {
          if ("layout/amity_fragment_community_page_0".equals(tag)) {
            return new AmityFragmentCommunityPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_community_page is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYFRAGMENTNEWSFEED: {
          if ("layout/amity_fragment_news_feed_0".equals(tag)) {
            return new AmityFragmentNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYFRAGMENTPARENTMEDIAGALLERY: {
          if ("layout/amity_fragment_parent_media_gallery_0".equals(tag)) {
            return new AmityFragmentParentMediaGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_parent_media_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYFRAGMENTPOSTTARGETSELECTION: {
          if ("layout/amity_fragment_post_target_selection_0".equals(tag)) {
            return new AmityFragmentPostTargetSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_post_target_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMADDEDMEMBER: {
          if ("layout/amity_item_added_member_0".equals(tag)) {
            return new AmityItemAddedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_added_member is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMBASEPOSTCONTENT: {
          if ("layout/amity_item_base_post_content_0".equals(tag)) {
            return new AmityItemBasePostContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_base_post_content is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMBASEPOSTFOOTER: {
          if ("layout/amity_item_base_post_footer_0".equals(tag)) {
            return new AmityItemBasePostFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_base_post_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMBASEPOSTHEADER: {
          if ("layout/amity_item_base_post_header_0".equals(tag)) {
            return new AmityItemBasePostHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_base_post_header is invalid. Received: " + tag);
        }
        // This layout and the comment-footer layout build their bindings from a View array; the
        // single view is wrapped in a one-element array for them.
        case  LAYOUT_AMITYITEMCATEGORYLIST: {
          if ("layout/amity_item_category_list_0".equals(tag)) {
            return new AmityItemCategoryListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for amity_item_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED: {
          if ("layout/amity_item_comment_footer_news_feed_0".equals(tag)) {
            return new AmityItemCommentFooterNewsFeedBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for amity_item_comment_footer_news_feed is invalid. Received: " + tag);
        }
        // amity_item_follow_request takes the single-view constructor, as most layouts do; only
        // local numbers 12 and 13 use the array form.
        case  LAYOUT_AMITYITEMFOLLOWREQUEST: {
          if ("layout/amity_item_follow_request_0".equals(tag)) {
            return new AmityItemFollowRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_follow_request is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMPOSTFOOTERCOMMENTLIST: {
          if ("layout/amity_item_post_footer_comment_list_0".equals(tag)) {
            return new AmityItemPostFooterCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_post_footer_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMPOSTFOOTERCOMMENTPREVIEW: {
          if ("layout/amity_item_post_footer_comment_preview_0".equals(tag)) {
            return new AmityItemPostFooterCommentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_post_footer_comment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMPOSTFOOTERPOSTENGAGEMENT: {
          if ("layout/amity_item_post_footer_post_engagement_0".equals(tag)) {
            return new AmityItemPostFooterPostEngagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_post_footer_post_engagement is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMPOSTFOOTERPOSTREVIEW: {
          if ("layout/amity_item_post_footer_post_review_0".equals(tag)) {
            return new AmityItemPostFooterPostReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_post_footer_post_review is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWADDEDMEMBERWITHCOUNT: {
          if ("layout/amity_view_added_member_with_count_0".equals(tag)) {
            return new AmityViewAddedMemberWithCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_added_member_with_count is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWCUSTOMPOSTRANKINGFEEDEMPTY: {
          if ("layout/amity_view_custom_post_ranking_feed_empty_0".equals(tag)) {
            return new AmityViewCustomPostRankingFeedEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_custom_post_ranking_feed_empty is invalid. Received: " + tag);
        }
        // Example trace: local 21 with tag layout/amity_view_separator_0 builds
        // AmityViewSeparatorBindingImpl; with a null tag the earlier check has already thrown.
        case  LAYOUT_AMITYVIEWSEPARATOR: {
          if ("layout/amity_view_separator_0".equals(tag)) {
            return new AmityViewSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWUSERPROFILEHEADER: {
          if ("layout/amity_view_user_profile_header_0".equals(tag)) {
            return new AmityViewUserProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_user_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYFRAGMENTBASEPOSTDETAIL: {
          if ("layout/amity_fragment_base_post_detail_0".equals(tag)) {
            return new AmityFragmentBasePostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_base_post_detail is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this layout is not in the table, so the lookup can move on to
    // another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; the tag is then read from the first view only.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two View-array layouts have cases; any other layout of the table, even one the
      // single-view overload builds, falls out of the switch and returns null.
      switch(localizedLayoutId) {
        // Passes the whole array on, unlike the single-view overload, which wraps its one view.
        case  LAYOUT_AMITYITEMCATEGORYLIST: {
          if ("layout/amity_item_category_list_0".equals(tag)) {
            return new AmityItemCategoryListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for amity_item_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED: {
          if ("layout/amity_item_comment_footer_news_feed_0".equals(tag)) {
            return new AmityItemCommentFooterNewsFeedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for amity_item_comment_footer_news_feed is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Goes from a tag string back to an R.layout id, and answers 0 for any tag that is not in the
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value that marks no layout.
    if (tag == null) {
      return 0;
    }
    // Example: layout/amity_view_separator_0 yields R.layout.amity_view_separator; a tag that is
    // not in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 26 gives isSender; an id outside 0 to 54 is absent from the SparseArray and returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns two further mappers as this mapper's dependencies, one from the androidx base
    // adapters and one from the common module; a new list with new instances is built on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for convertBrIdToString: index i holds the name whose BR constant is i, so it must
   * stay in step with the community BR class when a variable is added or renamed.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 55 matches the ids 0 to 54.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // 0 is _all, and the remaining names follow the BR numbering exactly, for example 5
      // clickListener and 29 listener.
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

  /**
   * Reverse of the tag checks in getDataBinder: maps each expected tag string to its R.layout id
   * (not the local number), one entry for each of the 23 layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Tag strings here must match the ones the switch compares against, or getLayoutId and
      // getDataBinder would disagree about a layout.
      sKeys.put("layout/amity_fragment_base_feed_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_base_feed);
      sKeys.put("layout/amity_fragment_category_list_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_category_list);
      sKeys.put("layout/amity_fragment_category_preview_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_category_preview);
      sKeys.put("layout/amity_fragment_community_page_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_community_page);
      sKeys.put("layout/amity_fragment_news_feed_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_news_feed);
      sKeys.put("layout/amity_fragment_parent_media_gallery_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_parent_media_gallery);
      sKeys.put("layout/amity_fragment_post_target_selection_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_post_target_selection);
      sKeys.put("layout/amity_item_added_member_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_added_member);
      sKeys.put("layout/amity_item_base_post_content_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_base_post_content);
      sKeys.put("layout/amity_item_base_post_footer_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_base_post_footer);
      sKeys.put("layout/amity_item_base_post_header_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_base_post_header);
      sKeys.put("layout/amity_item_category_list_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_category_list);
      sKeys.put("layout/amity_item_comment_footer_news_feed_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_comment_footer_news_feed);
      sKeys.put("layout/amity_item_follow_request_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_follow_request);
      sKeys.put("layout/amity_item_post_footer_comment_list_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_post_footer_comment_list);
      sKeys.put("layout/amity_item_post_footer_comment_preview_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_post_footer_comment_preview);
      sKeys.put("layout/amity_item_post_footer_post_engagement_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_post_footer_post_engagement);
      sKeys.put("layout/amity_item_post_footer_post_review_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_item_post_footer_post_review);
      sKeys.put("layout/amity_view_added_member_with_count_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_view_added_member_with_count);
      sKeys.put("layout/amity_view_custom_post_ranking_feed_empty_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_view_custom_post_ranking_feed_empty);
      sKeys.put("layout/amity_view_separator_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_view_separator);
      sKeys.put("layout/amity_view_user_profile_header_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_view_user_profile_header);
      sKeys.put("layout/amity_fragment_base_post_detail_0", com.elvivik.socialcloud.uikit.community.R.layout.amity_fragment_base_post_detail);
    }
  }
}
