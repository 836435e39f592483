/*
 * Tests the profile screen, the profile tab page and the settings screen, and how login and logout
 * reach pages that are already open. It runs against a local HealthServer loaded from a temporary
 * users file. The file holds a VIP user with a nickname, an expiry and stored pressure and sugar
 * records, a plain user with only a number, and an entry with an empty number. Logins mostly go
 * through the repositories, using the code read from the server. Activities are built through
 * build() so teardown can destroy them, and the static VIP flag and the event bus registration are
 * reset after each test.
 */
package com.ralterix.android.health.ui.activity;

import static com.ralterix.android.repository.RepositoryTest.await;
import static com.ralterix.android.repository.RepositoryTest.call;
import static com.ralterix.android.repository.RepositoryTest.get;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.databinding.FragmentLoginMainBinding;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.health.ui.SimpleBrowserActivity;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;
import com.ralterix.android.health.ui.fragment.LoginMainFragment;
import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.UserInfoRepository;

import events.BloodPressureSugarEvent;
import globals.AppGlobals;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.HealthServer;
import state.UserState;
import store.UserDataStore;

/** The profile screen, the profile tab page and settings, and login / logout reaching the open pages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingTest {
    /**
     * These are the two seeded numbers, the browser screen's class name, the package prefix for
     * activity class names, and the web page address prefix that the entries are expected to open.
     */
    static final String VIP = "13800000001", MOBILE = "13800000002", WEB = SimpleBrowserActivity.class.getName(),
            SCREEN = "com.ralterix.android.health.ui.activity.", PAGE = "http://127.0.0.1:8080/web/";
    HealthServer server;
    UserDataStore store;
    /**
     * Counts the BloodPressureSugarEvent posts received while the test is registered on the
     * default bus.
     */
    int events;
    /**
     * Every controller made by build(); teardown destroys them all before stopping the server.
     */
    final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void start() throws Exception {
        File users = File.createTempFile("users", ".json");
        // The VIP user has two pressure records and one sugar record, which the count checks
        // expect. The plain user has no nickname, so the pages show its masked number instead.
        Files.writeString(users.toPath(), "[{'mobile':'" + VIP + "','nickname':'张三','is_vip':true,'expire_time':'2030-01-31 23:59',"
                + "'bp':[{'systolic':120,'diastolic':80,'time':'2025-01-06 08:30'},{'systolic':130,'diastolic':85,'time':'2025-01-07 08:30'}],"
                + "'bs':[{'value':5.6,'first_choice':0,'second_choice':1,'time':'2025-01-06 07:10'}]},{'mobile':'" + MOBILE + "'},{'mobile':''}]");
        server = HealthServer.start(0, users.getPath());
        AppGlobals.getKoin().setProperty("baseUrl", "http://127.0.0.1:" + server.port() + "/");
        store = get(UserDataStore.class);
    }

    @After
    public void stop() throws Exception {
        // A Mine page's count fetch runs on the IO scope and posts its event back to the main
        // thread: let it land here, for a post lost in the looper's reset leaves EventBus's main
        // poster stalled for every later test
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        built.forEach(ActivityController::destroy);
        server.stop();
        // The flag is static, so a VIP login would otherwise carry over into the next test.
        UserState.isVip = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BloodPressureSugarEvent event) {
        events++;
    }

    <T extends Activity> T build(Class<T> type) {
        // setup() takes the activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        built.add(controller);
        return controller.get();
    }

    void login(String phone) {
        UserInfoRepository users = get(UserInfoRepository.class);
        // Logs in without the UI: it requests a code, then logs in with the code the server
        // recorded for that number.
        call(c -> users.sendCode(phone, c));
        call(c -> users.phoneLogin(phone, server.codes.get(phone), c));
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static void opens(Activity host, View entry, String screen, String url) {
        entry.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getClassName());
        // getStringExtra gives null when the started screen gets no "url" extra, which is what the
        // entries for non-browser screens expect.
        assertEquals(url, next.getStringExtra("url"));
    }

    static void checkUser(FragmentMineBinding b, String name, boolean vip, String info) throws Exception {
        // The nickname is awaited because the user info loads asynchronously; the other fields are
        // checked once it has arrived.
        await(() -> name.equals(text(b.tvNickname)));
        assertEquals(vip ? View.VISIBLE : View.GONE, b.ivVipTag.getVisibility());
        assertEquals(vip ? "立即续费" : "开通享受权益", text(b.tvVipAction));
        assertEquals(info, text(b.tvVipInfo));
    }

    /**
     * Each call adds a new MineFragment over the earlier ones, so the returned binding reflects
     * the login state at the time it was created.
     */
    FragmentMineBinding page(AppCompatActivity host) {
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.mDataBinding;
    }

    @Test
    public void mineActivityShowsTheUserAndCountsAndOpensEachEntry() throws Exception {
        login(VIP);
        MineActivity a = build(MineActivity.class);
        FragmentMineBinding b = a.binding;
        // The expiry "2030-01-31 23:59" shows as its date part only.
        checkUser(b, "张三", true, "会员到期：2030-01-31");
        // The ad area is hidden for a VIP.
        assertEquals(View.GONE, b.flAd.getVisibility());
        await(() -> text(b.tvBloodPressureCount).equals("2") && text(b.tvBloodSugarCount).equals("1"));
        b.llInfo.performClick();
        // While a user is logged in, tapping the user block starts no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        // Service and feedback both open the same service page.
        opens(a, b.tvContactService, WEB, PAGE + "service?channel=official");
        opens(a, b.tvAccountSetting, SCREEN + "SettingActivity", null);
        opens(a, b.tvFeedBack, WEB, PAGE + "service?channel=official");
        opens(a, b.tvAboutUs, WEB, PAGE + "third-party?channel=official");
        opens(a, b.btnVip, SCREEN + "VipBenefitsActivity", null);
        opens(a, b.rlBloodPressure, SCREEN + "CalendarBPActivity", null);
        opens(a, b.rlBloodSugar, SCREEN + "CalendarBSActivity", null);

        login(MOBILE);
        FragmentMineBinding plain = build(MineActivity.class).binding;
        // With no nickname, 13800000002 shows as its first three and last four digits around four
        // asterisks.
        checkUser(plain, "138****0002", false, "VIP会员解锁所有功能");
        assertEquals(View.VISIBLE, plain.flAd.getVisibility());
        // Clearing the store logs out locally. A new screen then shows the login prompt, and its
        // user block opens the login screen.
        store.clear();
        MineActivity out = build(MineActivity.class);
        checkUser(out.binding, "立即登录", false, "VIP会员解锁所有功能");
        opens(out, out.binding.llInfo, SCREEN + "LoginActivity", null);
    }

    @Test
    public void mineTabPageShowsTheUserAndCountsAndOpensEachEntry() throws Exception {
        login(VIP);
        AppCompatActivity host = build(AppCompatActivity.class);
        FragmentMineBinding b = page(host);
        checkUser(b, "张三", true, "会员到期：2030-01-31");
        await(() -> text(b.tvBloodPressureCount).equals("2") && text(b.tvBloodSugarCount).equals("1"));
        opens(host, b.tvContactService, WEB, PAGE + "service?channel=official");
        opens(host, b.tvAccountSetting, SCREEN + "SettingActivity", null);
        opens(host, b.tvFeedBack, WEB, PAGE + "service?channel=official");
        opens(host, b.tvAboutUs, WEB, PAGE + "third-party?channel=official");
        opens(host, b.btnVip, SCREEN + "VipBenefitsActivity", null);
        opens(host, b.rlBloodPressure, SCREEN + "CalendarBPActivity", null);
        opens(host, b.rlBloodSugar, SCREEN + "CalendarBSActivity", null);
        // The terms and privacy rows are found by id from the page root.
        opens(host, b.rootView.findViewById(R.id.llTerms), WEB, PAGE + "collect?channel=official");
        opens(host, b.rootView.findViewById(R.id.llPrivacyPolicy), WEB, PAGE + "policy?channel=official");

        login(MOBILE);
        checkUser(page(host), "138****0002", false, "VIP会员解锁所有功能");
        // After a login attempt with an empty number, the new page looks logged out.
        login("");
        checkUser(page(host), "立即登录", false, "VIP会员解锁所有功能");
        store.clear();
        FragmentMineBinding out = page(host);
        checkUser(out, "立即登录", false, "VIP会员解锁所有功能");
        opens(host, out.llInfo, SCREEN + "LoginActivity", null);
    }

    @Test
    public void settingsShowTheUserAndLogOutOrExit() throws Exception {
        // Registered so that the events posted by the settings actions are counted.
        EventBus.getDefault().register(this);
        login(MOBILE);
        SettingActivity exit = build(SettingActivity.class);
        // Lets the user info reach the nickname view before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("138****0002", text(exit.findViewById(R.id.tv_nickname)));
        exit.binding.tvExit.performClick();
        // Exit closes the screen and posts one event, but the user stays logged in.
        assertTrue(exit.isFinishing() && events == 1 && !store.needLogin());

        login(VIP);
        String token = store.getToken();
        SettingActivity s = build(SettingActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals("张三", text(s.findViewById(R.id.tv_nickname)));
        s.binding.tvLogout.performClick();
        // Logout finishes asynchronously.
        await(() -> s.isFinishing());
        assertTrue(events == 2 && store.needLogin());
        // Calls the server directly with the old token; the 401 code shows that logout also ended
        // the session on the server, not just in the store.
        HttpURLConnection info = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/user/info").openConnection();
        info.setRequestProperty("token", token);
        assertTrue(new String(info.getInputStream().readAllBytes(), "UTF-8").contains("\"code\":401"));

        SettingActivity back = build(SettingActivity.class);
        ShadowLooper.idleMainLooper();
        // With nobody logged in, the nickname is empty.
        assertEquals("", text(back.findViewById(R.id.tv_nickname)));
        back.findViewById(R.id.title_back).performClick();
        assertTrue(back.isFinishing());
    }

    @Test
    public void loginAndLogoutReachTheOpenPages() throws Exception {
        login(VIP);
        // Gives the VIP a third pressure record, dated today, for the home page to show.
        call(c -> get(BloodPressureRepository.class).addRecord(128, 82, LocalDate.now() + " 08:30", c));
        // Logs out before MainActivity is built, so the open pages start in the logged-out state.
        store.clear();
        MainActivity main = build(MainActivity.class);
        ViewGroup tabs = (ViewGroup) main.tabLayout.getChildAt(0);
        // Visiting tab 5 creates the profile page. Returning to tab 0 leaves both pages alive,
        // found later by the tags f0 and f5.
        for (int i : new int[] {5, 0}) {
            tabs.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
        }
        FragmentHomePhoneFreeBinding home = ((HomePhoneFreeFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).mDataBinding;
        FragmentMineBinding mine = ((MineFragment) main.getSupportFragmentManager().findFragmentByTag("f5")).mDataBinding;
        checkUser(mine, "立即登录", false, "VIP会员解锁所有功能");

        LoginActivity login = build(LoginActivity.class);
        FragmentLoginMainBinding form = ((LoginMainFragment) login.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).binding;
        form.editPhone.setText(VIP);
        form.btnSendCode.performClick();
        await(() -> server.codes.containsKey(VIP));
        form.editVerifyCode.setText(server.codes.get(VIP));
        // Ticking the box directly skips the agreement dialog.
        form.cbAgreement.setChecked(true);
        form.btnPhoneLogin.performClick();
        // The home page shows today's 128/82 record once the login lands, without being rebuilt.
        await(() -> login.isFinishing() && text(home.bpInfoText).equals("128/82"));
        checkUser(mine, "张三", true, "会员到期：2030-01-31");
        // The counts now include the record added above: three pressure records and one sugar
        // record.
        await(() -> text(mine.tvBloodPressureCount).equals("3") && text(mine.tvBloodSugarCount).equals("1"));
        assertEquals(View.GONE, mine.flAd.getVisibility());

        SettingActivity setting = build(SettingActivity.class);
        setting.binding.tvLogout.performClick();
        // Logout from settings resets the open home page to its placeholders.
        await(() -> setting.isFinishing() && text(home.bpInfoText).equals("--/--") && text(home.firstValueText).isEmpty());
        assertEquals("本月暂无记录", text(home.bpSubText));
        checkUser(mine, "立即登录", false, "VIP会员解锁所有功能");
        // The profile page's counts drop to zero, and the VIP flag and the ad area return to their
        // non-VIP states.
        await(() -> text(mine.tvBloodPressureCount).equals("0") && text(mine.tvBloodSugarCount).equals("0"));
        assertFalse(UserState.isVip);
        assertEquals(View.VISIBLE, mine.flAd.getVisibility());
    }
}
