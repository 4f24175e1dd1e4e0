package androidx.databinding;

/**
 * The app's DataBindingComponent, which the data binding compiler generates per app. The app's
 * binding adapters (tc.util.BindingAdapters) are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
