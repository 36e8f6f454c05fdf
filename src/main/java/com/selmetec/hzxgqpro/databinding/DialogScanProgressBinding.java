/*
 * Abstract binding for the scan progress dialog layout. It holds a close ImageView, the custom
 * ScanProgressView ring with a value TextView, a horizontal ProgressBar with a description
 * TextView, and three step LinearLayouts for read, identify and match, each with a number TextView
 * and a status TextView. All fourteen views are final fields set once in the constructor, which
 * takes them in alphabetical order of field name. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default one to deprecated twins, which inflate or bind
 * R.layout.dialog_scan_progress and cast the result.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.selmetec.hzxgqpro.view.ScanProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class DialogScanProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseProgress;

  @NonNull
  public final ProgressBar scanHorizontalProgress;

  /**
   * ScanProgressView is the app's own view class. The subclass casts slot 2 of the bindings array
   * to it, so the layout must declare that exact type for this id.
   */
  @NonNull
  public final ScanProgressView scanProgressRing;

  /**
   * The step rows are exposed as plain LinearLayouts; nothing here ties a number or status
   * TextView to its row beyond the field names.
   */
  @NonNull
  public final LinearLayout stepIdentifyGames;

  @NonNull
  public final LinearLayout stepMatchPlans;

  @NonNull
  public final LinearLayout stepReadApps;

  @NonNull
  public final TextView tvScanProgressDescription;

  @NonNull
  public final TextView tvScanProgressValue;

  @NonNull
  public final TextView tvStepIdentifyNumber;

  @NonNull
  public final TextView tvStepIdentifyStatus;

  @NonNull
  public final TextView tvStepMatchNumber;

  @NonNull
  public final TextView tvStepMatchStatus;

  @NonNull
  public final TextView tvStepReadNumber;

  @NonNull
  public final TextView tvStepReadStatus;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The fourteen view arguments must arrive in exactly this order. The subclass maps them from
   * layout slots: for example, the ring from slot 2 goes third and the progress bar from slot 4
   * goes second.
   */
  protected DialogScanProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCloseProgress, ProgressBar scanHorizontalProgress, ScanProgressView scanProgressRing, LinearLayout stepIdentifyGames, LinearLayout stepMatchPlans, LinearLayout stepReadApps, TextView tvScanProgressDescription, TextView tvScanProgressValue, TextView tvStepIdentifyNumber, TextView tvStepIdentifyStatus, TextView tvStepMatchNumber, TextView tvStepMatchStatus, TextView tvStepReadNumber, TextView tvStepReadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseProgress = btnCloseProgress;
    this.scanHorizontalProgress = scanHorizontalProgress;
    this.scanProgressRing = scanProgressRing;
    this.stepIdentifyGames = stepIdentifyGames;
    this.stepMatchPlans = stepMatchPlans;
    this.stepReadApps = stepReadApps;
    this.tvScanProgressDescription = tvScanProgressDescription;
    this.tvScanProgressValue = tvScanProgressValue;
    this.tvStepIdentifyNumber = tvStepIdentifyNumber;
    this.tvStepIdentifyStatus = tvStepIdentifyStatus;
    this.tvStepMatchNumber = tvStepMatchNumber;
    this.tvStepMatchStatus = tvStepMatchStatus;
    this.tvStepReadNumber = tvStepReadNumber;
    this.tvStepReadStatus = tvStepReadStatus;
  }

  /**
   * The subclass only stores M; no view update follows.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static DialogScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanProgressBinding>inflateInternal(inflater, R.layout.dialog_scan_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the root are not applied to any container until the
    // caller adds the view.
    return ViewDataBinding.<DialogScanProgressBinding>inflateInternal(inflater, R.layout.dialog_scan_progress, null, false, component);
  }

  public static DialogScanProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScanProgressBinding)bind(component, view, R.layout.dialog_scan_progress);
  }
}
