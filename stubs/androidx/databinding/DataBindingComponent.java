package androidx.databinding;

/** Stand-in for the data binding runtime's component interface (the androidx.databinding:databinding-runtime AAR is not on the class path here). */
public interface DataBindingComponent {
}
