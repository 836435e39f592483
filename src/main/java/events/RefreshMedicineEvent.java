package events;

/**
 * Posted on the event bus; carries nothing.
 */
public final class RefreshMedicineEvent {
}
