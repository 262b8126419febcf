package androidx.databinding;

/**
 * Hand-written in the shape the data-binding compiler generates: the app declares no instance
 * binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
