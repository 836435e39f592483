/*
 * Screen for a blood sugar reading. A gallery picker offers 1.0 to 33.3 in steps of 0.1, and two
 * radio groups set firstChoice and secondChoice through BloodSugarRadioListener. updateSugarLevel
 * grades a value against the LIMITS row for the current choices and shows that LEVELS entry. Save
 * sends sugarValue and both choices with the time to BloodSugarRepository.addRecord.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import app.health.dialog.DialogFactory;
import app.health.misc.BloodSugarRadioListener;
import app.health.misc.BloodSugarValueSelectListener;

import com.ralterix.android.health.R;
import com.ralterix.android.health.views.gallery.BloodPressureValueAdapter;
import com.ralterix.android.repository.BloodSugarRepository;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import callbacks.RepositoryTask;
import kotlin.coroutines.Continuation;
import picker.ValueItem;

/**
 * Add a blood sugar record (mmol/L); firstChoice 0 fasting, 1 after a meal; secondChoice 1 diabetic.
 */
public final class AddBloodSugarRecordActivity extends AddRecordActivity {
    /**
     * Indexed by levelOf's result, 0 to 3, in rising order.
     */
    public static final List<BloodStatusBean> LEVELS = Arrays.asList(
            new BloodStatusBean("偏低", "<3.9（糖尿病 <4.4）", 0xFF1E88E5),
            new BloodStatusBean("正常", "空腹<6.1，餐后<7.8（糖尿病 空腹<7.0，餐后<10.0）", 0xFF3EC2AE),
            new BloodStatusBean("偏高", "空腹<7.0，餐后<11.1（糖尿病 空腹<10.0，餐后<13.9）", 0xFFF5A623),
            new BloodStatusBean("高", "空腹≥7.0，餐后≥11.1（糖尿病 空腹≥10.0，餐后≥13.9）", 0xFFE53935));
    // Lower bounds of normal, high and very high, by firstChoice + 2 * secondChoice
    public static final double[][] LIMITS = {{3.9, 6.1, 7.0}, {3.9, 7.8, 11.1}, {4.4, 7.0, 10.0}, {4.4, 10.0, 13.9}};
    public double sugarValue = 5.6;
    public int firstChoice;
    public int secondChoice;

    /**
     * Counts how many of the row's three bounds the value reaches. Fasting diabetic (0, 1) uses
     * row 2, {4.4, 7.0, 10.0}, so 8.2 gives 2 and exactly 10.0 gives 3.
     */
    public static int levelOf(double value, int firstChoice, int secondChoice) {
        // Both choices must be 0 or 1, or the row index falls outside the four rows.
        double[] limits = LIMITS[firstChoice + 2 * secondChoice];
        return value < limits[0] ? 0 : value < limits[1] ? 1 : value < limits[2] ? 2 : 3;
    }

    @Override
    public final View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_add_blood_sugar_record, null, false);
    }

    @Override
    public final void initView() {
        super.initView();
        ArrayList items = new ArrayList();
        // Each item's label is i/10 to one decimal, with Locale.US keeping the dot as the
        // separator. There are 324 items, from i = 10 to i = 333.
        for (int i = 10; i <= 333; i++) {
            items.add(new ValueItem(String.format(Locale.US, "%.1f", i / 10.0), i));
        }
        BloodPressureValueAdapter adapter = new BloodPressureValueAdapter(this, items);
        // Position 46 holds i = 56, labelled 5.6, which matches the sugarValue default.
        initPicker(R.id.gv_value, adapter, new BloodSugarValueSelectListener(this, adapter), 46);
        ((RadioGroup) findViewById(R.id.rg_first_choice)).setOnCheckedChangeListener(new BloodSugarRadioListener(this, 0));
        ((RadioGroup) findViewById(R.id.rg_second_choice)).setOnCheckedChangeListener(new BloodSugarRadioListener(this, 1));
    }

    public final void updateSugarLevel(double value) {
        showLevel(LEVELS.get(levelOf(value, firstChoice, secondChoice)));
    }

    @Override
    public final void showTip() {
        DialogFactory.showBloodSugarDialog(this, LEVELS);
    }

    @Override
    public final Object save(String time, Continuation continuation) {
        return ((BloodSugarRepository) RepositoryTask.repository(BloodSugarRepository.class)).addRecord(sugarValue, firstChoice, secondChoice, time, continuation);
    }
}
