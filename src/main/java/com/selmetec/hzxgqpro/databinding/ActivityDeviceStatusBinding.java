/*
 * Holds final references to the eight id-bearing views of activity_device_status (three
 * LinearLayout containers and five TextViews) and a BaseViewModel slot mM. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.activity_device_status, the bind overloads
 * reach ViewDataBinding.bind with the same id, and the versions without a component supply
 * DataBindingUtil's default one; the subclass finds the views and stores mM.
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

public abstract class ActivityDeviceStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnRefreshDeviceStatus;

  @NonNull
  public final LinearLayout deviceInfoList;

  @NonNull
  public final LinearLayout deviceMetricList;

  @NonNull
  public final LinearLayout deviceStatusHeader;

  @NonNull
  public final TextView tvDeviceRecommendation;

  @NonNull
  public final TextView tvDeviceScore;

  @NonNull
  public final TextView tvDeviceSummary;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Eight views in alphabetical field order; with five TextView parameters a swap compiles
   * silently, so keep this order in step with the subclass.
   */
  protected ActivityDeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnRefreshDeviceStatus, LinearLayout deviceInfoList, LinearLayout deviceMetricList, LinearLayout deviceStatusHeader, TextView tvDeviceRecommendation, TextView tvDeviceScore, TextView tvDeviceSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRefreshDeviceStatus = btnRefreshDeviceStatus;
    this.deviceInfoList = deviceInfoList;
    this.deviceMetricList = deviceMetricList;
    this.deviceStatusHeader = deviceStatusHeader;
    this.tvDeviceRecommendation = tvDeviceRecommendation;
    this.tvDeviceScore = tvDeviceScore;
    this.tvDeviceSummary = tvDeviceSummary;
  }

  /**
   * The subclass writes the value into mM, read back by getM.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceStatusBinding>inflateInternal(inflater, R.layout.activity_device_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceStatusBinding>inflateInternal(inflater, R.layout.activity_device_status, null, false, component);
  }

  public static ActivityDeviceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; view must be the root of an activity_device_status
    // tree.
    return (ActivityDeviceStatusBinding)bind(component, view, R.layout.activity_device_status);
  }
}
