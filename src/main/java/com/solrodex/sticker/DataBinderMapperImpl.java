/*
 * Resolves data-binding layout ids and tags to the seven generated binding classes for this
 * module's activity layouts. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number, then the root view's tag is checked against
 * the expected "layout/..._0" string before the matching binding is built. getLayoutId goes the
 * other way, from tag to resource id, and convertBrIdToString turns BR ids into variable names.
 * Anything not known here yields null or 0.
 */
package com.solrodex.sticker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrodex.sticker.databinding.SActivityCroppingBindingImpl;
import com.solrodex.sticker.databinding.SActivityDrawingBoardBindingImpl;
import com.solrodex.sticker.databinding.SActivityIconSeBindingImpl;
import com.solrodex.sticker.databinding.SActivityImageListBindingImpl;
import com.solrodex.sticker.databinding.SActivityLookOverBindingImpl;
import com.solrodex.sticker.databinding.SActivitySaveBindingImpl;
import com.solrodex.sticker.databinding.SActivityTrademarkEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SACTIVITYCROPPING = 1;

  private static final int LAYOUT_SACTIVITYDRAWINGBOARD = 2;

  private static final int LAYOUT_SACTIVITYICONSE = 3;

  private static final int LAYOUT_SACTIVITYIMAGELIST = 4;

  private static final int LAYOUT_SACTIVITYLOOKOVER = 5;

  private static final int LAYOUT_SACTIVITYSAVE = 6;

  private static final int LAYOUT_SACTIVITYTRADEMARKEDIT = 7;

  /**
   * Maps each R.layout id to a local number from 1 to 7; SparseIntArray.get returns 0 for a
   * missing key, so the local numbers start at 1 and 0 means "not one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_cropping, LAYOUT_SACTIVITYCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_drawing_board, LAYOUT_SACTIVITYDRAWINGBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_icon_se, LAYOUT_SACTIVITYICONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_image_list, LAYOUT_SACTIVITYIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_look_over, LAYOUT_SACTIVITYLOOKOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_save, LAYOUT_SACTIVITYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_trademark_edit, LAYOUT_SACTIVITYTRADEMARKEDIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the lookup, so unknown layouts return null without touching it;
      // a known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SACTIVITYCROPPING: {
          // The tag must equal this exact "_0" string; for example a root tagged
          // "layout/s_activity_save_0" that reaches this case throws, since only
          // LAYOUT_SACTIVITYSAVE accepts that tag.
          if ("layout/s_activity_cropping_0".equals(tag)) {
            return new SActivityCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYDRAWINGBOARD: {
          if ("layout/s_activity_drawing_board_0".equals(tag)) {
            return new SActivityDrawingBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_drawing_board is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYICONSE: {
          if ("layout/s_activity_icon_se_0".equals(tag)) {
            return new SActivityIconSeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_icon_se is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYIMAGELIST: {
          if ("layout/s_activity_image_list_0".equals(tag)) {
            return new SActivityImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYLOOKOVER: {
          if ("layout/s_activity_look_over_0".equals(tag)) {
            return new SActivityLookOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_look_over is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYSAVE: {
          if ("layout/s_activity_save_0".equals(tag)) {
            return new SActivitySaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_save is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYTRADEMARKEDIT: {
          if ("layout/s_activity_trademark_edit_0".equals(tag)) {
            return new SActivityTrademarkEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_trademark_edit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP; every local number 1 to 7
    // has a case above that returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array means views[0] below is read only when at least one
    // view exists.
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
    // The multi-view path builds no binding: for a known layout it throws only when the first view
    // lacks a tag, and every other path ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds only the seven "_0" tags, so any other string, including one with a different
    // suffix, gives null and is reported as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 9, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is made on each call; the capacity of 2 matches the two
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each key here must equal the BR constant of the same name, or convertBrIdToString returns null
   * or the wrong name for that id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "HanJuBean");
      sKeys.put(2, "OnClickListener");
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
   * Keyed by tag, the reverse of INTERNAL_LAYOUT_ID_LOOKUP; these strings must match the ones
   * tested in getDataBinder, or getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/s_activity_cropping_0", R.layout.s_activity_cropping);
      sKeys.put("layout/s_activity_drawing_board_0", R.layout.s_activity_drawing_board);
      sKeys.put("layout/s_activity_icon_se_0", R.layout.s_activity_icon_se);
      sKeys.put("layout/s_activity_image_list_0", R.layout.s_activity_image_list);
      sKeys.put("layout/s_activity_look_over_0", R.layout.s_activity_look_over);
      sKeys.put("layout/s_activity_save_0", R.layout.s_activity_save);
      sKeys.put("layout/s_activity_trademark_edit_0", R.layout.s_activity_trademark_edit);
    }
  }
}
