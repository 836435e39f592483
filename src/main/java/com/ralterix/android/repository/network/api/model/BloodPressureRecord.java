/*
 * Gson fills these fields by name from the JSON record.
 */
package com.ralterix.android.repository.network.api.model;

/**
 * time is "yyyy-MM-dd HH:mm".
 */
public final class BloodPressureRecord {
    public long id;
    public int systolic;
    public int diastolic;
    public String time;
}
