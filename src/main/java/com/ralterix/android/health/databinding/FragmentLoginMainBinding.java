/*
 * Bundles a ConstraintLayout root with the phone login and send code buttons, a second login text,
 * an agreement check box, phone and code inputs and a back image. All of them are passed in by the
 * caller.
 */
package com.ralterix.android.health.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class FragmentLoginMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView btnPhoneLogin;
    public final AppCompatTextView btnSendCode;
    public final TextView btnWechatLogin;
    public final AppCompatCheckBox cbAgreement;
    public final AppCompatEditText editPhone;
    public final AppCompatEditText editVerifyCode;
    public final AppCompatImageView ivBack;

    /**
     * The two AppCompatEditText arguments are phone first, then verification code. The same type
     * means a swapped call still compiles but reads the code from the phone field.
     */
    public FragmentLoginMainBinding(ConstraintLayout constraintLayout, ShapeTextView shapeTextView, AppCompatTextView appCompatTextView, TextView textView, AppCompatCheckBox appCompatCheckBox, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.btnPhoneLogin = shapeTextView;
        this.btnSendCode = appCompatTextView;
        this.btnWechatLogin = textView;
        this.cbAgreement = appCompatCheckBox;
        this.editPhone = appCompatEditText;
        this.editVerifyCode = appCompatEditText2;
        this.ivBack = appCompatImageView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
