/*
 * Concrete binding for fragment_god_view. It maps the inflated view tree into an array, hands the
 * views to the abstract parent, fills four menu rows from App state and attaches two click
 * listeners. A long dirty-flag mask records pending work: bit 0x1 marks a new view model and bit
 * 0x2 a full refresh. executeBindings reads and clears the mask under the object lock, and only
 * the 0x2 bit writes views. Clicks on schemeTest and webTest return through
 * _internalCallbackOnClick with source ids 1 and 2, which forward to the current view model if one
 * is set.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.games.app.App;
import com.evlaza.games.generated.callback.ClickCallbackListener;
import com.evlaza.model.R;

public class FragmentGodViewBindingImpl extends FragmentGodViewBinding implements ClickCallbackListener.OnClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is the root, and indexes 1
        // to 5 are absent because those five views carry binding tags that mapBindings uses to
        // find them instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.push_token, 7);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.version_info, 8);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.aaid, 9);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.umeng_device, 10);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.dokit, 11);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.cpu, 12);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.share_app_log, 13);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.instance_id, 14);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.banner_test, 15);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.rewarded_video_test, 16);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.interstitial_test, 17);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.mrec_test, 18);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.max_debugger, 19);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.adContainer, 20);
        sViewsWithIds.put(com.bubble.shooter.mania2021.R.id.mrecContainer, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 22-slot array (indexes 0 to 21) using the tags and
     * sViewsWithIds above.
     */
    public FragmentGodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange always returning false. Each
        // cast index must agree with sViewsWithIds or with the view's tag; for example, uid is
        // bindings[1] and toolbar is bindings[6].
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[15]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[12]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[11]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[14]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[17]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[18]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[7]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[16]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[3]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[13]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[5]
            , (com.evlaza.common.widget.customview.TitleBar) bindings[6]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[1]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[10]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[2]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[8]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the root and the five expression
        // views.
        this.mboundView0.setTag(null);
        this.schemeTest.setTag(null);
        this.testDeviceCountry.setTag(null);
        this.uid.setTag(null);
        this.userId.setTag(null);
        this.webTest.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback1 = new ClickCallbackListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills the rows and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other bit still set is dropped in favour of a
                // single full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setViewmodel, even though
            // executeBindings writes nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id used for viewmodel here and in notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable was not set. A non-GodViewViewModel value throws
        // ClassCastException, while null passes.
        if (10 == variableId) {
            setViewmodel((com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel Viewmodel) {
        // The field is written first. Then bit 0x1 is ORed in under the lock, observers of
        // property 10 are notified, and a rebind is scheduled.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and resets under the lock, so bits set by another thread during
            // this pass are kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelContentText = null;

            // The values come from App.getInstance() rather than from the view model, so replacing
            // the view model does not change these rows.
            if ((dirtyFlags & 0x2L) != 0) {

                // String.valueOf turns whatever getId returns into text for setContentText.
                viewmodelContentText = java.lang.String.valueOf(App.getInstance().getUserInfo().getId());
                this.schemeTest.setOnClickListener(mCallback1);
                this.testDeviceCountry.setContentText(App.getInstance().getTestDeviceCountry());
                this.uid.setContentText(java.lang.String.valueOf(App.getInstance().getUid()));
                this.userId.setContentText(viewmodelContentText);
                this.webTest.setOnClickListener(mCallback2);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // The view model is read at click time, not at bind time, so a model set after binding is
        // still used; with no model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.schemeTest();
                }
                break;
            }
            case 2: {
                // viewmodel
                com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.webApiTest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
