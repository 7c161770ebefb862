package androidx.databinding;

/**
 * Stands in for the interface that the data-binding compiler generates for each app. The app's
 * binding adapters are all static, so the generated interface declares no getters.
 */
public interface DataBindingComponent {
}
