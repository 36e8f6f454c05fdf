/*
 * Exposes the views of the fragment_class layout as typed, final fields and carries one optional
 * BaseViewModel variable for it. The static inflate and bind methods do no lookup themselves: they
 * pass R.layout.fragment_class to ViewDataBinding, which builds the concrete subclass. That
 * subclass locates each view and hands all of them to the protected constructor in one call. getM
 * here reads mM, while writing it is left to the subclass through the abstract setM.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnApplyRecommended;

  @NonNull
  public final LinearLayout btnComparePlans;

  @NonNull
  public final LinearLayout btnCustomPlans;

  @NonNull
  public final TextView btnSwitchGame;

  @NonNull
  public final LinearLayout btnViewAllPresets;

  @NonNull
  public final ImageView ivBalancedSelection;

  @NonNull
  public final ImageView ivBatterySelection;

  @NonNull
  public final ImageView ivVisualSelection;

  @NonNull
  public final LinearLayout llLayoutpr;

  @NonNull
  public final LinearLayout planBalanced;

  @NonNull
  public final LinearLayout planBattery;

  @NonNull
  public final TextView planHeader;

  @NonNull
  public final LinearLayout planVisual;

  @NonNull
  public final LinearLayout selectedGameCard;

  @NonNull
  public final TextView tvApplyRecommendedLabel;

  @NonNull
  public final TextView tvBalancedDescription;

  @NonNull
  public final TextView tvBalancedNumber;

  @NonNull
  public final TextView tvBatteryNumber;

  @NonNull
  public final TextView tvPlanCardStatus;

  @NonNull
  public final TextView tvPlanCardTag;

  @NonNull
  public final TextView tvPlanSelectedGame;

  @NonNull
  public final TextView tvRecommendedDescription;

  @NonNull
  public final TextView tvRecommendedFrameRate;

  @NonNull
  public final TextView tvRecommendedPlanName;

  @NonNull
  public final TextView tvRecommendedQuality;

  @NonNull
  public final TextView tvRecommendedTemperature;

  @NonNull
  public final TextView tvVisualNumber;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Receives every view already resolved, so each field is assigned once and never changes
   * afterwards. The subclass must pass the views in exactly this parameter order: swapping two
   * LinearLayout arguments would still compile but leave a field pointing at the wrong view.
   * _localFieldCount tells the base class how many observable fields it has to watch.
   */
  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnApplyRecommended, LinearLayout btnComparePlans, LinearLayout btnCustomPlans,
      TextView btnSwitchGame, LinearLayout btnViewAllPresets, ImageView ivBalancedSelection,
      ImageView ivBatterySelection, ImageView ivVisualSelection, LinearLayout llLayoutpr,
      LinearLayout planBalanced, LinearLayout planBattery, TextView planHeader,
      LinearLayout planVisual, LinearLayout selectedGameCard, TextView tvApplyRecommendedLabel,
      TextView tvBalancedDescription, TextView tvBalancedNumber, TextView tvBatteryNumber,
      TextView tvPlanCardStatus, TextView tvPlanCardTag, TextView tvPlanSelectedGame,
      TextView tvRecommendedDescription, TextView tvRecommendedFrameRate,
      TextView tvRecommendedPlanName, TextView tvRecommendedQuality,
      TextView tvRecommendedTemperature, TextView tvVisualNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyRecommended = btnApplyRecommended;
    this.btnComparePlans = btnComparePlans;
    this.btnCustomPlans = btnCustomPlans;
    this.btnSwitchGame = btnSwitchGame;
    this.btnViewAllPresets = btnViewAllPresets;
    this.ivBalancedSelection = ivBalancedSelection;
    this.ivBatterySelection = ivBatterySelection;
    this.ivVisualSelection = ivVisualSelection;
    this.llLayoutpr = llLayoutpr;
    this.planBalanced = planBalanced;
    this.planBattery = planBattery;
    this.planHeader = planHeader;
    this.planVisual = planVisual;
    this.selectedGameCard = selectedGameCard;
    this.tvApplyRecommendedLabel = tvApplyRecommendedLabel;
    this.tvBalancedDescription = tvBalancedDescription;
    this.tvBalancedNumber = tvBalancedNumber;
    this.tvBatteryNumber = tvBatteryNumber;
    this.tvPlanCardStatus = tvPlanCardStatus;
    this.tvPlanCardTag = tvPlanCardTag;
    this.tvPlanSelectedGame = tvPlanSelectedGame;
    this.tvRecommendedDescription = tvRecommendedDescription;
    this.tvRecommendedFrameRate = tvRecommendedFrameRate;
    this.tvRecommendedPlanName = tvRecommendedPlanName;
    this.tvRecommendedQuality = tvRecommendedQuality;
    this.tvRecommendedTemperature = tvRecommendedTemperature;
    this.tvVisualNumber = tvVisualNumber;
  }

  /**
   * The subclass decides what assigning the view model does beyond storing it in mM.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_class and returns its binding. With attachToRoot false and a non-null
    // root, LayoutInflater still uses root to build the layout parameters of the inflated top view
    // but does not add the view to it.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes of the layout's top
    // element, so the caller must attach the view with its own parameters.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, component);
  }

  public static FragmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from fragment_class; the cast narrows the base class
    // result to this type.
    return (FragmentClassBinding)bind(component, view, R.layout.fragment_class);
  }
}
