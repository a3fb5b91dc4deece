/*
 * Holds direct references to every view of the cropping layout, from markers, waveform and seek
 * bars to radio groups and switches, plus a bindable click listener. The constructor copies each
 * argument into a public final field, so the references stay fixed for the binding's life and
 * callers use them instead of looking views up. Choosing which views receive the listener is left
 * to setOnClickListener in the subclass.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.meetsl.scardview.SCardView;
import com.sollevik.edit.widget.view.wave.MarkerCropView;
import com.sollevik.edit.widget.view.wave.WaveformCropView;
import com.viterbi.common.widget.view.StatusBarView;

/** Views of vba_activity_cropping; VbaActivityCroppingBindingImpl passes them in this order. */
public abstract class VbaActivityCroppingBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow ASCII order of the names, with uppercase before
   * lowercase; for example, conSeType precedes constraintLayout.
   */
  public final ConstraintLayout conAddTo;
  public final TextView conAddTo2;
  public final TextView conAddTo3;
  public final ConstraintLayout conSeType;
  /**
   * constraintLayout is typed SCardView rather than ConstraintLayout, and conAddTo2 and conAddTo3
   * are TextViews even though conAddTo is a ConstraintLayout.
   */
  public final SCardView constraintLayout;
  /**
   * endmarker has the same MarkerCropView type as startmarker, and endtext the same EditText type
   * as starttext; the sorting places each pair far apart.
   */
  public final MarkerCropView endmarker;
  public final EditText endtext;
  /**
   * A Guideline is a ConstraintLayout helper that is never drawn; only its position matters.
   */
  public final Guideline guideline4;
  public final Guideline guideline5;
  /**
   * Twelve ImageViews, including Add and Reduce pairs for End, FadeIn, FadeOut and Start.
   */
  public final ImageView ivAudition;
  public final ImageView ivBack;
  public final ImageView ivEndAdd;
  public final ImageView ivEndReduce;
  public final ImageView ivFadeInAdd;
  public final ImageView ivFadeInReduce;
  public final ImageView ivFadeOutAdd;
  public final ImageView ivFadeOutReduce;
  public final ImageView ivPlay;
  public final ImageView ivPlayBig;
  public final ImageView ivStartAdd;
  public final ImageView ivStartReduce;
  /**
   * Four numbered LinearLayouts come first, then lvSeekBar, because 'i' sorts before 'v'.
   */
  public final LinearLayout linearLayout2;
  public final LinearLayout linearLayout3;
  public final LinearLayout linearLayout4;
  public final LinearLayout linearLayout5;
  public final LinearLayout lvSeekBar;
  /**
   * Six numbered buttons each for End and Start are held as separate fields, so code that acts on
   * all of them must name every field.
   */
  public final RadioButton rbEnd01;
  public final RadioButton rbEnd02;
  public final RadioButton rbEnd03;
  public final RadioButton rbEnd04;
  public final RadioButton rbEnd05;
  public final RadioButton rbEnd06;
  public final RadioButton rbStart01;
  public final RadioButton rbStart02;
  public final RadioButton rbStart03;
  public final RadioButton rbStart04;
  public final RadioButton rbStart05;
  public final RadioButton rbStart06;
  public final RecyclerView recycler;
  public final RelativeLayout relativeLayout;
  /**
   * rgEnd and rgStart are the only RadioGroups; which buttons belong to each group is decided by
   * the layout, not by this class.
   */
  public final RadioGroup rgEnd;
  public final RadioGroup rgStart;
  /**
   * No range or progress is set on these three SeekBars here.
   */
  public final SeekBar seekBar;
  public final SeekBar seekSpeed;
  public final SeekBar seekVolume;
  public final MarkerCropView startmarker;
  public final EditText starttext;
  /**
   * statusBarView2 is the only StatusBarView field.
   */
  public final StatusBarView statusBarView2;
  /**
   * These are platform android.widget.Switch views, not a compat variant.
   */
  public final Switch switch01;
  public final Switch switch02;
  /**
   * Four numbered TextViews, followed by seventeen with the tv prefix.
   */
  public final TextView textView21;
  public final TextView textView22;
  public final TextView textView23;
  public final TextView textView24;
  public final TextView tvBt01;
  public final TextView tvBt02;
  public final TextView tvCurrent;
  public final TextView tvDuration;
  public final TextView tvFadeIn;
  public final TextView tvFadeOut;
  /**
   * tvSave precedes tvSaveName because a prefix sorts first, and both precede tvSeType because 'a'
   * comes before 'e'.
   */
  public final TextView tvName02;
  public final TextView tvSave;
  public final TextView tvSaveName;
  public final TextView tvSeType;
  public final TextView tvSetEnd;
  public final TextView tvSetStart;
  public final TextView tvSpeed;
  public final TextView tvSpeedValue;
  public final TextView tvStartTime;
  public final TextView tvVolume;
  public final TextView tvVolumeValue;
  /**
   * vLine and view are typed as plain View, so only View methods are available without a cast;
   * vLine comes first because 'L' sorts before 'i'.
   */
  public final View vLine;
  public final View view;
  /**
   * waveform is a WaveformCropView, from the same package as the two MarkerCropView fields.
   */
  public final WaveformCropView waveform;

  /**
   * Protected so implementations can write it; nothing in this class assigns it, so it stays null
   * until they do.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments must arrive in the sorted order above. Adding a view shifts every later position, so
   * every caller must change with it.
   */
  protected VbaActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conAddTo, TextView conAddTo2, TextView conAddTo3, ConstraintLayout conSeType,
      SCardView constraintLayout, MarkerCropView endmarker, EditText endtext, Guideline guideline4,
      Guideline guideline5, ImageView ivAudition, ImageView ivBack, ImageView ivEndAdd,
      ImageView ivEndReduce, ImageView ivFadeInAdd, ImageView ivFadeInReduce, ImageView ivFadeOutAdd,
      ImageView ivFadeOutReduce, ImageView ivPlay, ImageView ivPlayBig, ImageView ivStartAdd,
      ImageView ivStartReduce, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout lvSeekBar,
      RadioButton rbEnd01, RadioButton rbEnd02, RadioButton rbEnd03, RadioButton rbEnd04,
      RadioButton rbEnd05, RadioButton rbEnd06, RadioButton rbStart01, RadioButton rbStart02,
      RadioButton rbStart03, RadioButton rbStart04, RadioButton rbStart05, RadioButton rbStart06,
      RecyclerView recycler, RelativeLayout relativeLayout, RadioGroup rgEnd, RadioGroup rgStart,
      SeekBar seekBar, SeekBar seekSpeed, SeekBar seekVolume, MarkerCropView startmarker,
      EditText starttext, StatusBarView statusBarView2, Switch switch01, Switch switch02,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      TextView tvBt01, TextView tvBt02, TextView tvCurrent, TextView tvDuration, TextView tvFadeIn,
      TextView tvFadeOut, TextView tvName02, TextView tvSave, TextView tvSaveName, TextView tvSeType,
      TextView tvSetEnd, TextView tvSetStart, TextView tvSpeed, TextView tvSpeedValue,
      TextView tvStartTime, TextView tvVolume, TextView tvVolumeValue, View vLine, View view,
      WaveformCropView waveform) {
    // The base is set up first with the component, the root and the local field count; then each
    // argument is stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.conAddTo = conAddTo;
    this.conAddTo2 = conAddTo2;
    this.conAddTo3 = conAddTo3;
    this.conSeType = conSeType;
    this.constraintLayout = constraintLayout;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivAudition = ivAudition;
    this.ivBack = ivBack;
    this.ivEndAdd = ivEndAdd;
    this.ivEndReduce = ivEndReduce;
    this.ivFadeInAdd = ivFadeInAdd;
    this.ivFadeInReduce = ivFadeInReduce;
    this.ivFadeOutAdd = ivFadeOutAdd;
    this.ivFadeOutReduce = ivFadeOutReduce;
    this.ivPlay = ivPlay;
    this.ivPlayBig = ivPlayBig;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.lvSeekBar = lvSeekBar;
    this.rbEnd01 = rbEnd01;
    this.rbEnd02 = rbEnd02;
    this.rbEnd03 = rbEnd03;
    this.rbEnd04 = rbEnd04;
    this.rbEnd05 = rbEnd05;
    this.rbEnd06 = rbEnd06;
    this.rbStart01 = rbStart01;
    this.rbStart02 = rbStart02;
    this.rbStart03 = rbStart03;
    this.rbStart04 = rbStart04;
    this.rbStart05 = rbStart05;
    this.rbStart06 = rbStart06;
    this.recycler = recycler;
    this.relativeLayout = relativeLayout;
    this.rgEnd = rgEnd;
    this.rgStart = rgStart;
    this.seekBar = seekBar;
    this.seekSpeed = seekSpeed;
    this.seekVolume = seekVolume;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.statusBarView2 = statusBarView2;
    this.switch01 = switch01;
    this.switch02 = switch02;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.tvBt01 = tvBt01;
    this.tvBt02 = tvBt02;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvFadeIn = tvFadeIn;
    this.tvFadeOut = tvFadeOut;
    this.tvName02 = tvName02;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSetEnd = tvSetEnd;
    this.tvSetStart = tvSetStart;
    this.tvSpeed = tvSpeed;
    this.tvSpeedValue = tvSpeedValue;
    this.tvStartTime = tvStartTime;
    this.tvVolume = tvVolume;
    this.tvVolumeValue = tvVolumeValue;
    this.vLine = vLine;
    this.view = view;
    this.waveform = waveform;
  }

  /**
   * Each implementation decides which of the views above receive the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
