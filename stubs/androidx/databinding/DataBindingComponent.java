// Stands in for androidx.databinding.DataBindingComponent, which the data binding compiler generates into the app;
// the app declares no binding adapters that need a component, so it is the plain empty interface.
package androidx.databinding;

public interface DataBindingComponent {
}
