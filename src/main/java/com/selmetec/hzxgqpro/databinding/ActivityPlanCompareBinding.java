/*
 * Gives typed access to the fourteen named views of the activity_plan_compare layout. These are
 * two plan cards, each with a name and a parameters TextView; a compareHeader container with texts
 * A and B; a metricList container; a recommendation title and description; and back and apply
 * TextViews. ViewDataBinding builds the subclass for R.layout.activity_plan_compare from the
 * static inflate and bind helpers. That subclass passes every view to the protected constructor,
 * which keeps each in a final field. Callers reach the views through these fields and may store a
 * BaseViewModel with setM.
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

public abstract class ActivityPlanCompareBinding extends ViewDataBinding {
  /**
   * Both actions are TextViews rather than Buttons, so any click handling is set on them directly.
   */
  @NonNull
  public final TextView btnApplyRecommendation;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout compareHeader;

  /**
   * This class exposes no views inside metricList, so anything in it must be reached through the
   * container.
   */
  @NonNull
  public final LinearLayout metricList;

  /**
   * Plan A and plan B each have a card plus name and parameters texts. Fields ending in A and B
   * pair up by that letter.
   */
  @NonNull
  public final LinearLayout planACard;

  @NonNull
  public final LinearLayout planBCard;

  @NonNull
  public final TextView tvCompareHeaderA;

  @NonNull
  public final TextView tvCompareHeaderB;

  @NonNull
  public final TextView tvPlanAName;

  @NonNull
  public final TextView tvPlanAParameters;

  @NonNull
  public final TextView tvPlanBName;

  @NonNull
  public final TextView tvPlanBParameters;

  @NonNull
  public final TextView tvRecommendationDescription;

  @NonNull
  public final TextView tvRecommendationTitle;

  /**
   * The model from setM, returned unchanged by getM. It is null until set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Takes fourteen views in alphabetical parameter order, assigned by position. Many share the
   * TextView type, so a swapped argument would bind the wrong field without any error.
   */
  protected ActivityPlanCompareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnApplyRecommendation, TextView btnBack, LinearLayout compareHeader, LinearLayout metricList, LinearLayout planACard, LinearLayout planBCard, TextView tvCompareHeaderA, TextView tvCompareHeaderB, TextView tvPlanAName, TextView tvPlanAParameters, TextView tvPlanBName, TextView tvPlanBParameters, TextView tvRecommendationDescription, TextView tvRecommendationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyRecommendation = btnApplyRecommendation;
    this.btnBack = btnBack;
    this.compareHeader = compareHeader;
    this.metricList = metricList;
    this.planACard = planACard;
    this.planBCard = planBCard;
    this.tvCompareHeaderA = tvCompareHeaderA;
    this.tvCompareHeaderB = tvCompareHeaderB;
    this.tvPlanAName = tvPlanAName;
    this.tvPlanAParameters = tvPlanAParameters;
    this.tvPlanBName = tvPlanBName;
    this.tvPlanBParameters = tvPlanBParameters;
    this.tvRecommendationDescription = tvRecommendationDescription;
    this.tvRecommendationTitle = tvRecommendationTitle;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityPlanCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. When attachToRoot is false, the caller attaches the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, with the layout fixed to activity_plan_compare.
    return ViewDataBinding.<ActivityPlanCompareBinding>inflateInternal(inflater, R.layout.activity_plan_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanCompareBinding>inflateInternal(inflater, R.layout.activity_plan_compare, null, false, component);
  }

  public static ActivityPlanCompareBinding bind(@NonNull View view) {
    // Binds an existing activity_plan_compare view tree instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type. The view should be the root of an
    // activity_plan_compare tree.
    return (ActivityPlanCompareBinding)bind(component, view, R.layout.activity_plan_compare);
  }
}
