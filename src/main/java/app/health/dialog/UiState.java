/*
 * Marker interface for UI state values; it declares no members.
 */
package app.health.dialog;

public interface UiState {
}
