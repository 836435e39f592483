package com.ralterix.android.repository.network.api.model;

/**
 * One level of a reading, as the "填写说明" dialogs list them: its name, its range and its colour.
 */
public final class BloodStatusBean {
    public String name;
    public String range;
    public int color;

    public BloodStatusBean(String str, String str2, int i) {
        this.name = str;
        this.range = str2;
        this.color = i;
    }
}
