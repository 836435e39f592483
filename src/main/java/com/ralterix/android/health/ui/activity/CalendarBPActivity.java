/*
 * Type 0: the blood pressure calendar and its records.
 */
package com.ralterix.android.health.ui.activity;

public final class CalendarBPActivity extends CalendarRecordActivity {

    public CalendarBPActivity() {
        super(0);
    }
}
