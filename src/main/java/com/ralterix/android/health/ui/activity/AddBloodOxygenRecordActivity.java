/*
 * Screen for one blood oxygen reading. A gallery picker lists 70 to 100 and starts at oxygenValue.
 * Save sends oxygenValue with the record time to BloodOxygenRepository.addRecord. The level text
 * comes from updateLevel, which maps a 1-based level onto LEVELS.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;

import app.health.dialog.DialogFactory;
import app.health.misc.ValueSelectListener;

import com.ralterix.android.health.R;
import com.ralterix.android.health.views.gallery.IndexZhouTextAdapter;
import com.ralterix.android.repository.BloodOxygenRepository;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

import java.util.Arrays;
import java.util.List;

import callbacks.RepositoryTask;
import kotlin.coroutines.Continuation;

/**
 * Add a blood oxygen record: the saturation picker (%) and its level, 1 to 3.
 */
public final class AddBloodOxygenRecordActivity extends AddRecordActivity {
    /**
     * Ordered from lowest to normal. updateLevel's levels 1, 2 and 3 pick indexes 0, 1 and 2.
     */
    public static final List<BloodStatusBean> LEVELS = Arrays.asList(
            new BloodStatusBean("低氧血症", "<90%", 0xFFE53935),
            new BloodStatusBean("供氧不足", "90%-94%", 0xFFF5A623),
            new BloodStatusBean("正常", "95%-100%", 0xFF3EC2AE));
    public IndexZhouTextAdapter zhouTextAdapter;
    public int oxygenValue = 98;
    public int lowLimit = 90;
    public int normalMin = 90;
    public int normalMax = 94;
    public int highLimit = 94;

    /**
     * level must be 1 to 3. For example, level 3 shows LEVELS.get(2), the normal entry.
     */
    public static void updateLevel(AddBloodOxygenRecordActivity activity, int level) {
        activity.showLevel(LEVELS.get(level - 1));
    }

    @Override
    public final View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_add_blood_oxygen_record, null, false);
    }

    @Override
    public final void initView() {
        super.initView();
        zhouTextAdapter = new IndexZhouTextAdapter(this, values(70, 100));
        // The list starts at 70, so the position is the value minus 70: the default 98 opens at
        // position 28.
        initPicker(R.id.gv_value, zhouTextAdapter, new ValueSelectListener(this, 0), oxygenValue - 70);
    }

    @Override
    public final void showTip() {
        DialogFactory.showBloodOxygenDialog(this, LEVELS);
    }

    @Override
    public final Object save(String time, Continuation continuation) {
        return ((BloodOxygenRepository) RepositoryTask.repository(BloodOxygenRepository.class)).addRecord(oxygenValue, time, continuation);
    }
}
