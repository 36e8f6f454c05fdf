/*
 * Holds the six view references for the activity_scan_result layout and offers static factories
 * that return a binding of this type. inflate builds a new tree from
 * R.layout.activity_scan_result, with or without a parent, and bind wraps a tree already inflated
 * from that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent to
 * the deprecated ones that take it, so both paths end in the same ViewDataBinding call. getM
 * exposes mM, which setM in ActivityScanResultBindingImpl writes.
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

public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LinearLayout gameList;

  @NonNull
  public final LinearLayout scanResultHeader;

  @NonNull
  public final TextView tvEmptyGames;

  @NonNull
  public final TextView tvScanResultSummary;

  /**
   * Starts null; getM returns it unchanged and may return null.
   */
  @Bindable
  protected BaseViewModel mM;

  protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnContinue, LinearLayout gameList, LinearLayout scanResultHeader, TextView tvEmptyGames, TextView tvScanResultSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.gameList = gameList;
    this.scanResultHeader = scanResultHeader;
    this.tvEmptyGames = tvEmptyGames;
    this.tvScanResultSummary = tvScanResultSummary;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root through unchanged; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is not attached to any view.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }

  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for activity_scan_result being of this type.
    return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
  }
}
