package androidx.databinding;

/**
 * Normally generated per app to collect instance binding adapters; the app declares none, so the
 * interface stays empty.
 */
public interface DataBindingComponent {
}
