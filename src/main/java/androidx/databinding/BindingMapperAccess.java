/*
 * The app's DataBinderMapperImpl builds some bindings itself: it maps the tagged views, constructs
 * the binding from them, and attaches it to its root. ViewDataBinding keeps those steps protected,
 * so this class, in ViewDataBinding's own package, hands them on unchanged.
 */
package androidx.databinding;

import android.view.View;

public final class BindingMapperAccess {
    private BindingMapperAccess() {
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, android.util.SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
            ViewDataBinding.IncludedLayouts includes, android.util.SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, roots, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View view) {
        binding.setRootTag(view);
    }

    public static void setRootTag(ViewDataBinding binding, View[] views) {
        binding.setRootTag(views);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding child) {
        binding.setContainedBinding(child);
    }
}
