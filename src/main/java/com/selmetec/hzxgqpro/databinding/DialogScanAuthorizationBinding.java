/*
 * Abstract binding for the scan authorization dialog layout. It exposes the cancel and start
 * TextViews as final fields, which the subclass constructor fills once, plus the bindable M. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default one to their
 * deprecated twins. Those twins inflate or bind R.layout.dialog_scan_authorization and cast the
 * result to this type.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class DialogScanAuthorizationBinding extends ViewDataBinding {
  /**
   * Both buttons are plain TextViews, and the layout binds no handler, so whoever holds the
   * binding must attach any click listeners to these references.
   */
  @NonNull
  public final TextView btnCancelScan;

  @NonNull
  public final TextView btnStartScan;

  @Bindable
  protected BaseViewModel mM;

  protected DialogScanAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancelScan, TextView btnStartScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelScan = btnCancelScan;
    this.btnStartScan = btnStartScan;
  }

  /**
   * Implemented by the subclass, which only stores the reference.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static DialogScanAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanAuthorizationBinding>inflateInternal(inflater, R.layout.dialog_scan_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root comes back detached and the caller must attach it.
    return ViewDataBinding.<DialogScanAuthorizationBinding>inflateInternal(inflater, R.layout.dialog_scan_authorization, null, false, component);
  }

  public static DialogScanAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScanAuthorizationBinding)bind(component, view, R.layout.dialog_scan_authorization);
  }
}
