package retry;

/**
 * A page that loads its data again on request: onReload loads it (the base fragment calls it the
 * first time the page is shown), onRetry after a failed load.
 */
public interface RetryListener {

    void onRetry();

    void onReload();
}
