/*
 * Carries one flag: whether the user is a VIP.
 */
package events;

public final class VipStatusEvent {
    public final boolean isVip;

    public VipStatusEvent(boolean z) {
        this.isVip = z;
    }
}
