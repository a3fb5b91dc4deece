// A stand-in for the data-binding runtime (not served here): the component type bindings are handed.
package androidx.databinding;

public interface DataBindingComponent {
}
