/*
 * Coroutine body that refreshes MineActivity's profile page from a user-info response that may be
 * null. It picks the name line and loads the avatar with Glide. It also switches the VIP tag and
 * action text, writes the global UserState.isVip flag and posts a VipStatusEvent with the same
 * flag. Finally it sets the VIP info line to either an expiry date or a fixed benefits text. Every
 * view access reads the activity's binding again and throws UninitializedPropertyAccessException
 * if it is null.
 */
package app.health.misc;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Preconditions;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.activity.MineActivity;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import events.VipStatusEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import state.UserState;
import kotlin.Unit;

public final class UpdateMineInfo extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserInfoResponse response;

    public final MineActivity activity;

    public UpdateMineInfo(UserInfoResponse userInfoResponse, MineActivity mineActivity, Continuation continuation) {
        super(2, continuation);
        this.response = userInfoResponse;
        this.activity = mineActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateMineInfo(this.response, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateMineInfo) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.throwOnFailure(obj);
        UserInfoResponse userInfoResponse = this.response;
        MineActivity mineActivity = this.activity;
        // The name is chosen in this order: a non-empty nickname, then a non-empty mobile number,
        // else the login prompt. A null response also gets the login prompt.
        if (userInfoResponse != null) {
            if (userInfoResponse.getNickname().length() > 0) {
                FragmentMineBinding fragmentMineBinding = mineActivity.binding;
                if (fragmentMineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                fragmentMineBinding.tvNickname.setText(userInfoResponse.getNickname());
            } else if (userInfoResponse.getMobile().length() > 0) {
                FragmentMineBinding fragmentMineBinding2 = mineActivity.binding;
                if (fragmentMineBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                String phone = userInfoResponse.getMobile();
                // Mask the middle digits of an 11-digit phone number
                if (phone != null && phone.length() == 11) {
                    // Only a string of exactly 11 characters is masked, and its characters are not
                    // checked to be digits, so 12345678901 becomes 123****8901. A string of any
                    // other length is shown unchanged.
                    String substring = phone.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String substring2 = phone.substring(7);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    phone = substring + "****" + substring2;
                }
                fragmentMineBinding2.tvNickname.setText(phone);
            } else {
                FragmentMineBinding fragmentMineBinding3 = mineActivity.binding;
                if (fragmentMineBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // The same fixed prompt text is used here for an empty name and below for a null
                // response.
                fragmentMineBinding3.tvNickname.setText("立即登录");
            }
        } else {
            FragmentMineBinding fragmentMineBinding4 = mineActivity.binding;
            if (fragmentMineBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentMineBinding4.tvNickname.setText("立即登录");
        }
        // Guards the Glide call, so a null activity throws here with the library's message.
        Preconditions.checkNotNull(mineActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // A null response passes a null URL. Placeholder and error both point at the default
        // avatar, so that picture appears whenever no image can be shown.
        RequestBuilder request = Glide.with(mineActivity).load(userInfoResponse != null ? userInfoResponse.getHead_img_url() : null).placeholder(R.drawable.ic_mine_avatar_default).error(R.drawable.ic_mine_avatar_default);
        FragmentMineBinding fragmentMineBinding5 = mineActivity.binding;
        if (fragmentMineBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        request.into(fragmentMineBinding5.ivAvatar);
        // A null response counts as non-VIP, so the tag is hidden, the action gets the non-member
        // label and UserState.isVip becomes false.
        if (userInfoResponse == null || !userInfoResponse.is_vip()) {
            FragmentMineBinding fragmentMineBinding6 = mineActivity.binding;
            if (fragmentMineBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentMineBinding6.ivVipTag.setVisibility(View.GONE);
            FragmentMineBinding fragmentMineBinding7 = mineActivity.binding;
            if (fragmentMineBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentMineBinding7.tvVipAction.setText("开通享受权益");
            // UserState.isVip is a static flag, so other code that reads it sees the result of the
            // latest run.
            UserState.isVip = false;
        } else {
            FragmentMineBinding fragmentMineBinding8 = mineActivity.binding;
            if (fragmentMineBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // A VIP response shows the tag and switches the action text to the renewal label, and
            // UserState.isVip becomes true.
            fragmentMineBinding8.ivVipTag.setVisibility(View.VISIBLE);
            FragmentMineBinding fragmentMineBinding9 = mineActivity.binding;
            if (fragmentMineBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentMineBinding9.tvVipAction.setText("立即续费");
            UserState.isVip = true;
        }
        // The event carries the same flag just written to UserState.isVip, with false for a null
        // response.
        EventBus.getDefault().post(new VipStatusEvent(userInfoResponse != null ? userInfoResponse.is_vip() : false));
        String expire_time = userInfoResponse != null ? userInfoResponse.getExpire_time() : null;
        // The expiry line appears only for a VIP with a non-empty expire_time. Every other case,
        // including a null response, gets the fixed member-benefits text.
        if (expire_time == null || expire_time.length() == 0 || userInfoResponse == null || !userInfoResponse.is_vip()) {
            FragmentMineBinding fragmentMineBinding10 = mineActivity.binding;
            if (fragmentMineBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentMineBinding10.tvVipInfo.setText("VIP会员解锁所有功能");
        } else {
            FragmentMineBinding fragmentMineBinding11 = mineActivity.binding;
            if (fragmentMineBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // StringsKt.take keeps at most the first 10 characters, so a 19-character time string
            // is cut to 10 and a shorter one stays whole.
            fragmentMineBinding11.tvVipInfo.setText("会员到期：".concat(StringsKt.take(userInfoResponse.getExpire_time(), 10)));
        }
        return Unit.INSTANCE;
    }
}
