/*
 * Process-wide VIP flag, false until set; tests toggle it directly.
 */
package state;

public final class UserState {
    public static boolean isVip;
}
