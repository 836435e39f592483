package app.health.core;

/**
 * A value computed on first read and kept.
 */
public interface LazyValue {

    Object getValue();
}
