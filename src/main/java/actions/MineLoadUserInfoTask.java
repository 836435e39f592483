/*
 * Requests the user info through the fragment's lazy UserInfoRepository. In done, anything but
 * ApiSuccess counts as no user; the header is written and the VIP state is published both to
 * UserState and as a VipStatusEvent. The task then either chains the count fetch or posts zero
 * counts.
 */
package actions;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.repository.UserInfoRepository;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import callbacks.RepositoryTask;
import events.TotalCountEvent;
import events.VipStatusEvent;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import result.ApiSuccess;
import state.UserState;

/**
 * Fills the profile tab's header from the server's user info as UpdateMineInfo does for
 * MineActivity (no user: "立即登录" and counts of 0), then fetches the record counts.
 */
public final class MineLoadUserInfoTask extends RepositoryTask {
    public final MineFragment fragment;

    public MineLoadUserInfoTask(MineFragment mineFragment, Continuation continuation) {
        super(continuation);
        this.fragment = mineFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MineLoadUserInfoTask(this.fragment, continuation);
    }

    @Override
    public final Object request(Continuation continuation) {
        return ((UserInfoRepository) this.fragment.userInfoRepository.getValue()).getUserInfo(continuation);
    }

    @Override
    public final void done(Object result) {
        UserInfoResponse r = result instanceof ApiSuccess ? (UserInfoResponse) ((ApiSuccess) result).data : null;
        FragmentMineBinding b = this.fragment.mDataBinding;
        // The nickname wins; an empty nickname falls back to the mobile number, and no user gives
        // the empty string that becomes the login prompt.
        String name = r == null ? "" : r.getNickname().length() > 0 ? r.getNickname() : r.getMobile();
        // An 11-character mobile shown in place of a nickname is masked: 12345678901 keeps 123 and
        // 8901 and becomes 123****8901. Numbers of any other length are shown unmasked.
        if (r != null && r.getNickname().length() == 0 && name.length() == 11) {
            name = name.substring(0, 3) + "****" + name.substring(7);
        }
        b.tvNickname.setText(name.length() > 0 ? name : "立即登录");
        // Even with no user, a null URL still goes through Glide, and the error drawable is the
        // default avatar, so any earlier avatar is replaced.
        Glide.with(this.fragment).load(r != null ? r.getHead_img_url() : null).placeholder(R.drawable.ic_mine_avatar_default).error(R.drawable.ic_mine_avatar_default).into(b.ivAvatar);
        boolean vip = r != null && r.is_vip();
        b.ivVipTag.setVisibility(vip ? View.VISIBLE : View.GONE);
        b.tvVipAction.setText(vip ? "立即续费" : "开通享受权益");
        UserState.isVip = vip;
        EventBus.getDefault().post(new VipStatusEvent(vip));
        // vip is true only when r is non-null, so r is read here only for a user. StringsKt.take
        // keeps at most the first ten characters of the expiry string.
        b.tvVipInfo.setText(vip && r.getExpire_time().length() > 0 ? "会员到期：".concat(StringsKt.take(r.getExpire_time(), 10)) : "VIP会员解锁所有功能");
        if (r != null) {
            MineFragment.fetchTotalCount(this.fragment);
        } else {
            EventBus.getDefault().post(new TotalCountEvent(0, 0));
        }
    }
}
