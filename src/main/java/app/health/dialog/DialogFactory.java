/*
 * Builds and shows the app's modal dialogs, from reading lists and value notices to confirm
 * prompts and a date picker. Each method creates a Dialog in DialogStyle and inflates its layout
 * with no parent. It then wires click listeners that receive that same Dialog, so a tap can close
 * it. Finally it sets the content view, allows canceling by back press or outside touch, and shows
 * the dialog. Views that are looked up without a null check must exist in the layout, or the call
 * fails.
 */
package app.health.dialog;

import app.health.misc.DialogViewClickListener;

import app.health.callback.ClickCallback;

import app.health.format.DateFormats;

import app.health.listener.ConfirmActionListener;

import app.health.action.ActionCallback;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodOxygenTypeAdapter;
import com.ralterix.android.health.adapter.BloodPressureTypeAdapter;
import com.ralterix.android.health.adapter.BloodSugarTypeAdapter;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

import app.health.common.CallbackDismissClickListener;

import app.health.picker.DatePickerClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogFactory {

    /**
     * The confirm button runs onBtnClick through CallbackDismissClickListener, while the dismiss
     * area, the close button and the cancel button only close the dialog. All four are optional in
     * the layout, but rich_text must exist.
     */
    public static void showRichTextDialog(Context context, SpannedString content, final ClickCallback onBtnClick) {
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_rich_text, null);
        View findViewById = inflate.findViewById(R.id.btn_confirm);
        if (findViewById != null) {
            findViewById.setOnClickListener(new CallbackDismissClickListener(onBtnClick, dialog, 5));
        }
        findViewById = inflate.findViewById(R.id.view_dismiss);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 7));
        }
        findViewById = inflate.findViewById(R.id.btn_close);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 8));
        }
        findViewById = inflate.findViewById(R.id.btn_cancel);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 9));
        }

        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans in content, such
        // as ActionClickableSpan or UrlClickableSpan, so those spans would draw but not respond.
        TextView rich_text = inflate.findViewById(R.id.rich_text);

        // 设置链接可点击
        rich_text.setMovementMethod(LinkMovementMethod.getInstance());
        rich_text.setText(content);

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 血氧填写说明
     */
    public static void showBloodOxygenDialog(Context context, List<BloodStatusBean> list){
        // Shows the given readings in a RecyclerView through BloodOxygenTypeAdapter. The close
        // button is required in the layout and the confirm text is optional; both only close the
        // dialog.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_blood_oxygen, null);

        View findViewById = inflate.findViewById(R.id.btn_close_blood_oxygen);
        findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 4));

        findViewById = inflate.findViewById(R.id.tv_confirm);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 5));
        }
        RecyclerView rv_list = inflate.findViewById(R.id.rv_list);
        BaseQuickAdapter<BloodStatusBean, BaseViewHolder> mAdapter = new BloodOxygenTypeAdapter();

        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(mAdapter);
        // The list is handed to the adapter after the adapter is attached; an empty list shows no
        // rows.
        mAdapter.setList(list);

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 带颜色值的提示
     */
    public static void showColoredTextDialog(Context context, String title, String value, int valueColor, String instruction){
        // The title, value and instruction strings are placed in their text views as given; only
        // the title receives a color.
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_colored_text, null);

        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText(title);
        // valueColor goes on tv_title, not on tv_value, which keeps the layout's own color.
        tv_title.setTextColor(valueColor);

        TextView tv_value = inflate.findViewById(R.id.tv_value);
        tv_value.setText(value);
        TextView tv_instruction = inflate.findViewById(R.id.tv_instruction);
        tv_instruction.setText(instruction);

        View findViewById = inflate.findViewById(R.id.btn_close_colored_text);
        findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 10));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 双操作对话框
     */
    public static void showDualActionDialog(Context context) {
        // Both action buttons are optional, and each gets a DialogViewClickListener built from the
        // dialog alone, with indices 12 and 13; no callback is passed in.
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_dual_action, null);
        View findViewById = inflate.findViewById(R.id.btn_action_first);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogViewClickListener(dialog, 12));
        }
        findViewById = inflate.findViewById(R.id.btn_action_second);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogViewClickListener(dialog, 13));
        }
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 血压填写说明
     */
    public static void showBloodPressureDialog(Context context, List<BloodStatusBean> list){
        // Same structure as the blood oxygen dialog, but with BloodPressureTypeAdapter and its own
        // close button and list ids.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_blood_pressure, null);

        View findViewById = inflate.findViewById(R.id.btn_close_blood_pressure);
        findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 0));

        findViewById = inflate.findViewById(R.id.tv_confirm);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 1));
        }
        RecyclerView rv_list = inflate.findViewById(R.id.rv_list_blood_pressure);
        BaseQuickAdapter<BloodStatusBean, BaseViewHolder> mAdapter = new BloodPressureTypeAdapter();

        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(mAdapter);
        mAdapter.setList(list);

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 显示数值和状态
     */
    public static void showValueDialog(Context context, int color, String type, String value){
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_value, null);

        TextView tv_type = inflate.findViewById(R.id.tv_type);
        tv_type.setText(type);
        tv_type.setTextColor(color);
        // A non-numeric value leaves tv_formatted_value with its layout text. A numeric value is
        // cut, not rounded, to one decimal: "36.78" gives 36.7, "-2.35" gives -2.3 because DOWN
        // moves toward zero, and "5" gives "5.0".
        if(DateUtils.isNumeric(value)){
            BigDecimal bigDecimal = new BigDecimal(value);
            bigDecimal = bigDecimal.setScale(1, RoundingMode.DOWN);
            // Going through doubleValue uses Double's text form, so values of 10000000 or more
            // come out in exponent form: 12345678 shows as "1.2345678E7".
            String formattedValue = String.valueOf(bigDecimal.doubleValue());
            TextView tv_value = inflate.findViewById(R.id.tv_formatted_value);
            tv_value.setText(formattedValue);
        }
        View findViewById = inflate.findViewById(R.id.btn_close_value);
        findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 12));

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 血糖填写说明
     */
    public static void showBloodSugarDialog(Context context, List<BloodStatusBean> list){
        // Same structure as the other reading-list dialogs, using BloodSugarTypeAdapter and the
        // blood sugar ids.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_blood_sugar, null);

        View findViewById = inflate.findViewById(R.id.btn_close_blood_sugar);
        findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 20));

        findViewById = inflate.findViewById(R.id.tv_confirm);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 21));
        }
        RecyclerView rv_list = inflate.findViewById(R.id.rv_list_blood_sugar);
        BaseQuickAdapter<BloodStatusBean, BaseViewHolder> mAdapter = new BloodSugarTypeAdapter();

        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(mAdapter);
        mAdapter.setList(list);

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * 消息提示对话框
     */
    public static void showMessageDialog(Context context, String title, String btnTxt, final ClickCallback onYesClk) {
        // A null title or btnTxt leaves the layout's text in place. tv_confirm runs onYesClk
        // through CallbackDismissClickListener; tv_cancel is required and only closes the dialog,
        // as does the optional close button.
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);

        View findViewById = inflate.findViewById(R.id.tv_confirm);
        findViewById.setOnClickListener(new CallbackDismissClickListener(onYesClk, dialog, 4));

        if (btnTxt != null) {
            // This is the same view that received the click listener above; only its label changes
            // here.
            TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
            tv_confirm.setText(btnTxt);
        }
        if (title != null) {
            TextView tv_message = inflate.findViewById(R.id.tv_message);
            if (tv_message != null) {
                tv_message.setText(title);
            }
        }
        findViewById = inflate.findViewById(R.id.tv_cancel);
        findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 2));
        findViewById = inflate.findViewById(R.id.btn_close);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 3));
        }
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 确认提示对话框
     */
    public static void showConfirmDialog(Context context, String title, final ClickCallback onSureClk, int flags) {
        // 第 2 位置位时表示未传入标题
        if ((flags & 2) != 0) {
            title = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);

        View findViewById = inflate.findViewById(R.id.tv_confirm);
        findViewById.setOnClickListener(new CallbackDismissClickListener(onSureClk, dialog, 6));

        // A null title, whether passed in or cleared by flags, leaves tv_dialog_title with its
        // layout text. For example, flags 2 or 6 clear the title, while flags 0 or 1 keep it.
        if (title != null) {
            TextView tv_title = inflate.findViewById(R.id.tv_dialog_title);
            tv_title.setText(title);
        }
        findViewById = inflate.findViewById(R.id.tv_cancel);
        findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 16));
        findViewById = inflate.findViewById(R.id.btn_close);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 17));
        }
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 开启蓝牙提示
     */
    public static void showBluetoothTipDialog(Context context, final ActionCallback callback) {
        // The texts are fixed here rather than passed in. checkNotNull throws if the layout lacks
        // tv_cancel or tv_confirm. The confirm button hands callback to ConfirmActionListener,
        // while cancel gets only the dialog.
        Intrinsics.checkNotNullParameter(context, "context");
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bluetooth_tip, null);
        TextView mTitle = inflate.findViewById(R.id.tv_tip_title);
        TextView tv_message1 = inflate.findViewById(R.id.tv_message1);
        TextView tv_message2 = inflate.findViewById(R.id.tv_message2);
        TextView cancel = inflate.findViewById(R.id.tv_cancel);
        TextView confirm = inflate.findViewById(R.id.tv_confirm);
        mTitle.setText("温馨提示");
        tv_message1.setText("测血糖需要开启蓝牙：");
        tv_message2.setText("蓝牙：使用蓝牙进行血糖仪设备连接");
        Intrinsics.checkNotNull(cancel);
        cancel.setOnClickListener(new DialogViewClickListener(dialog, 16));
        Intrinsics.checkNotNull(confirm);
        confirm.setOnClickListener(new ConfirmActionListener(callback, dialog, 6));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 显示带自定义内容的提示
     */
    public static void showHtmlTipDialog(Context context, String cancelTxt, final ActionCallback callback, TextView content) {
        // cancelTxt must be non-null, because its length is read; an empty string keeps the
        // layout's cancel label. content is added into ll_parent, so it must not already have a
        // parent view, which Android rejects with an exception.
        Intrinsics.checkNotNullParameter(context, "context");
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_html_tip, null);
        final TextView cancel = inflate.findViewById(R.id.tv_cancel);
        final TextView confirm = inflate.findViewById(R.id.tv_agree);
        final TextView title = inflate.findViewById(R.id.tv_tip_title);
        final View ll_title = inflate.findViewById(R.id.ll_title);
        final LinearLayout parent = inflate.findViewById(R.id.ll_parent);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Unlike the other methods, this one sets the texts, the content and the listeners only
        // after show().
        dialog.show();
        // Both checks on literal lengths are always true, so the title and the agree label are
        // always set, even though ll_title is hidden right after.
        if ("温馨提示".length() != 0){
            title.setText(Html.fromHtml("温馨提示", Html.FROM_HTML_MODE_LEGACY));
        }
        parent.addView(content);
        ll_title.setVisibility(View.GONE);
        if ("同意".length() != 0){
            confirm.setText("同意");
        }
        if (cancelTxt.length() != 0){
            cancel.setText(cancelTxt);
        }
        // Cancel passes a null callback and agree passes callback; both go through
        // CallbackDismissClickListener with the same dialog.
        cancel.setOnClickListener(new CallbackDismissClickListener(null, dialog, 7));
        confirm.setOnClickListener(new CallbackDismissClickListener(callback, dialog, 8));
    }


    /**
     * 日期时间选择弹层
     */
    public static void showDatePickerDialog(Context context, Date date, Function1 function1) {
        // The Calendar starts at the current time and moves to date when one is given. The same
        // instance goes to both the confirm listener and the container's DatePickerClickListener,
        // so confirm reads whatever time the Calendar holds at the moment of the tap.
        Dialog dialog = new Dialog(context, R.style.DialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);
        Calendar instance = Calendar.getInstance();
        View findViewById = inflate.findViewById(R.id.tv_confirm);
        // The listener is built before setTime, yet it still sees the set time, because it stores
        // this Calendar and calls getTime only on click.
        findViewById.setOnClickListener(new DatePickerConfirmClickListener(date, context, function1, instance, dialog));
        // Without a date, the selected-date text keeps its layout value and a confirm tap only
        // shows a toast.
        if (date != null) {
            instance.setTime(date);
            ((TextView) inflate.findViewById(R.id.tv_selected_date)).setText(DateFormats.displayFormat.format(date));
        }
        View container = inflate.findViewById(R.id.container);
        Intrinsics.checkNotNull(container);
        container.setOnClickListener(new DatePickerClickListener(inflate, dialog, instance, context, function1, 1));
        findViewById = inflate.findViewById(R.id.tv_cancel);
        findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 18));
        findViewById = inflate.findViewById(R.id.btn_close);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 19));
        }
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }
}
