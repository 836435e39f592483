/*
 * Drives the phone-number login screen. onCreateView inflates the layout, confirms that each
 * required child view exists and wraps eight of them in FragmentLoginMainBinding. onViewCreated
 * then pads the status-bar area, attaches the click listeners, builds the clickable agreement text
 * and starts a coroutine task on the view lifecycle scope. updateLoginButtonState recolors and
 * enables the login button from the two input fields, and input text watchers are attached after
 * its first run. checkLoginInput is a static gate over the same fields and the agreement checkbox,
 * reporting the first failure by toast or dialog. The binding field is set only when onCreateView
 * succeeds, and every later method reads it.
 */
package com.ralterix.android.health.ui.fragment;

import shape.ShapeBuilder;

import listeners.ClickListenerWithBinding;

import app.health.toast.ToastUtils;

import lambdas.FragmentOwnerProducer;
import lambdas.ViewModelProducer;
import actions.LoginAgreementClickListener;
import actions.LoginClickListener;
import actions.LoginCoroutineTask;
import actions.LoginTextWatcher;

import app.health.text.StringUtils;

import app.health.dialog.DialogFactory;
import app.health.dialog.UrlClickableSpan;

import globals.AppGlobals;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import com.gyf.immersionbar.ImmersionBar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentLoginMainBinding;
import com.ralterix.android.health.veiwmodel.LoginViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 登录主界面
 */
public final class LoginMainFragment extends Fragment {

    /**
     * Assigned only at the end of a successful onCreateView; it holds the root plus the eight
     * views that the listeners, the button styling and the input checks use.
     */
    public FragmentLoginMainBinding binding;

    public static final int DEFAULT_FLAG = 0;

    // 获取 LoginViewModel 实例
    public final Lazy loginViewModel;

