package androidx.databinding;

/**
 * Written by the data-binding generator in a Gradle build; the app binds no adapters, so it is empty.
 */
public interface DataBindingComponent {
}
