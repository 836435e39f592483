/*
 * Base for the add-record screens. Subclasses call super.initView() before their own setup,
 * because it assigns tvLevel, which showLevel writes to. They then build pickers from values lists
 * through initPicker. Saving launches AddRecordTask in the lifecycle scope. The task calls save
 * with recordTime formatted by DateFormats.displayFormat, the same format shown on screen, and
 * each subclass turns that into its repository's addRecord.
 */
package com.ralterix.android.health.ui.activity;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.health.dialog.DialogFactory;
import app.health.format.DateFormats;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.gallery.GalleryView;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

import java.util.ArrayList;
import java.util.Date;

import globals.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import picker.OnValueSelectedListener;
import picker.ValueItem;

/**
 * What the three add-record screens share: back, the record time (DialogFactory's date picker),
 * the "填写说明" dialog, the level text and the save (AddRecordTask).
 */
public abstract class AddRecordActivity extends BaseActivity {
    /**
     * Starts as the time the screen was created. Only the date picker replaces it.
     */
    public Date recordTime = new Date();
    public TextView tvLevel;

    public abstract void showTip();

    // The repository's addRecord for this screen's values
    public abstract Object save(String time, Continuation continuation);

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        tvLevel = findViewById(R.id.tv_level);
        TextView tvTime = findViewById(R.id.tv_record_time);
        tvTime.setText(DateFormats.displayFormat.format(recordTime));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The picker opens at the current recordTime. Its result replaces that time, and the text
        // is redrawn in the same format.
        tvTime.setOnClickListener(v -> DialogFactory.showDatePickerDialog(this, recordTime, date -> {
            recordTime = (Date) date;
            tvTime.setText(DateFormats.displayFormat.format(recordTime));
            return Unit.INSTANCE;
        }));
        findViewById(R.id.tv_fill_tip).setOnClickListener(v -> showTip());
        findViewById(R.id.btn_save).setOnClickListener(v -> AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new AddRecordTask(this, null), 3));
    }

    /**
     * position is a list index, not a value; values describes the mapping.
     */
    public final void initPicker(int id, RecyclerView.Adapter adapter, OnValueSelectedListener listener, int position) {
        GalleryView picker = findViewById(id);
        picker.setAdapter(adapter);
        picker.listener = listener;
        picker.scrollToPosition(position);
    }

    public final void showLevel(BloodStatusBean bean) {
        tvLevel.setText(bean.name);
        tvLevel.setTextColor(bean.color);
    }

    /**
     * Both ends are inclusive, so index = value - from. A from greater than to gives an empty
     * list.
     */
    public static ArrayList values(int from, int to) {
        ArrayList list = new ArrayList();
        for (int i = from; i <= to; i++) {
            list.add(new ValueItem(String.valueOf(i), i));
        }
        return list;
    }
}
