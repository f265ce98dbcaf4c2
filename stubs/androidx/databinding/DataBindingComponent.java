// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// generates per app (no registry here serves the databinding runtime). The app binds no adapters
// through a component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
