package meter;

/**
 * Stand-in for the Bluetooth blood glucose meter's SDK (no meter can be reached here): a search
 * finds no device and says so from its own thread, as a scan callback would.
 */
public final class GlucoseMeter {

    public static void search(Runnable onNoDevice) {
        new Thread(onNoDevice).start();
    }
}
