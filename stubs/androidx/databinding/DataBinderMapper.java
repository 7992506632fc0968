// Stands in for androidx.databinding.DataBinderMapper of androidx.databinding:databinding-runtime (not served here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated, tagged layout into its binding. The data binding compiler writes one subclass per module
 * (the app's {@code com.mitetix.DataBinderMapperImpl}, and one in each library with data-bound layouts).
 */
public abstract class DataBinderMapper {

    /** The binding for the layout whose root is {@code view}, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several root views (a {@code <merge>} layout), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag {@code "layout/<name>_0"}, or 0 if this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; they are consulted as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
