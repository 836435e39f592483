/*
 * One blood-oxygen reading: id, an integer value and its time.
 */
package com.ralterix.android.repository.network.api.model;

public final class BloodOxygenRecord {
    public long id;
    public int value;
    public String time;
}
