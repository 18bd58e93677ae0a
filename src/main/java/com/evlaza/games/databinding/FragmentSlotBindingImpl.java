/*
 * Data-binding implementation for the slot layout. The public constructor collects the layout's
 * views into an 18-slot array, and the private one hands them, cast to their types, to the
 * generated base class. invalidateAll marks work and requests a rebind, hasPendingBindings reads
 * the dirty flags, and executeBindings only clears them. The viewmodel variable is stored but
 * drives no view.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bubble.shooter.mania2021.R;

/**
 * This layout has no expressions or listeners. Its views are looked up once and never updated
 * here.
 */
public class FragmentSlotBindingImpl extends FragmentSlotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot index in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 17 come from ids. Slot 0 is the root, so the array size passed below is 18.
        sViewsWithIds.put(R.id.broadcast, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.end_indicator, 3);
        sViewsWithIds.put(R.id.jackpot_spin, 4);
        sViewsWithIds.put(R.id.left_count, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.slot1, 7);
        sViewsWithIds.put(R.id.slot2, 8);
        sViewsWithIds.put(R.id.slot3, 9);
        sViewsWithIds.put(R.id.slot_anim, 10);
        sViewsWithIds.put(R.id.slot_countdown, 11);
        sViewsWithIds.put(R.id.slot_option, 12);
        sViewsWithIds.put(R.id.slot_progress, 13);
        sViewsWithIds.put(R.id.slot_view, 14);
        sViewsWithIds.put(R.id.start_indicator, 15);
        sViewsWithIds.put(R.id.start_slot, 16);
        sViewsWithIds.put(R.id.tips, 17);
    }

    public FragmentSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and puts each view whose id is in the map at its
        // index, e.g. the view with R.id.tips lands at 17. No includes are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.broadcast_view.BroadcastView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[13]
            , (com.evlaza.common.widget.customview.InterceptLinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag used to find the root now that it is held in slotBg.
        this.slotBg.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit, marking one pending
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the constructor always
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 10 is accepted and its value is cast, so a value that is not a SlotViewModel
        // throws ClassCastException; any other id returns false.
        if (10 == variableId) {
            setViewmodel((com.evlaza.games.controller.slot.viewmodel.SlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.games.controller.slot.viewmodel.SlotViewModel Viewmodel) {
        // Touches no dirty flag and requests no rebind, so setting it alone changes nothing on
        // screen.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses to set the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
