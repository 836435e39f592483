/*
 * Coroutine body that fills the settings screen's nickname text and avatar from a user-info
 * response that may be null. The name shown is the nickname when it is non-empty, otherwise an
 * 11-digit mobile number masked in the middle, otherwise empty text. The avatar is loaded with
 * Glide from the response's head image URL. Both views are looked up by id under the binding's
 * root view, and a missing binding throws.
 */
package app.health.misc;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivitySettingBinding;
import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingUpdateProfile extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserInfoResponse response;

    public final SettingActivity activity;

    public SettingUpdateProfile(SettingActivity settingActivity, UserInfoResponse userInfoResponse, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
        this.response = userInfoResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingUpdateProfile(this.activity, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingUpdateProfile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.throwOnFailure(obj);
        // The binding is read twice, once for each view lookup, and a null at either read throws
        // UninitializedPropertyAccessException.
        ActivitySettingBinding activitySettingBinding = this.activity.binding;
        if (activitySettingBinding != null) {
            // findViewById may return null, so every later use of these two views is guarded and
            // is skipped when the view is absent.
            ImageFilterView imageFilterView = activitySettingBinding.rootView.findViewById(R.id.iv_avatar);
            ActivitySettingBinding activitySettingBinding2 = this.activity.binding;
            if (activitySettingBinding2 != null) {
                TextView textView = activitySettingBinding2.rootView.findViewById(R.id.tv_nickname);
                UserInfoResponse userInfoResponse = this.response;
                // A null response clears the nickname text.
                if (userInfoResponse != null) {
                    String nickname = userInfoResponse.getNickname();
                    // A non-empty nickname wins, and the mobile number is only considered when the
                    // nickname is empty.
                    if (nickname.length() > 0) {
                        if (textView != null) {
                            textView.setText(nickname);
                        }
                    } else {
                        String mobile = userInfoResponse.getMobile();
                        if (mobile.length() > 0) {
                            // The pattern accepts exactly 11 digits and nothing else, so a
                            // shorter, longer or non-numeric mobile string shows empty text.
                            Pattern compile = Pattern.compile("^\\d{11}$");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            Intrinsics.checkNotNullParameter(mobile, "input");
                            if (compile.matcher(mobile).matches()) {
                                if (textView != null) {
                                    Intrinsics.checkNotNullParameter(mobile, "<this>");
                                    // Keeps the first three and the last four characters, so
                                    // 12345678901 is shown as 123****8901.
                                    textView.setText(mobile.subSequence(0, 3).toString() + "****" + mobile.subSequence(7, mobile.length()).toString());
                                }
                            } else if (textView != null) {
                                textView.setText("");
                            }
                        } else if (textView != null) {
                            textView.setText("");
                        }
                    }
                } else if (textView != null) {
                    textView.setText("");
                }
                if (imageFilterView != null) {
                    UserInfoResponse userInfoResponse2 = this.response;
                    // A null response gives a null URL. Placeholder and error both use the default
                    // avatar drawable, so that picture stands in whenever no image is shown.
                    com.bumptech.glide.Glide.with(this.activity).load(userInfoResponse2 != null ? userInfoResponse2.getHead_img_url() : null).placeholder(R.drawable.ic_setting_avatar_default).error(R.drawable.ic_setting_avatar_default).into(imageFilterView);
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
}
