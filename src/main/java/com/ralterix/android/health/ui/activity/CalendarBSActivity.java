/*
 * Type 1: initView treats any type other than 0 as blood sugar.
 */
package com.ralterix.android.health.ui.activity;

public final class CalendarBSActivity extends CalendarRecordActivity {

    public CalendarBSActivity() {
        super(1);
    }
}
