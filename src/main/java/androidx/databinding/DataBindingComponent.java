package androidx.databinding;

/**
 * The binding component interface that the data binding compiler generates for an app. This app
 * declares no binding adapters of its own, so it has no members; the bindings only pass it on.
 */
public interface DataBindingComponent {
}
