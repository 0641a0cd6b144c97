package android.databinding;

/**
 * The component interface the data-binding compiler would generate. This app has no binding
 * adapters of its own, so it declares nothing.
 */
public interface DataBindingComponent {
}
