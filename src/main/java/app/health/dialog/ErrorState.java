/*
 * UI state carrying an error message, compared by value: two ErrorStates are equal when their
 * messages are equal, with two nulls counting as equal.
 */
package app.health.dialog;

import app.health.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements UiState {

    public final String message;

    public ErrorState(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, which agrees with equals treating two null messages as
        // equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendField(new StringBuilder("Error(message="), this.message, ')');
    }
}
