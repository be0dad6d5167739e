// Stand-in for the data-binding runtime.
package android.databinding;

public abstract class ViewDataBinding {
}
