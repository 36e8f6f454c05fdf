/*
 * Gives typed access to the 25 views of the fragment_homepage layout and to an optional
 * BaseViewModel variable. Every field is final and set once by the protected constructor, using
 * views the concrete subclass has already located. The static factories only choose the default
 * binding component and the layout resource, leaving inflation and subclass creation to
 * ViewDataBinding. setM is abstract, so the subclass stores the model, while getM reads mM
 * directly.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLaunchConfiguredGame;

  @NonNull
  public final LinearLayout btnScanGame;

  @NonNull
  public final LinearLayout firstRunCard;

  @NonNull
  public final LinearLayout firstRunSteps;

  @NonNull
  public final LinearLayout homeAppliedContent;

  @NonNull
  public final LinearLayout homeHeader;

  /**
   * The only field typed as ScrollView, so the subclass's cast for its slot must be ScrollView
   * too.
   */
  @NonNull
  public final ScrollView homeScroll;

  @NonNull
  public final LinearLayout initialLog;

  @NonNull
  public final LinearLayout initialPlanStatusPanel;

  @NonNull
  public final TextView initialPlanStatusTitle;

  @NonNull
  public final TextView initialQuickManageTitle;

  @NonNull
  public final LinearLayout itemAdjustPlan;

  @NonNull
  public final LinearLayout itemAppliedAdjustPlan;

  @NonNull
  public final LinearLayout itemCancelOptimization;

  @NonNull
  public final LinearLayout itemDeviceStatus;

  @NonNull
  public final LinearLayout itemStartPlan;

  @NonNull
  public final TextView tvAppliedFrameRate;

  @NonNull
  public final TextView tvAppliedGameName;

  @NonNull
  public final TextView tvAppliedLog;

  @NonNull
  public final TextView tvAppliedPlanName;

  @NonNull
  public final TextView tvFirstRunDescription;

  @NonNull
  public final TextView tvFirstRunTag;

  @NonNull
  public final TextView tvFirstRunTitle;

  @NonNull
  public final TextView tvHomePageTitle;

  @NonNull
  public final TextView tvScanGameLabel;

  /**
   * Holds the layout variable; null until the subclass's setM or setVariable assigns it, so getM
   * can return null.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameter order is fixed and must match the order in which the subclass casts its binding
   * slots. A mismatch between two LinearLayouts would not fail at compile time but would wire the
   * wrong view to a field. _localFieldCount is forwarded for observable-field tracking.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLaunchConfiguredGame, LinearLayout btnScanGame, LinearLayout firstRunCard,
      LinearLayout firstRunSteps, LinearLayout homeAppliedContent, LinearLayout homeHeader,
      ScrollView homeScroll, LinearLayout initialLog, LinearLayout initialPlanStatusPanel,
      TextView initialPlanStatusTitle, TextView initialQuickManageTitle,
      LinearLayout itemAdjustPlan, LinearLayout itemAppliedAdjustPlan,
      LinearLayout itemCancelOptimization, LinearLayout itemDeviceStatus,
      LinearLayout itemStartPlan, TextView tvAppliedFrameRate, TextView tvAppliedGameName,
      TextView tvAppliedLog, TextView tvAppliedPlanName, TextView tvFirstRunDescription,
      TextView tvFirstRunTag, TextView tvFirstRunTitle, TextView tvHomePageTitle,
      TextView tvScanGameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLaunchConfiguredGame = btnLaunchConfiguredGame;
    this.btnScanGame = btnScanGame;
    this.firstRunCard = firstRunCard;
    this.firstRunSteps = firstRunSteps;
    this.homeAppliedContent = homeAppliedContent;
    this.homeHeader = homeHeader;
    this.homeScroll = homeScroll;
    this.initialLog = initialLog;
    this.initialPlanStatusPanel = initialPlanStatusPanel;
    this.initialPlanStatusTitle = initialPlanStatusTitle;
    this.initialQuickManageTitle = initialQuickManageTitle;
    this.itemAdjustPlan = itemAdjustPlan;
    this.itemAppliedAdjustPlan = itemAppliedAdjustPlan;
    this.itemCancelOptimization = itemCancelOptimization;
    this.itemDeviceStatus = itemDeviceStatus;
    this.itemStartPlan = itemStartPlan;
    this.tvAppliedFrameRate = tvAppliedFrameRate;
    this.tvAppliedGameName = tvAppliedGameName;
    this.tvAppliedLog = tvAppliedLog;
    this.tvAppliedPlanName = tvAppliedPlanName;
    this.tvFirstRunDescription = tvFirstRunDescription;
    this.tvFirstRunTag = tvFirstRunTag;
    this.tvFirstRunTitle = tvFirstRunTitle;
    this.tvHomePageTitle = tvHomePageTitle;
    this.tvScanGameLabel = tvScanGameLabel;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers any rebinding.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_homepage through ViewDataBinding. A non-null root supplies layout
    // parameters even when attachToRoot is false, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top element's layout_ attributes are dropped and the
    // caller must attach the view with its own layout parameters.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  public static FragmentHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy inflated from fragment_homepage; the cast narrows the
    // result to this type.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
