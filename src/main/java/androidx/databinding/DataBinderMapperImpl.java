/*
 * Picks the binding class for an inflated layout by checking both the requested layout id and the
 * root view's tag. Each of the three layouts maps to one generated implementation, built from the
 * same component and view.
 */
package androidx.databinding;

import android.view.View;

import com.bubble.shooter.mania2021.R;
import com.evlaza.games.databinding.FragmentGodViewBindingImpl;
import com.evlaza.games.databinding.FragmentLoginBindingImpl;
import com.evlaza.games.databinding.FragmentSlotBindingImpl;

/**
 * Maps this app's binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and compared by equals against each literal, so a null or
        // non-string tag fails every branch.
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_god_view && "layout/fragment_god_view_0".equals(tag)) {
            return new FragmentGodViewBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_login && "layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_slot && "layout/fragment_slot_0".equals(tag)) {
            return new FragmentSlotBindingImpl(component, view);
        }
        // Reached for an unknown layout id or a tag that does not match its layout, e.g.
        // fragment_login inflated with the slot layout's tag.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
}
