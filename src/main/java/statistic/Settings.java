/*
 * Set of enabled switch names; a name counts as enabled only after it is added.
 */
package statistic;

import java.util.HashSet;
import java.util.Set;

public abstract class Settings {

    public static final Set<String> enabled = new HashSet<>();

    public static boolean isEnabled(String str) {
        return enabled.contains(str);
    }
}
