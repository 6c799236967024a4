// Stand-in for the interface that data binding generates per app (in no artifact); this app binds no adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
