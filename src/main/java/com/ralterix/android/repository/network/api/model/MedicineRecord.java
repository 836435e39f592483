package com.ralterix.android.repository.network.api.model;

/**
 * time is a time of day such as "8:30".
 */
public final class MedicineRecord {
    public long id;
    public String name;
    public String time;
}
