package tracing;

/**
 * The trace a pay call's records belong to.
 */
public final class TraceContext {
}
