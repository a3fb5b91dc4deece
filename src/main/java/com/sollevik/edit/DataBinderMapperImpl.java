package com.sollevik.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.databinding.VbaActivityEffectsBindingImpl;
import com.sollevik.edit.databinding.VbaLayoutAudioPlayerBindingImpl;
import com.sollevik.edit.databinding.VbaPopSettingEffectsBindingImpl;
import com.sollevik.edit.databinding.VbvActivityFormatBindingImpl;
import com.sollevik.edit.databinding.VbvActivityToAudioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root view tags to their binding classes. All lookup tables are
 * static and filled once in static initializers. The instance methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids must be distinct and greater than 0, because getDataBinder reads 0 as "not
   * found". Adding a layout means adding a constant here, a put in the static block, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup. If any of these is left out, lookups for
   * that layout silently return null or 0.
   */
  private static final int LAYOUT_VBAACTIVITYEFFECTS = 13;

  private static final int LAYOUT_VBALAYOUTAUDIOPLAYER = 42;

  private static final int LAYOUT_VBAPOPSETTINGEFFECTS = 47;

  private static final int LAYOUT_VBVACTIVITYFORMAT = 49;

  private static final int LAYOUT_VBVACTIVITYTOAUDIO = 50;

  /**
   * This table turns the resource ids from R, which are large and sparse, into the dense internal
   * ids 1 to 51 used by the switch in getDataBinder. The capacity of 51 equals the number of
   * entries. It is only a starting size, and the array grows past it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs an R.layout id with the internal constant of the same name. A duplicated key
    // would overwrite the earlier entry and leave that layout's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_effects, LAYOUT_VBAACTIVITYEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_layout_audio_player, LAYOUT_VBALAYOUTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_pop_setting_effects, LAYOUT_VBAPOPSETTINGEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_format, LAYOUT_VBVACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_to_audio, LAYOUT_VBVACTIVITYTOAUDIO);
  }

  /**
   * Creates the binding for a single root view. The view's tag must be the exact "layout/<name>_0"
   * string for the given layout. A missing tag throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException. Null is returned only when the layout id is not one of the 51 known
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and every internal id here is 1 or
    // more, so 0 means the layout does not belong to this mapper. For example,
    // R.layout.vba_activity_blend maps to 10 and reaches the blend case, while an id from another
    // module maps to 0 and skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before the switch, so a known layout whose root view has no tag always
        // fails here with a RuntimeException. It never reaches the per-layout
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default. Every value the lookup table can return, 1 to 51, has its own
      // case, so only a missing case can fall through.
      switch(localizedLayoutId) {
        case  LAYOUT_VBAACTIVITYEFFECTS: {
          if ("layout/vba_activity_effects_0".equals(tag)) {
            return new VbaActivityEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALAYOUTAUDIOPLAYER: {
          if ("layout/vba_layout_audio_player_0".equals(tag)) {
            return new VbaLayoutAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_layout_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAPOPSETTINGEFFECTS: {
          if ("layout/vba_pop_setting_effects_0".equals(tag)) {
            return new VbaPopSettingEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_pop_setting_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFORMAT: {
          if ("layout/vbv_activity_format_0".equals(tag)) {
            return new VbvActivityFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_format is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTOAUDIO: {
          if ("layout/vbv_activity_to_audio_0".equals(tag)) {
            return new VbvActivityToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_to_audio is invalid. Received: " + tag);
        }
      }
    }
    // A null result means only that this mapper does not know the layout id. It is reached for
    // unknown ids and for any internal id that has no case in the switch, so a constant added
    // without a case fails quietly here instead of throwing.
    return null;
  }

  /**
   * Multi-root overload. It is needed for the DataBinderMapper contract, but none of this module's
   * layouts is handled through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout this mapper knows, the only work done is to check that the first view has a
    // tag. No layout here is bound from several root views, so this overload returns null whether
    // or not the id is known.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This method reaches its end only by returning null. The only way out other than null is the
    // RuntimeException for a missing tag on a known layout.
    return null;
  }

  /**
   * Resolves a root view tag to its R.layout id. The result is 0 both for a null tag and for a tag
   * this module does not define, so 0 cannot be told apart from "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of being looked up. HashMap would accept a null key,
    // but no entry uses one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. The null check must come before unboxing, or the
    // unboxing would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id back to its name. SparseArray.get returns null for an id it does
   * not hold, so any id outside 0 to 2 yields null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result may be null, and it is passed on unchanged to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this module depends on so that layouts from those libraries can also be
   * resolved. A new list, with new mapper instances, is built on every call. The capacity of 2
   * matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper of the shared common package. Its layouts are resolved there, not by this
    // class.
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids 0 to 2 are the only binding variable ids this mapper can name. The capacity of 3 matches
   * the entries, and like the layout table it is only a starting size.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is reserved for the name "_all" and is not a variable of any single layout.
      sKeys.put(0, "_all");
      // "OnClickListener" and "onClickListener" differ only in the case of the first letter. They
      // are separate entries with separate ids, 1 and 2, so the case must be kept exactly as
      // written.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * The key strings here must match the tags tested in getDataBinder character for character, "_0"
   * suffix included. This map is the reverse direction, from tag to R.layout id. The nested holder
   * class is initialized by the JVM on first access, so the map is built only once getLayoutId is
   * first called, and that initialization is thread-safe.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      sKeys.put("layout/vba_activity_effects_0", com.sollevik.edit.R.layout.vba_activity_effects);
      sKeys.put("layout/vba_layout_audio_player_0", com.sollevik.edit.R.layout.vba_layout_audio_player);
      sKeys.put("layout/vba_pop_setting_effects_0", com.sollevik.edit.R.layout.vba_pop_setting_effects);
      sKeys.put("layout/vbv_activity_format_0", com.sollevik.edit.R.layout.vbv_activity_format);
      sKeys.put("layout/vbv_activity_to_audio_0", com.sollevik.edit.R.layout.vbv_activity_to_audio);
    }
  }
}