    /**
     * The owner producer and view-model producer are wrapped in a NONE-mode lazy, so the
     * LoginViewModel is not built until getLoginViewModel is first called, and that creation uses
     * no locking.
     */
    public LoginMainFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 6);
        loginViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProducer, 6));
    }

    /**
     * The first call runs the lazy's producer; later calls return the same cached instance.
     */
    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) loginViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_main, container, false);
        // 依次查找必需的子控件，缺失时抛出异常
        int id = R.id.iv_login_logo;
        // id always holds the ID of the lookup in progress, so when any check fails the exception
        // after the nesting names exactly that view; the logo, app name, status bar, title,
        // subtitle and both ShapeLinearLayouts are only checked for presence and are not kept.
        if ((QMUIRadiusImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.tv_login_app_name;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.btn_phone_login;
                ShapeTextView btnPhoneLogin = ViewBindings.findChildViewById(view, id);
                if (btnPhoneLogin != null) {
                    id = R.id.btn_send_code;
                    AppCompatTextView btnSendCode = ViewBindings.findChildViewById(view, id);
                    if (btnSendCode != null) {
                        id = R.id.btn_wechat_login;
                        TextView btnWechatLogin = ViewBindings.findChildViewById(view, id);
                        if (btnWechatLogin != null) {
                            id = R.id.cb_agreement;
                            AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(view, id);
                            if (cbAgreement != null) {
                                id = R.id.cl_layout_status_bar;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.edit_phone;
                                    AppCompatEditText editPhone = ViewBindings.findChildViewById(view, id);
                                    if (editPhone != null) {
                                        id = R.id.edit_verify_code;
                                        AppCompatEditText editVerifyCode = ViewBindings.findChildViewById(view, id);
                                        if (editVerifyCode != null) {
                                            id = R.id.iv_login_back;
                                            AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
                                            if (ivBack != null) {
                                                id = R.id.tv_login_title;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tv_login_subtitle;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.sll_phone;
                                                        if ((ShapeLinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.sll_verify_code;
                                                            if ((ShapeLinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                // The cast requires the layout's top element to be a
                                                                // ConstraintLayout; the binding gets it together
                                                                // with the eight views kept above.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                binding = new FragmentLoginMainBinding(root, btnPhoneLogin, btnSendCode,
                                                                        btnWechatLogin, cbAgreement, editPhone, editVerifyCode, ivBack);
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the stored id into its
        // full resource name for the message, so a missing edit_phone is reported by that entry's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置状态栏内容区域
        View statusBarPlaceholder = binding.rootView.findViewById(R.id.cl_layout_status_bar);
        // The placeholder is not held by the binding, so it is found again from the root; only its
        // top padding is replaced by the status bar height, keeping left, right and bottom, which
        // pushes its content below the status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(requireContext());
        if (statusBarPlaceholder != null) {
            statusBarPlaceholder.setPadding(statusBarPlaceholder.getPaddingLeft(), statusBarHeight, statusBarPlaceholder.getPaddingRight(), statusBarPlaceholder.getPaddingBottom());
        }

        // 返回按钮点击事件
        binding.ivBack.setOnClickListener(new LoginClickListener(this, 0));

        // 微信登录按钮点击事件
        binding.btnWechatLogin.setOnClickListener(new ClickListenerWithBinding(15, binding, this));

        // 手机登录按钮点击事件
        binding.btnPhoneLogin.setOnClickListener(new LoginClickListener(this, 1));

        // 发送验证码按钮点击事件
        binding.btnSendCode.setOnClickListener(new LoginClickListener(this, 2));

        // 用户协议和隐私政策文本点击事件
        binding.cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cbAgreement.setHighlightColor(Color.TRANSPARENT); // 移除点击背景高亮

        //创建协议文本
        LoginViewModel model = getLoginViewModel();
        Context context = requireContext();
        // Builds 我已阅读并同意《用户协议》和《隐私政策》. Only the two bracketed titles carry a UrlClickableSpan,
        // each bound to the view model's URL and colored red10. Taps reach those spans through the
        // LinkMovementMethod set on the checkbox above.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意");
        int userAgreementColor = context.getColor(R.color.red10);
        Object[] userAgreementSpans = new Object[]{
                new UrlClickableSpan(model.userAgreementUrl, userAgreementColor, "用户协议")
        };
        builder.append(StringUtils.withSpans("《用户协议》", userAgreementSpans));
        builder.append("和");
        int privacyPolicyColor = context.getColor(R.color.red10);
        Object[] privacyPolicySpans = new Object[]{
                new UrlClickableSpan(model.privacyPolicyUrl, privacyPolicyColor, "隐私政策")
        };
        builder.append(StringUtils.withSpans("《隐私政策》", privacyPolicySpans));

        // SpannedString gives the checkbox an immutable copy of the builder's text and spans.
        binding.cbAgreement.setText(new SpannedString(builder));

        // 初始化按钮状态
        updateLoginButtonState();

        // 监听输入框变化，更新按钮状态
        binding.editVerifyCode.addTextChangedListener(new LoginTextWatcher(this, 0));
        binding.editPhone.addTextChangedListener(new LoginTextWatcher(this, 1));

        // Launched on the view lifecycle scope, so the task is cancelled when the view is
        // destroyed rather than when the fragment itself is.
        AppGlobals.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0,
                new LoginCoroutineTask(this, null), 3);
    }

    /**
     * Enables the login button only when both fields are non-empty. Enabled shows white text on a
     * red10 fill; disabled shows white text on the parsed fill color. The fill is written into the
     * ShapeBuilder and applyTo applies it to the button; if getShapeBuilder returns null, only the
     * text color and enabled state change.
     */
    public final void updateLoginButtonState() {
        int colorDisabledText = Color.WHITE;
        int colorDisabled = Color.parseColor("#4DFF579A");
        int colorEnabled = Color.WHITE;
        int colorEnabledText = requireContext().getColor(R.color.red10);
        // Length counts every character with no trimming, so a single space in each field counts
        // as filled; phone 13800000000 with an empty code gives false and the button is disabled.
        boolean isInputValid = String.valueOf(binding.editPhone.getText()).length() > 0
                && String.valueOf(binding.editVerifyCode.getText()).length() > 0;
        ShapeTextView btnPhoneLogin = binding.btnPhoneLogin;
        if (isInputValid) {
            btnPhoneLogin.setTextColor(colorEnabled);
            ShapeBuilder shapeBuilder = btnPhoneLogin.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.solidColor = colorEnabledText;
            }
            ShapeBuilder shapeBuilder1 = btnPhoneLogin.getShapeBuilder();
            if (shapeBuilder1 != null) {
                shapeBuilder1.applyTo(btnPhoneLogin);
            }
            btnPhoneLogin.setEnabled(true);
        } else {
            btnPhoneLogin.setTextColor(colorDisabledText);
            ShapeBuilder shapeBuilder = btnPhoneLogin.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.solidColor = colorDisabled;
            }
            ShapeBuilder shapeBuilder1 = btnPhoneLogin.getShapeBuilder();
            if (shapeBuilder1 != null) {
                shapeBuilder1.applyTo(btnPhoneLogin);
            }
            // A disabled view does not deliver clicks, so the LoginClickListener set on this
            // button in onViewCreated stays silent until both fields have text.
            btnPhoneLogin.setEnabled(false);
        }
    }

    /**
     * 验证登录时的基础输入
     * 1. 检查手机号是否为空，以及手机号格式是否正确。
     * 2. 检查验证码是否为空（只在 validatePhone 为 true 时检查）。
     * 3. 检查用户协议是否已同意（只在 validatePhone 为 true 时检查）。
     *
     * @param fragment      登录界面
     * @param validatePhone 是否校验验证码与协议勾选
     * @return 是否通过验证
     */
    public static final boolean checkLoginInput(LoginMainFragment fragment, boolean validatePhone) {
        FragmentLoginMainBinding binding = fragment.binding;
        Editable phoneText = binding.editPhone.getText();
        // A null Editable becomes an empty string, so the blank checks below treat it as missing
        // input.
        String phone = phoneText == null ? "" : phoneText.toString();
        Editable verifyCodeText = binding.editVerifyCode.getText();
        String verifyCode = verifyCodeText == null ? "" : verifyCodeText.toString();

        if (StringsKt.isBlank(phone)) {
            ToastUtils.show(fragment, "请输入手机号码", 0, 0L, 14);
            return false;
        }
        // Runs on the raw text with no trimming and tests only the character count: ' 13800000000'
        // has 12 characters and fails here, while any 11-character string passes.
        if (phone.length() != 11) {
            ToastUtils.show(fragment, "手机号码格式不正确", 0, 0L, 14);
            return false;
        }
        // validatePhone gates only this check and the agreement check; with false, any non-blank
        // 11-character phone returns true.
        if (validatePhone && StringsKt.isBlank(verifyCode)) {
            ToastUtils.show(fragment, "请输入验证码", 0, 0L, 14);
            return false;
        }
        // Unlike the earlier checks, this one opens a rich-text dialog built from the view model's
        // agreement text instead of a toast, and the method returns false at once; any follow-up
        // comes through the dialog's LoginAgreementClickListener.
        if (!binding.cbAgreement.isChecked() && validatePhone) {
            Context context = fragment.requireContext();
            DialogFactory.showRichTextDialog(
                    context,
                    fragment.getLoginViewModel().buildAgreementText(fragment.requireContext()),
                    new LoginAgreementClickListener(fragment, 0)
            );
            return false;
        }
        // Reached only after every check that applies to this call has passed.
        return true;
    }

}
