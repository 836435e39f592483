/*
 * Robolectric tests that open each DialogFactory dialog on a real activity, read its views by id
 * and press its buttons. The helpers are the shared steps: shown idles the main looper and returns
 * the newest dialog, text reads a TextView, and click presses a view and checks whether the dialog
 * stayed open. The calls counter counts callback runs, so the assertions on it show which buttons
 * fire callbacks and which only close.
 */
package app.health.dialog;

import static org.junit.Assert.*;

import android.app.*;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannedString;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

import java.util.*;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh activity and a calls
     * counter starting at 0.
     */
    final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    int calls;

    static Dialog shown() {
        ShadowLooper.idleMainLooper();
        // Returns the latest dialog, so calling shown again before another dialog opens returns
        // the same one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void click(Dialog dialog, int id, boolean stillShowing) {
        // performClick is true only when a click listener is attached, so an unwired button fails
        // here.
        assertTrue(dialog.findViewById(id).performClick());
        assertEquals(stillShowing, dialog.isShowing());
    }

    @Test
    public void listDialogsShowOneRowPerBeanAndClose() {
        List<BloodStatusBean> beans =
                Arrays.asList(new BloodStatusBean("偏低", "<90", Color.BLUE), new BloodStatusBean("正常", "90-139", Color.GREEN));
        DialogFactory.showBloodPressureDialog(activity, beans);
        Dialog dialog = shown();
        RecyclerView rv = dialog.findViewById(R.id.rv_list_blood_pressure);
        // Rows are created only after measure and layout; the width is exactly 600 and the height
        // is unbounded, so both rows get laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 600, rv.getMeasuredHeight());
        assertEquals(2, rv.getChildCount());
        // Row 1 is the second bean, so its name and text color come from that bean.
        TextView name = rv.getChildAt(1).findViewById(R.id.tv_status_name);
        assertEquals("正常", name.getText().toString());
        assertEquals(Color.GREEN, name.getCurrentTextColor());
        click(dialog, R.id.btn_close_blood_pressure, false);

        DialogFactory.showBloodSugarDialog(activity, beans);
        // Here only the adapter's count is checked, and that needs no layout.
        assertEquals(2, ((RecyclerView) shown().findViewById(R.id.rv_list_blood_sugar)).getAdapter().getItemCount());
        click(shown(), R.id.tv_confirm, false);
        DialogFactory.showBloodOxygenDialog(activity, beans);
        assertEquals(2, ((RecyclerView) shown().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        click(shown(), R.id.btn_close_blood_oxygen, false);
    }

    @Test
    public void confirmButtonsRunTheCallbackAndCancelOnlyCloses() {
        DialogFactory.showRichTextDialog(activity, new SpannedString("协议"), () -> calls++);
        assertEquals("协议", text(shown(), R.id.rich_text));
        click(shown(), R.id.btn_confirm, false);

        DialogFactory.showMessageDialog(activity, "消息", "知道了", () -> calls++);
        Dialog dialog = shown();
        assertEquals("消息", text(dialog, R.id.tv_message));
        assertEquals("提示", text(dialog, R.id.tv_dialog_title));
        assertEquals("知道了", text(dialog, R.id.tv_confirm));
        click(dialog, R.id.tv_confirm, false);

        // With a last argument of 2 the title is the fixed default text; with 0 the message itself
        // becomes the title.
        DialogFactory.showConfirmDialog(activity, "删除吗", () -> calls++, 2);
        assertEquals("确定吗？", text(shown(), R.id.tv_dialog_title));
        click(shown(), R.id.tv_cancel, false);
        DialogFactory.showConfirmDialog(activity, "删除吗", () -> calls++, 0);
        assertEquals("删除吗", text(shown(), R.id.tv_dialog_title));
        click(shown(), R.id.tv_confirm, false);

        DialogFactory.showBluetoothTipDialog(activity, () -> calls++);
        assertEquals("测血糖需要开启蓝牙：", text(shown(), R.id.tv_message1));
        click(shown(), R.id.tv_confirm, false);
        // The rich text dialog, the message dialog, the second confirm dialog and the bluetooth
        // tip each ran the callback once; the cancel did not, so the total is 4.
        assertEquals(4, calls);

        TextView content = new TextView(activity);
        DialogFactory.showHtmlTipDialog(activity, "拒绝", () -> calls++, content);
        dialog = shown();
        // The content view passed in becomes ll_parent's first child, and the title row is hidden.
        assertSame(content, ((LinearLayout) dialog.findViewById(R.id.ll_parent)).getChildAt(0));
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_title).getVisibility());
        assertEquals("同意", text(dialog, R.id.tv_agree));
        click(dialog, R.id.tv_cancel, false);
        // Cancel closes the dialog without running the callback; the agree click on the next
        // dialog raises the count to 5.
        assertEquals(4, calls);
        DialogFactory.showHtmlTipDialog(activity, "", () -> calls++, new TextView(activity));
        click(shown(), R.id.tv_agree, false);
        assertEquals(5, calls);
    }

    @Test
    public void textDialogsShowTheirValues() {
        DialogFactory.showColoredTextDialog(activity, "偏高", "150/95", Color.RED, "请复测");
        Dialog dialog = shown();
        assertEquals(Color.RED, ((TextView) dialog.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals("150/95", text(dialog, R.id.tv_value));
        assertEquals("请复测", text(dialog, R.id.tv_instruction));
        click(dialog, R.id.btn_close_colored_text, false);

        // Each pair is an input and its expected display: a number is cut to one decimal rather
        // than rounded, and non-numeric text shows as two dashes.
        for (String[] v : new String[][]{{"98.76", "98.7"}, {"12/8", "--"}}) {
            DialogFactory.showValueDialog(activity, Color.RED, "血氧", v[0]);
            assertEquals(v[1], text(shown(), R.id.tv_formatted_value));
            click(shown(), R.id.btn_close_value, false);
        }
        DialogFactory.showDualActionDialog(activity);
        click(shown(), R.id.btn_action_second, false);
    }

    @Test
    public void datePickerReportsTheDateChosen() {
        Calendar start = Calendar.getInstance();
        // Calendar months count from 0, so month index 2 shows as 03 in the label.
        start.set(2024, 2, 5, 8, 30, 0);
        List<Object> reported = new ArrayList<>();
        DialogFactory.showDatePickerDialog(activity, start.getTime(), d -> reported.add(d) ? Unit.INSTANCE : null);
        Dialog dialog = shown();
        assertEquals("2024-03-05 08:30", text(dialog, R.id.tv_selected_date));

        // Tapping the container opens a platform DatePickerDialog, which becomes the latest
        // dialog.
        dialog.findViewById(R.id.container).performClick();
        DatePickerDialog picker = (DatePickerDialog) shown();
        picker.updateDate(2023, 11, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the picker writes back into the first dialog, where the new date keeps the
        // original time of day.
        assertEquals("2023-12-31 08:30", text(dialog, R.id.tv_selected_date));
        click(dialog, R.id.tv_confirm, false);
        // The callback receives the chosen date, and it formats to the label that was shown.
        assertEquals("2023-12-31 08:30", app.health.format.DateFormats.displayFormat.format(reported.get(0)));

        DialogFactory.showDatePickerDialog(activity, null, d -> Unit.INSTANCE);
        // With no date given, confirm keeps the dialog open and shows a prompt toast instead of
        // reporting a date.
        click(shown(), R.id.tv_confirm, true);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
    }
}
