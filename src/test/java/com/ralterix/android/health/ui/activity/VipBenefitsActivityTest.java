/*
 * Checks the VIP page against a HealthServer on a free port. Products load as radio buttons with
 * the first one checked, and each pay attempt shows one message both in the result line and as a
 * toast. Without a login the server's refusal is shown. After a login an unpaid SDK result leaves
 * membership off, and even a paid one leaves both the client flag and the server's user info not
 * VIP.
 */
package com.ralterix.android.health.ui.activity;

import static com.ralterix.android.repository.RepositoryTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.ralterix.android.health.R;
import com.ralterix.android.repository.UserInfoRepository;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import java.util.function.Function;

import globals.AppGlobals;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import pay.PayHelper;
import result.ApiSuccess;
import server.HealthServer;
import state.UserState;

@RunWith(RobolectricTestRunner.class)
public class VipBenefitsActivityTest {

    /**
     * Calls a suspend function from Java: runBlocking hands the lambda a continuation, which is
     * passed as the function's last argument, and blocks until the coroutine ends.
     */
    static Object call(Function<Continuation, Object> method) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<Object, Object, Object>) (scope, c) -> method.apply((Continuation) c));
    }


    /** Clicks pay and returns the message shown in the result line and the toast. */
    static String pay(VipBenefitsActivity activity) throws InterruptedException {
        TextView result = activity.tvPayResult;
        // Clearing the line lets the wait below tell this click's message from the last one.
        result.setText("");
        activity.findViewById(R.id.btn_pay).performClick();
        await(() -> result.length() > 0);
        assertEquals(result.getText().toString(), ShadowToast.getTextOfLatestToast());
        return result.getText().toString();
    }

    @Test
    public void listsTheProductsAndPaymentLeavesVipOff() throws Exception {
        // Port 0 takes any free port, and the baseUrl property then points the app's network layer
        // at it.
        HealthServer server = HealthServer.start(0, null);
        try {
            AppGlobals.getKoin().setProperty("baseUrl", "http://127.0.0.1:" + server.port() + "/");
            VipBenefitsActivity activity = Robolectric.buildActivity(VipBenefitsActivity.class).setup().get();
            // Products come from the server, so the group stays empty until that reply is handled.
            await(() -> activity.rgProducts.getChildCount() == 2);
            RadioButton first = (RadioButton) activity.rgProducts.getChildAt(0);
            assertEquals("月度会员 ¥18.00", first.getText().toString());
            assertTrue(first.isChecked());
            assertEquals("年度会员 ¥98.00", ((RadioButton) activity.rgProducts.getChildAt(1)).getText().toString());

            // No order without a login: the server's refusal is shown
            assertEquals("请先登录", pay(activity));

            UserInfoRepository users = AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(UserInfoRepository.class), null, null);
            call(c -> users.sendCode("13800000000", c));
            call(c -> users.phoneLogin("13800000000", server.codes.get("13800000000"), c));
            assertEquals("支付未完成，会员未开通", pay(activity));
            // Even a paid answer from the pay SDK turns nothing on here: VIP is the server's
            PayHelper.paid = true;
            assertEquals("支付成功", pay(activity));
            assertFalse(UserState.isVip);
            assertFalse(((UserInfoResponse) ((ApiSuccess) call(users::getUserInfo)).data).is_vip());
        } finally {
            // PayHelper.paid is static, so it is reset even after a failure to keep it out of
            // later tests.
            PayHelper.paid = false;
            server.stop();
        }
    }
}
