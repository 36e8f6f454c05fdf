/*
 * Exposes final references to the nine id-bearing views of activity_custom_plan_edit (six
 * LinearLayout containers, two TextViews and one EditText) plus a BaseViewModel slot mM. Callers
 * obtain an instance through inflate, which reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_custom_plan_edit, or through bind on an already-inflated root; the subclass
 * locates the views and supplies setM.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class ActivityCustomPlanEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advancedSettingList;

  @NonNull
  public final LinearLayout basicSettingList;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSaveCustomPlan;

  @NonNull
  public final LinearLayout customEditHeader;

  @NonNull
  public final LinearLayout detailSettingList;

  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final LinearLayout performanceSettingList;

  @NonNull
  public final LinearLayout presetControlList;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Nine views arrive in alphabetical field order, not layout order; a subclass must keep that
   * order, since adjacent LinearLayout parameters would accept a swapped view without any compile
   * error.
   */
  protected ActivityCustomPlanEditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout advancedSettingList, LinearLayout basicSettingList, TextView btnBack, TextView btnSaveCustomPlan, LinearLayout customEditHeader, LinearLayout detailSettingList, EditText etPlanName, LinearLayout performanceSettingList, LinearLayout presetControlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedSettingList = advancedSettingList;
    this.basicSettingList = basicSettingList;
    this.btnBack = btnBack;
    this.btnSaveCustomPlan = btnSaveCustomPlan;
    this.customEditHeader = customEditHeader;
    this.detailSettingList = detailSettingList;
    this.etPlanName = etPlanName;
    this.performanceSettingList = performanceSettingList;
    this.presetControlList = presetControlList;
  }

  /**
   * Implemented by the subclass to store the value into mM.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  /**
   * Null until setM has stored a value.
   */
  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityCustomPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomPlanEditBinding>inflateInternal(inflater, R.layout.activity_custom_plan_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching; the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityCustomPlanEditBinding>inflateInternal(inflater, R.layout.activity_custom_plan_edit, null, false, component);
  }

  public static ActivityCustomPlanEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomPlanEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_custom_plan_edit tree; the returned binding is cast
    // to this type.
    return (ActivityCustomPlanEditBinding)bind(component, view, R.layout.activity_custom_plan_edit);
  }
}
