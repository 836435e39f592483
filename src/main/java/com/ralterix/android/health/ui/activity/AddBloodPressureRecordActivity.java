/*
 * Screen for a blood pressure reading. It has two gallery pickers, systolic 60 to 250 and
 * diastolic 40 to 150, each with a BloodPressureSelectListener tagged 0 or 1. updatePressureLevel
 * classifies the pair with levelOf and shows that LEVELS entry. Save sends systolic, diastolic and
 * the time to BloodPressureRepository.addRecord.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;

import app.health.dialog.DialogFactory;
import app.health.misc.BloodPressureSelectListener;

import com.ralterix.android.health.R;
import com.ralterix.android.health.views.gallery.BloodPressureValueAdapter;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

import java.util.Arrays;
import java.util.List;

import callbacks.RepositoryTask;
import kotlin.coroutines.Continuation;

/**
 * Add a blood pressure record: systolic and diastolic pickers, the level of the pair.
 */
public final class AddBloodPressureRecordActivity extends AddRecordActivity {
    /**
     * Indexed directly by levelOf's result, 0 to 3, so the order must stay low, normal,
     * high-normal, high.
     */
    public static final List<BloodStatusBean> LEVELS = Arrays.asList(
            new BloodStatusBean("偏低", "收缩压<90 或 舒张压<60", 0xFF1E88E5),
            new BloodStatusBean("正常", "收缩压<120 且 舒张压<80", 0xFF3EC2AE),
            new BloodStatusBean("正常高值", "收缩压<140 且 舒张压<90", 0xFFF5A623),
            new BloodStatusBean("高血压", "收缩压≥140 或 舒张压≥90", 0xFFE53935));
    public int systolic = 120;
    public int diastolic = 80;

    /**
     * Higher bands are tested first, so one high value decides the result. 130/70 gives 2, 85/95
     * gives 3 despite the low systolic, 110/70 gives 1, and 85/70 gives 0.
     */
    public static int levelOf(int systolic, int diastolic) {
        if (systolic >= 140 || diastolic >= 90) {
            return 3;
        }
        if (systolic >= 120 || diastolic >= 80) {
            return 2;
        }
        // Reached only when the pair is below 120/80. Either value under its floor makes the
        // result low.
        return systolic < 90 || diastolic < 60 ? 0 : 1;
    }

    @Override
    public final View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_add_blood_pressure_record, null, false);
    }

    @Override
    public final void initView() {
        super.initView();
        // Positions are the value minus the list start: the defaults 120 and 80 open at positions
        // 60 and 40.
        BloodPressureValueAdapter systolicAdapter = new BloodPressureValueAdapter(this, values(60, 250));
        initPicker(R.id.gv_systolic, systolicAdapter, new BloodPressureSelectListener(this, systolicAdapter, 0), systolic - 60);
        BloodPressureValueAdapter diastolicAdapter = new BloodPressureValueAdapter(this, values(40, 150));
        initPicker(R.id.gv_diastolic, diastolicAdapter, new BloodPressureSelectListener(this, diastolicAdapter, 1), diastolic - 40);
    }

    public final void updatePressureLevel(int systolic, int diastolic) {
        showLevel(LEVELS.get(levelOf(systolic, diastolic)));
    }

    @Override
    public final void showTip() {
        DialogFactory.showBloodPressureDialog(this, LEVELS);
    }

    @Override
    public final Object save(String time, Continuation continuation) {
        return ((BloodPressureRepository) RepositoryTask.repository(BloodPressureRepository.class)).addRecord(systolic, diastolic, time, continuation);
    }
}
