/*
 * Maps this app's layout resources to their binding classes for Android data binding. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that constant, checks that the root view's tag names the same
 * layout, and builds the matching binding. getLayoutId runs the other way, from a tag string to
 * the resource id, and convertBrIdToString turns a binding variable id into its name; each uses a
 * nested static table filled once when that class is initialized. collectDependencies hands back
 * four further mappers.
 */
package com.vt.projectionscreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vt.projectionscreen.databinding.ActivityCameraeBindingImpl;
import com.vt.projectionscreen.databinding.ActivityDetailsMoviesBindingImpl;
import com.vt.projectionscreen.databinding.ActivityDrawingBoardBindingImpl;
import com.vt.projectionscreen.databinding.ActivityLearningBindingImpl;
import com.vt.projectionscreen.databinding.ActivityLocalScreenBindingImpl;
import com.vt.projectionscreen.databinding.ActivityMainBindingImpl;
import com.vt.projectionscreen.databinding.ActivityTouPingBindingImpl;
import com.vt.projectionscreen.databinding.ActivityVideoLinkBindingImpl;
import com.vt.projectionscreen.databinding.ActivityVideoList2BindingImpl;
import com.vt.projectionscreen.databinding.ActivityVideoPlayBindingImpl;
import com.vt.projectionscreen.databinding.ActivityVideoScreenBindingImpl;
import com.vt.projectionscreen.databinding.FraMainMyBindingImpl;
import com.vt.projectionscreen.databinding.FraMainOneBindingImpl;
import com.vt.projectionscreen.databinding.FraMainThreeBindingImpl;
import com.vt.projectionscreen.databinding.FraMainTwoBindingImpl;
import com.vt.projectionscreen.databinding.IncludeTitlebarBindingImpl;
import com.vt.projectionscreen.databinding.ItemDevicesBindingImpl;
import com.vt.projectionscreen.databinding.ItemMedialBindingImpl;
import com.vt.projectionscreen.databinding.ItemTvBindingImpl;
import com.vt.projectionscreen.databinding.LayoutScreenTypeItemBindingImpl;
import com.vt.projectionscreen.databinding.PopupWindowDevicesSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and is only written inside the static
 * initializers in this file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants serve only as switch keys in getDataBinder. Their values need only be
   * distinct and above zero, because 0 is what an unmapped lookup returns.
   */
  private static final int LAYOUT_ACTIVITYCAMERAE = 3;

  private static final int LAYOUT_ACTIVITYDETAILSMOVIES = 4;

  private static final int LAYOUT_ACTIVITYDRAWINGBOARD = 5;

  private static final int LAYOUT_ACTIVITYLEARNING = 8;

  private static final int LAYOUT_ACTIVITYLOCALSCREEN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYTOUPING = 11;

  private static final int LAYOUT_ACTIVITYVIDEOLINK = 12;

  private static final int LAYOUT_ACTIVITYVIDEOLIST2 = 13;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 14;

  private static final int LAYOUT_ACTIVITYVIDEOSCREEN = 15;

  private static final int LAYOUT_FRAMAINMY = 20;

  private static final int LAYOUT_FRAMAINONE = 21;

  private static final int LAYOUT_FRAMAINTHREE = 22;

  private static final int LAYOUT_FRAMAINTWO = 23;

  private static final int LAYOUT_INCLUDETITLEBAR = 24;

  private static final int LAYOUT_ITEMDEVICES = 25;

  private static final int LAYOUT_ITEMMEDIAL = 28;

  private static final int LAYOUT_ITEMTV = 29;

  private static final int LAYOUT_LAYOUTSCREENTYPEITEM = 32;

  private static final int LAYOUT_POPUPWINDOWDEVICESSEARCH = 33;

  /**
   * Keyed by R.layout id and valued by a LAYOUT_ constant. SparseIntArray.get returns 0 for a key
   * that was never put, which is why callers test for a result above zero instead of testing for
   * absence.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Twenty-one layouts are registered here, one per LAYOUT_ constant. A layout added to
    // getDataBinder's switch must also be put here, or lookups for it read 0 and getDataBinder
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_camerae, LAYOUT_ACTIVITYCAMERAE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_details_movies, LAYOUT_ACTIVITYDETAILSMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_drawing_board, LAYOUT_ACTIVITYDRAWINGBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_learning, LAYOUT_ACTIVITYLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_local_screen, LAYOUT_ACTIVITYLOCALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_tou_ping, LAYOUT_ACTIVITYTOUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_video_link, LAYOUT_ACTIVITYVIDEOLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_video_list2, LAYOUT_ACTIVITYVIDEOLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.activity_video_screen, LAYOUT_ACTIVITYVIDEOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.item_medial, LAYOUT_ITEMMEDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.item_tv, LAYOUT_ITEMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.layout_screen_type_item, LAYOUT_LAYOUTSCREENTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vt.projectionscreen.R.layout.popup_window_devices_search, LAYOUT_POPUPWINDOWDEVICESSEARCH);
  }

  /**
   * Builds the binding for a single root view. For example, a layoutId equal to
   * R.layout.activity_main reads 10 from the lookup and lands in the LAYOUT_ACTIVITYMAIN case.
   * That case returns an ActivityMainBindingImpl only if the view's tag equals
   * "layout/activity_main_0". A layoutId that is not in the lookup gives null without the view
   * being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a LAYOUT_ constant, or into 0 if this mapper has no binding
    // for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not registered here, so control skips to the final return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked, so this is an error instead
      // of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERAE: {
          // The tag must name exactly this layout. Because equals is called on the literal, a tag
          // that is not a String fails the match and reaches the throw. Every case below repeats
          // this pattern with its own layout name.
          if ("layout/activity_camerae_0".equals(tag)) {
            return new ActivityCameraeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camerae is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSMOVIES: {
          if ("layout/activity_details_movies_0".equals(tag)) {
            return new ActivityDetailsMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWINGBOARD: {
          if ("layout/activity_drawing_board_0".equals(tag)) {
            return new ActivityDrawingBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawing_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNING: {
          if ("layout/activity_learning_0".equals(tag)) {
            return new ActivityLearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALSCREEN: {
          if ("layout/activity_local_screen_0".equals(tag)) {
            return new ActivityLocalScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUPING: {
          if ("layout/activity_tou_ping_0".equals(tag)) {
            return new ActivityTouPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tou_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLINK: {
          if ("layout/activity_video_link_0".equals(tag)) {
            return new ActivityVideoLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST2: {
          if ("layout/activity_video_list2_0".equals(tag)) {
            return new ActivityVideoList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSCREEN: {
          if ("layout/activity_video_screen_0".equals(tag)) {
            return new ActivityVideoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAL: {
          if ("layout/item_medial_0".equals(tag)) {
            return new ItemMedialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTV: {
          if ("layout/item_tv_0".equals(tag)) {
            return new ItemTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCREENTYPEITEM: {
          if ("layout/layout_screen_type_item_0".equals(tag)) {
            return new LayoutScreenTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_screen_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWDEVICESSEARCH: {
          if ("layout/popup_window_devices_search_0".equals(tag)) {
            return new PopupWindowDevicesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_devices_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layout ids, because every registered case either returns or
    // throws.
    return null;
  }

  /**
   * Multi-view form: returns null for a null or empty array and for unregistered layouts. For a
   * registered layout it still requires views[0] to carry a tag, throwing if it does not, and then
   * also returns null, since no layout here has a case for this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other array entries are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag such as "layout/item_tv_0" to R.layout.item_tv. A null
   * tag, or one not in the table, yields 0, the same value the forward lookup uses for "not
   * mapped".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id; for example, 3 gives "device". SparseArray.get
   * returns null for an id that is not in InnerBrLookup, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list, holding four newly created mapper instances, is built on each call; the list order
   * is the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sollevik.edit.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.solrodex.sticker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ten binding variable names indexed by id, with id 0 holding "_all". Lookups are
   * case-sensitive, so "OnClickListener" (2) and "onClickListener" (6) are separate entries. As a
   * nested class, it is initialized on the first read of sKeys, not together with the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(1, "HanJuBean");
      sKeys.put(2, "OnClickListener");
      sKeys.put(0, "_all");
      sKeys.put(3, "device");
      sKeys.put(4, "fileEntity");
      sKeys.put(5, "isSelected");
      sKeys.put(6, "onClickListener");
      sKeys.put(7, "titleStr");
      sKeys.put(8, "titleStrRight");
      sKeys.put(9, "wifiSSID");
    }
  }

  /**
   * Holds the same twenty-one layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and valued
   * by R.layout id. It is initialized on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same string getDataBinder
      // compares against the view tag for that layout.
      sKeys.put("layout/activity_camerae_0", com.vt.projectionscreen.R.layout.activity_camerae);
      sKeys.put("layout/activity_details_movies_0", com.vt.projectionscreen.R.layout.activity_details_movies);
      sKeys.put("layout/activity_drawing_board_0", com.vt.projectionscreen.R.layout.activity_drawing_board);
      sKeys.put("layout/activity_learning_0", com.vt.projectionscreen.R.layout.activity_learning);
      sKeys.put("layout/activity_local_screen_0", com.vt.projectionscreen.R.layout.activity_local_screen);
      sKeys.put("layout/activity_main_0", com.vt.projectionscreen.R.layout.activity_main);
      sKeys.put("layout/activity_tou_ping_0", com.vt.projectionscreen.R.layout.activity_tou_ping);
      sKeys.put("layout/activity_video_link_0", com.vt.projectionscreen.R.layout.activity_video_link);
      sKeys.put("layout/activity_video_list2_0", com.vt.projectionscreen.R.layout.activity_video_list2);
      sKeys.put("layout/activity_video_play_0", com.vt.projectionscreen.R.layout.activity_video_play);
      sKeys.put("layout/activity_video_screen_0", com.vt.projectionscreen.R.layout.activity_video_screen);
      sKeys.put("layout/fra_main_my_0", com.vt.projectionscreen.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.vt.projectionscreen.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.vt.projectionscreen.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.vt.projectionscreen.R.layout.fra_main_two);
      sKeys.put("layout/include_titlebar_0", com.vt.projectionscreen.R.layout.include_titlebar);
      sKeys.put("layout/item_devices_0", com.vt.projectionscreen.R.layout.item_devices);
      sKeys.put("layout/item_medial_0", com.vt.projectionscreen.R.layout.item_medial);
      sKeys.put("layout/item_tv_0", com.vt.projectionscreen.R.layout.item_tv);
      sKeys.put("layout/layout_screen_type_item_0", com.vt.projectionscreen.R.layout.layout_screen_type_item);
      sKeys.put("layout/popup_window_devices_search_0", com.vt.projectionscreen.R.layout.popup_window_devices_search);
    }
  }
}
