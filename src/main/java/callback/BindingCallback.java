package callback;

/**
 * Marks a holder of a screen's view binding.
 */
public interface BindingCallback {
}
