/*
 * Stateless UI state: every IdleState equals every other one, so the hash is a fixed constant and
 * IDLE serves as the shared instance.
 */
package app.health.dialog;

public final class IdleState implements UiState {

    public static final IdleState IDLE = new IdleState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdleState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 234689333;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
