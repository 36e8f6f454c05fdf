/*
 * Declares the typed view references for the activity_preset_detail layout and the static entry
 * points that produce a binding for it. The inflate overloads build the view tree from
 * R.layout.activity_preset_detail through ViewDataBinding.inflateInternal, and bind attaches to a
 * tree that already exists. The overloads without a component use
 * DataBindingUtil.getDefaultComponent. A concrete subclass fills the eight final view fields
 * through the protected constructor and implements setM, while getM returns whatever mM holds.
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

public abstract class ActivityPresetDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advancedSettingList;

  @NonNull
  public final LinearLayout btnApplyPlan;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout detailHeader;

  @NonNull
  public final LinearLayout keyParameterList;

  @NonNull
  public final TextView tvApplyPlan;

  @NonNull
  public final TextView tvCurrentPlanName;

  @NonNull
  public final TextView tvDetailTitle;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Each view argument is stored as given; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityPresetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout advancedSettingList, LinearLayout btnApplyPlan, TextView btnBack, LinearLayout detailHeader, LinearLayout keyParameterList, TextView tvApplyPlan, TextView tvCurrentPlanName, TextView tvDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedSettingList = advancedSettingList;
    this.btnApplyPlan = btnApplyPlan;
    this.btnBack = btnBack;
    this.detailHeader = detailHeader;
    this.keyParameterList = keyParameterList;
    this.tvApplyPlan = tvApplyPlan;
    this.tvCurrentPlanName = tvCurrentPlanName;
    this.tvDetailTitle = tvDetailTitle;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityPresetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPresetDetailBinding>inflateInternal(inflater, R.layout.activity_preset_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the tree comes back unattached.
    return ViewDataBinding.<ActivityPresetDetailBinding>inflateInternal(inflater, R.layout.activity_preset_detail, null, false, component);
  }

  public static ActivityPresetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityPresetDetailBinding)bind(component, view, R.layout.activity_preset_detail);
  }
}
