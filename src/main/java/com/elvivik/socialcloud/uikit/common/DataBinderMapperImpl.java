/*
 * Maps this module's data-binding layouts to their binding classes and back. getDataBinder turns a
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the one tag string accepted for that layout, and builds the matching
 * binding implementation. getLayoutId does the reverse, from tag string to resource id, and
 * convertBrIdToString turns a numeric binding-variable id into its name. The lookup tables are
 * filled once in static initialisers and are only read after that.
 */
package com.elvivik.socialcloud.uikit.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.databinding.AmityActivityBaseToolbarFragmentContainerBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityComponentAvatarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemBottomSheetBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityToolbarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAudioRecorderBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAvatarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewReadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER = 1;

  private static final int LAYOUT_AMITYCOMPONENTAVATAR = 2;

  private static final int LAYOUT_AMITYITEMBOTTOMSHEET = 3;

  private static final int LAYOUT_AMITYTOOLBAR = 4;

  private static final int LAYOUT_AMITYVIEWAUDIORECORDER = 5;

  private static final int LAYOUT_AMITYVIEWAVATAR = 6;

  private static final int LAYOUT_AMITYVIEWREADMORE = 7;

  /**
   * Capacity 7 matches the seven layouts registered below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_activity_base_toolbar_fragment_container, LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_component_avatar, LAYOUT_AMITYCOMPONENTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_bottom_sheet, LAYOUT_AMITYITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_toolbar, LAYOUT_AMITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_audio_recorder, LAYOUT_AMITYVIEWAUDIORECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_avatar, LAYOUT_AMITYVIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_read_more, LAYOUT_AMITYVIEWREADMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.amity_toolbar gives 4 and enters the switch, while any unregistered
    // layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose view has no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER: {
          // Each case accepts only the exact tag string ending in "_0", and any other tag throws
          // with the received value in the message.
          if ("layout/amity_activity_base_toolbar_fragment_container_0".equals(tag)) {
            return new AmityActivityBaseToolbarFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_activity_base_toolbar_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYCOMPONENTAVATAR: {
          if ("layout/amity_component_avatar_0".equals(tag)) {
            // The avatar binding takes an array of root views, so the single view is wrapped in a
            // one-element array.
            return new AmityComponentAvatarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for amity_component_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMBOTTOMSHEET: {
          if ("layout/amity_item_bottom_sheet_0".equals(tag)) {
            return new AmityItemBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYTOOLBAR: {
          if ("layout/amity_toolbar_0".equals(tag)) {
            return new AmityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWAUDIORECORDER: {
          if ("layout/amity_view_audio_recorder_0".equals(tag)) {
            return new AmityViewAudioRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_audio_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWAVATAR: {
          if ("layout/amity_view_avatar_0".equals(tag)) {
            return new AmityViewAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWREADMORE: {
          if ("layout/amity_view_read_more_0".equals(tag)) {
            return new AmityViewReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_read_more is invalid. Received: " + tag);
        }
      }
    }
    // Unregistered layout ids return null instead of throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it alone decides which binding is built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the avatar layout is handled in this multi-view form; the other registered layouts
      // fall through the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYCOMPONENTAVATAR: {
          if ("layout/amity_component_avatar_0".equals(tag)) {
            return new AmityComponentAvatarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for amity_component_avatar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap returns null for an unknown tag, which is turned into 0 before unboxing so no
    // NullPointerException occurs.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, for example 12 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 11 map to names, with 0 reserved for "_all" and the rest in alphabetical order of
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "delete");
      sKeys.put(3, "disable");
      sKeys.put(4, "isSender");
      sKeys.put(5, "leftDrawable");
      sKeys.put(6, "leftString");
      sKeys.put(7, "listener");
      sKeys.put(8, "menuItem");
      sKeys.put(9, "rightDrawable");
      sKeys.put(10, "rightString");
      sKeys.put(11, "rightStringActive");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so getLayoutId and
     * getDataBinder agree on which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/amity_activity_base_toolbar_fragment_container_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_activity_base_toolbar_fragment_container);
      sKeys.put("layout/amity_component_avatar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_component_avatar);
      sKeys.put("layout/amity_item_bottom_sheet_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_bottom_sheet);
      sKeys.put("layout/amity_toolbar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_toolbar);
      sKeys.put("layout/amity_view_audio_recorder_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_audio_recorder);
      sKeys.put("layout/amity_view_avatar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_avatar);
      sKeys.put("layout/amity_view_read_more_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_read_more);
    }
  }
}
