/*
 * Stand-in for androidx.databinding.DataBindingComponent, the interface that the Android data
 * binding compiler generates into each app (it is in no published artifact). The app has no
 * instance binding adapters, so the generated interface declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
