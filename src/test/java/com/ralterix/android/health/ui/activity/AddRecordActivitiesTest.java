/*
 * Exercises the three add-record screens by scrolling their gallery pickers and reading the level
 * label. It checks that each label follows the picked values and, for blood sugar, the two radio
 * choices as well. Picker indices are written as the value minus the picker's lowest value.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import app.health.misc.ValueSelectListener;

import com.ralterix.android.health.R;
import com.ralterix.android.health.views.gallery.GalleryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddRecordActivitiesTest {

    // Puts the entry at index under the picker's centre
    public static void pick(Activity activity, int id, int index) {
        GalleryView picker = activity.findViewById(id);
        // Scrolls by the index difference times the first child's width, so it relies on
        // equal-width entries; going from index 5 to 39 scrolls 34 widths.
        picker.scrollBy((index - picker.selected) * picker.getChildAt(0).getWidth(), 0);
        assertEquals(index, picker.selected);
    }

    static String level(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_level)).getText().toString();
    }

    @Test
    public void bloodPressureLevelFollowsBothPickers() {
        AddBloodPressureRecordActivity activity = Robolectric.buildActivity(AddBloodPressureRecordActivity.class).setup().get();
        assertEquals("正常高值", level(activity));
        // Index 79 - 40 = 39 picks diastolic 79. The systolic picker starts at 60, as the later
        // check of systolic 89 after index 29 confirms.
        pick(activity, R.id.gv_diastolic, 79 - 40);
        pick(activity, R.id.gv_systolic, 119 - 60);
        assertEquals("正常", level(activity));
        pick(activity, R.id.gv_systolic, 89 - 60);
        // Only systolic changed here, so the label moves with either picker.
        assertEquals("偏低", level(activity));
        pick(activity, R.id.gv_diastolic, 90 - 40);
        assertEquals(89, activity.systolic);
        assertEquals("高血压", level(activity));
        activity.findViewById(R.id.tv_fill_tip).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bloodSugarLevelFollowsValueAndBothChoices() {
        AddBloodSugarRecordActivity activity = Robolectric.buildActivity(AddBloodSugarRecordActivity.class).setup().get();
        assertEquals("正常", level(activity));
        // Sugar indices count tenths upward from 1.0: index 65 gives 7.5 and index 28 gives 3.8.
        pick(activity, R.id.gv_value, 75 - 10);
        assertEquals(7.5, activity.sugarValue, 0);
        assertEquals("高", level(activity));
        // The value stays the same but a different first choice gives a different label, so the
        // level depends on the choice as well as the value.
        activity.findViewById(R.id.rb_first_choice_1).performClick();
        assertEquals("正常", level(activity));
        activity.findViewById(R.id.rb_second_choice_1).performClick();
        activity.findViewById(R.id.rb_first_choice_0).performClick();
        assertEquals("偏高", level(activity));
        pick(activity, R.id.gv_value, 38 - 10);
        assertEquals("偏低", level(activity));
        // Feeds index 65 straight to a ValueSelectListener built on the activity instead of
        // scrolling. It expects the same value and label that a scroll to 65 gives under the
        // current choices.
        new ValueSelectListener(activity, 1).onItemSelected(75 - 10);
        assertEquals(7.5, activity.sugarValue, 0);
        assertEquals("偏高", level(activity));
    }

    @Test
    public void bloodOxygenLevelAcrossItsBounds() {
        AddBloodOxygenRecordActivity activity = Robolectric.buildActivity(AddBloodOxygenRecordActivity.class).setup().get();
        assertEquals("正常", level(activity));
        // Indices count from 70, so index 20 is 90 and index 19 is 89; these two picks sit on
        // either side of one bound.
        pick(activity, R.id.gv_value, 90 - 70);
        assertEquals("供氧不足", level(activity));
        pick(activity, R.id.gv_value, 89 - 70);
        assertEquals(89, activity.oxygenValue);
        assertEquals("低氧血症", level(activity));
    }
}
