package androidx.databinding;

/**
 * What the data binding compiler generates for an app: the component through which bindings
 * reach instance binding adapters. The app's binding adapters are all static, so it declares no
 * getters; written by hand since no data binding compiler runs in this build.
 */
public interface DataBindingComponent {
}
