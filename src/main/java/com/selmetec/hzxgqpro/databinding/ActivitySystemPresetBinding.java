/*
 * Declares the eight view references for the activity_system_preset layout, six TextViews and two
 * LinearLayouts, plus the static factories for a binding of this type. inflate builds the tree
 * from R.layout.activity_system_preset through ViewDataBinding.inflateInternal, and bind wraps a
 * tree already inflated. The forms without a component supply DataBindingUtil.getDefaultComponent.
 * A subclass sets the view fields through the protected constructor and implements setM, and getM
 * returns mM.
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

public abstract class ActivitySystemPresetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterBattery;

  @NonNull
  public final TextView filterQuality;

  @NonNull
  public final TextView filterStable;

  @NonNull
  public final LinearLayout presetHeader;

  @NonNull
  public final LinearLayout presetList;

  @NonNull
  public final TextView tvPresetListTitle;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The fields are final, so these references stay fixed for the binding's lifetime; each is
   * stored as passed.
   */
  protected ActivitySystemPresetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView filterAll, TextView filterBattery, TextView filterQuality, TextView filterStable, LinearLayout presetHeader, LinearLayout presetList, TextView tvPresetListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.filterAll = filterAll;
    this.filterBattery = filterBattery;
    this.filterQuality = filterQuality;
    this.filterStable = filterStable;
    this.presetHeader = presetHeader;
    this.presetList = presetList;
    this.tvPresetListTitle = tvPresetListTitle;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivitySystemPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root, if given, to build
    // the layout parameters.
    return ViewDataBinding.<ActivitySystemPresetBinding>inflateInternal(inflater, R.layout.activity_system_preset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemPresetBinding>inflateInternal(inflater, R.layout.activity_system_preset, null, false, component);
  }

  public static ActivitySystemPresetBinding bind(@NonNull View view) {
    // Delegates with the default component; the two-argument form casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view using R.layout.activity_system_preset,
    // and the cast narrows it to this type.
    return (ActivitySystemPresetBinding)bind(component, view, R.layout.activity_system_preset);
  }
}
