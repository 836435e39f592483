package dispatch;

/**
 * Stand-in for the ad SDK's dispatcher (the ad SDK is not available): holds nothing.
 */
public final class AdDispatcher {
}
