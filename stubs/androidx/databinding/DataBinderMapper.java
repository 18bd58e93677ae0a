package androidx.databinding;

import android.view.View;

/** Stand-in for the data binding runtime's mapper base (the databinding-runtime AAR is not on the class path here): turns a layout id into its binding. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
