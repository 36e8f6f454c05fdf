/*
 * Keeps final references to the six id-bearing views of activity_custom_plan_list and a
 * BaseViewModel slot mM. Static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_custom_plan_list, the bind overloads reach ViewDataBinding.bind with the same
 * id, and the versions without a component fill in DataBindingUtil's default one.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class ActivityCustomPlanListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCreateCustomPlan;

  @NonNull
  public final LinearLayout customPlanHeader;

  @NonNull
  public final LinearLayout customPlanList;

  @NonNull
  public final TextView tvEmptyPlans;

  @NonNull
  public final TextView tvSavedCount;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Views come in alphabetical field order; two LinearLayout and four TextView parameters share
   * types, so a swapped argument compiles but points a field at the wrong view.
   */
  protected ActivityCustomPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnCreateCustomPlan, LinearLayout customPlanHeader, LinearLayout customPlanList, TextView tvEmptyPlans, TextView tvSavedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreateCustomPlan = btnCreateCustomPlan;
    this.customPlanHeader = customPlanHeader;
    this.customPlanList = customPlanList;
    this.tvEmptyPlans = tvEmptyPlans;
    this.tvSavedCount = tvSavedCount;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  /**
   * Null until setM has stored a value.
   */
  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityCustomPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomPlanListBinding>inflateInternal(inflater, R.layout.activity_custom_plan_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: layout_ attributes on the root element are not resolved against a container.
    return ViewDataBinding.<ActivityCustomPlanListBinding>inflateInternal(inflater, R.layout.activity_custom_plan_list, null, false, component);
  }

  public static ActivityCustomPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomPlanListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_custom_plan_list tree; the result is cast to this
    // class.
    return (ActivityCustomPlanListBinding)bind(component, view, R.layout.activity_custom_plan_list);
  }
}
