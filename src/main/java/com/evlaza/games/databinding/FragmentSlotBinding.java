/*
 * Holds typed references to the views of the fragment_slot layout and a bindable SlotViewModel.
 * The views include three RecyclerViews (slot1 to slot3), progress views and a BroadcastView.
 * Static factories inflate fragment_slot or attach to an existing tree through ViewDataBinding's
 * inflateInternal and bind, which choose the concrete subclass for the layout and pass each view
 * to this constructor. The view fields are final, so the view set is fixed once the binding
 * exists; only the view model changes, through the subclass's setViewmodel.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bubble.shooter.mania2021.R;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.evlaza.common.widget.broadcast_view.BroadcastView;
import com.evlaza.common.widget.customview.InterceptLinearLayout;
import com.evlaza.games.controller.slot.viewmodel.SlotViewModel;

public abstract class FragmentSlotBinding extends ViewDataBinding {
  @NonNull
  public final BroadcastView broadcast;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView endIndicator;

  @NonNull
  public final TextView jackpotSpin;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView slot1;

  @NonNull
  public final RecyclerView slot2;

  @NonNull
  public final RecyclerView slot3;

  @NonNull
  public final ImageView slotAnim;

  @NonNull
  public final RelativeLayout slotBg;

  @NonNull
  public final TextView slotCountdown;

  @NonNull
  public final TextView slotOption;

  @NonNull
  public final DonutProgress slotProgress;

  @NonNull
  public final InterceptLinearLayout slotView;

  @NonNull
  public final ImageView startIndicator;

  @NonNull
  public final RelativeLayout startSlot;

  @NonNull
  public final TextView tips;

  /**
   * Marked Bindable so the library assigns viewmodel a property id; getViewmodel returns it, and
   * it may be null until a model is set.
   */
  @Bindable
  protected SlotViewModel mViewmodel;

  /**
   * The arguments arrive in this fixed order from the subclass. slot1, slot2 and slot3 share the
   * RecyclerView type, and several TextView and ImageView parameters also repeat, so swapped
   * arguments compile but bind the wrong view.
   */
  protected FragmentSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BroadcastView broadcast, ImageView close, ImageView endIndicator, TextView jackpotSpin,
      TextView leftCount, ProgressBar progressBar, RecyclerView slot1, RecyclerView slot2,
      RecyclerView slot3, ImageView slotAnim, RelativeLayout slotBg, TextView slotCountdown,
      TextView slotOption, DonutProgress slotProgress, InterceptLinearLayout slotView,
      ImageView startIndicator, RelativeLayout startSlot, TextView tips) {
    // Must run first so the base class holds the binding component, root and observable field
    // count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcast = broadcast;
    this.close = close;
    this.endIndicator = endIndicator;
    this.jackpotSpin = jackpotSpin;
    this.leftCount = leftCount;
    this.progressBar = progressBar;
    this.slot1 = slot1;
    this.slot2 = slot2;
    this.slot3 = slot3;
    this.slotAnim = slotAnim;
    this.slotBg = slotBg;
    this.slotCountdown = slotCountdown;
    this.slotOption = slotOption;
    this.slotProgress = slotProgress;
    this.slotView = slotView;
    this.startIndicator = startIndicator;
    this.startSlot = startSlot;
    this.tips = tips;
  }

  /**
   * The subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable SlotViewModel viewmodel);

  @Nullable
  public SlotViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component was set, and the four-argument
    // overload passes that on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so the root view gets no layout params from a container and the
    // caller must attach it.
    return ViewDataBinding.<FragmentSlotBinding>inflateInternal(inflater, R.layout.fragment_slot, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root, when given, supplies layout params; attachToRoot true also adds the view to it.
    return ViewDataBinding.<FragmentSlotBinding>inflateInternal(inflater, R.layout.fragment_slot, root, attachToRoot, bindingComponent);
  }

  public static FragmentSlotBinding bind(@NonNull View view) {
    // view should be the root of a fragment_slot hierarchy; bind resolves the binding for that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns ViewDataBinding, so the result is cast to this type for callers.
    return (FragmentSlotBinding)bind(bindingComponent, view, R.layout.fragment_slot);
  }
}
