package androidx.databinding;

/**
 * The program's data binding component, which the generated bindings take. The program's layouts
 * use no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
