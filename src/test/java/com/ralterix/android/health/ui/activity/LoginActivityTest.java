/*
 * Drives the login form in LoginActivity against a local HealthServer, whose address is set as the
 * Koin baseUrl property before the activity is built. One test covers the agreement text links and
 * the input checks made before any request. The other sends a code, reads it from the server's
 * code map, and logs in through the agreement dialog, first with a wrong code and then with the
 * right one.
 */
package com.ralterix.android.health.ui.activity;

import static com.ralterix.android.repository.RepositoryTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentLoginMainBinding;
import com.ralterix.android.health.ui.SimpleBrowserActivity;
import com.ralterix.android.health.ui.fragment.LoginMainFragment;

import app.health.dialog.UrlClickableSpan;
import globals.AppGlobals;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.HealthServer;
import store.UserDataStore;

/** The login screen in LoginActivity, against the stand-in server on a free port. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static final String PHONE = "13800000000";
    HealthServer server;
    LoginActivity activity;
    FragmentLoginMainBinding binding;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server pick its port, which is read back through port().
        server = HealthServer.start(0, null);
        AppGlobals.getKoin().setProperty("baseUrl", "http://127.0.0.1:" + server.port() + "/");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The form lives in the LoginMainFragment placed in frame_layout.
        binding = ((LoginMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).binding;
    }

    @After
    public void stop() {
        server.stop();
    }


    static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    void input(String phone, String code) {
        binding.editPhone.setText(phone);
        binding.editVerifyCode.setText(code);
    }

    @Test
    public void agreementLinksAndInputChecks() {
        Spanned text = (Spanned) binding.cbAgreement.getText();
        assertEquals("我已阅读并同意《用户协议》和《隐私政策》", text.toString());
        UrlClickableSpan[] links = text.getSpans(0, text.length(), UrlClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // The link addresses use a fixed 8080 address, not the port given to the app as baseUrl.
        assertEquals("http://127.0.0.1:8080/web/privacy", links[1].url);
        // Clicking the first link opens the in-app browser screen with the link's address as the
        // "url" extra.
        links[0].onClick(binding.cbAgreement);
        Intent browser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/web/agreement", browser.getStringExtra("url"));

        assertFalse(binding.btnPhoneLogin.isEnabled());
        binding.btnSendCode.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the format check.
        input("1380000000", "");
        binding.btnSendCode.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // A code of one space enables the login button, yet the click still reports that no code
        // was entered.
        input(PHONE, " ");
        assertTrue(binding.btnPhoneLogin.isEnabled());
        binding.btnPhoneLogin.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        binding.btnWechatLogin.performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // After all these taps the server has stored no code.
        assertTrue(server.codes.isEmpty());
    }

    @Test
    public void sendCodeThenAgreeAndLogIn() throws Exception {
        UserDataStore store = AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(UserDataStore.class), null, null);
        input(PHONE, "");
        binding.btnSendCode.performClick();
        awaitToast("验证码已发送");
        String code = server.codes.get(PHONE);

        // Unticked box: the dialog; agreeing ticks it and logs in, here with a wrong code
        input(PHONE, code.equals("000000") ? "111111" : "000000");
        // The box is unticked, so the login tap opens the agreement dialog instead of logging in.
        binding.btnPhoneLogin.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.rich_text)).getText().toString().contains("《隐私政策》"));
        // Confirming the dialog both ticks the box and goes on with the login.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(binding.cbAgreement.isChecked());
        awaitToast("验证码错误");
        assertTrue(store.needLogin());
        assertFalse(activity.isFinishing());

        input(PHONE, code);
        binding.btnPhoneLogin.performClick();
        // The right code clears the need to log in and closes the screen.
        await(() -> !store.needLogin() && activity.isFinishing());
    }
}
