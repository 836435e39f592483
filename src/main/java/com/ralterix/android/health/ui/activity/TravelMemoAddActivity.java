/*
 * Screen for writing a travel memo, in add or edit mode as chosen by the intent. createContentView
 * binds two edit fields, a back icon, a save button and the top bar title. initView attaches
 * TravelMemoClickHandler with 0 for back and 1 for save, reads "page_type" and "key_data" from the
 * intent, sets the title and, in edit mode, fills the fields from memo. pageType and memo stay in
 * fields after initView.
 */
package com.ralterix.android.health.ui.activity;

import app.health.misc.LazyProvider;
import app.health.misc.TravelMemoClickHandler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.bean.TravelMemoBean;
import com.ralterix.android.health.databinding.ActivityTravelMemoAddBinding;
import com.ralterix.android.health.ui.BaseActivity;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class TravelMemoAddActivity extends BaseActivity {
    public static final int $stable;
    public ActivityTravelMemoAddBinding binding;
    /**
     * 0 means add and is the default when the intent has no "page_type"; 1 fills the fields from
     * memo.
     */
    public int pageType;

    public final Lazy viewModel;
    /**
     * Null when the intent has no "key_data" or holds a value of another type.
     */
    public TravelMemoBean memo;

    static {
        $stable = 0;
    }

    public TravelMemoAddActivity() {
        // Built on first use, under a lock.
        this.viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new LazyProvider(this, 14));
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent. i tracks the ID being checked, so the exception names the first
        // missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_travel_memo_add, null, false);
        int i = R.id.et_content;
        AppCompatEditText appCompatEditText = ViewBindings.findChildViewById(inflate, R.id.et_content);
        if (appCompatEditText != null) {
            i = R.id.et_title;
            AppCompatEditText appCompatEditText2 = ViewBindings.findChildViewById(inflate, R.id.et_title);
            if (appCompatEditText2 != null) {
                i = R.id.iv_back;
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_back);
                if (imageView != null) {
                    i = R.id.tv_memo_save;
                    ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, R.id.tv_memo_save);
                    if (shapeTextView != null) {
                        i = R.id.tv_top_bar_title;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.tv_top_bar_title);
                        if (textView != null) {
                            this.binding = new ActivityTravelMemoAddBinding((LinearLayout) inflate, appCompatEditText, appCompatEditText2, imageView, shapeTextView, textView);
                            LinearLayout linearLayout = binding.rootView;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            return linearLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
        ActivityTravelMemoAddBinding binding = this.binding;
        // The whole setup runs only when binding is set; otherwise the else branch throws.
        if (binding != null) {
            ImageView ivBack = binding.ivBack;
            Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
            ivBack.setOnClickListener(new TravelMemoClickHandler(this, 0));

            ShapeTextView tvMemoSave = binding.tvMemoSave;
            Intrinsics.checkNotNullExpressionValue(tvMemoSave, "tvMemoSave");
            tvMemoSave.setOnClickListener(new TravelMemoClickHandler(this, 1));

            this.pageType = getIntent().getIntExtra("page_type", 0);
            Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
            // The instanceof test also fails for null, so a missing extra leaves memo null instead
            // of throwing.
            this.memo = serializableExtra instanceof TravelMemoBean ? (TravelMemoBean) serializableExtra : null;
            ActivityTravelMemoAddBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            TextView textView = binding2.tvTopBarTitle;
            // Only pageType 0 gets the add title. Any other value, such as 2, gets the edit title
            // but fails the next test, so the fields stay empty.
            String str = "编辑备忘录";
            if (this.pageType == 0) {
                str = "新增备忘录";
            }
            textView.setText(str);
            if (this.pageType == 1) {
                TravelMemoBean travelMemoBean = this.memo;
                // A missing memo or a missing title gives "", so setText never receives null.
                String title = travelMemoBean != null ? travelMemoBean.getTitle() : null;
                if (title == null) {
                    title = "";
                }
               binding2.etTitle.setText(title);
                TravelMemoBean travelMemoBean2 = this.memo;
                // Content follows the same rule: no memo or no content leaves the field as "".
                String content = travelMemoBean2 != null ? travelMemoBean2.getContent() : null;
                if (content == null) {
                    content = "";
                }
                binding2.etContent.setText(content);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

}
