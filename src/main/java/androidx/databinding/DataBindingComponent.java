package androidx.databinding;

/**
 * Generated into every app by the data binding compiler (the runtime AAR is compiled against it and
 * ships without it). Empty: the app's binding adapters are all static.
 */
public interface DataBindingComponent {
}
