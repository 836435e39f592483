/*
 * Adds nothing to BloodStatusAdapter and binds the same name, colour and range rows.
 */
package com.ralterix.android.health.adapter;

public final class BloodOxygenTypeAdapter extends BloodStatusAdapter {
}
