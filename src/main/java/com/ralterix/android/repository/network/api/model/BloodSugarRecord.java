package com.ralterix.android.repository.network.api.model;

/**
 * first_choice and second_choice are the two radio groups' choices, 0 or 1; time is
 * "yyyy-MM-dd HH:mm".
 */
public final class BloodSugarRecord {
    public long id;
    public double value;
    public int first_choice;
    public int second_choice;
    public String time;
}
