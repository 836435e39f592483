/*
 * Resolves the repositories from Koin as the app does and runs them against a HealthServer that
 * each test starts on a free port and stops afterwards. Its static helpers serve the UI tests too:
 * await pumps the main looper until a condition holds, get fetches a Koin bean, call runs a
 * suspend method to its result, and login signs the fixed phone in. Tests cover the token
 * lifecycle, records by month, range and page, medicine add and delete, VIP orders, and the error
 * from a stopped server.
 */
package com.ralterix.android.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralterix.android.repository.datastore.UserDataStoreImpl;
import com.ralterix.android.repository.network.api.model.BloodPressureRecord;
import com.ralterix.android.repository.network.api.model.BloodSugarRecord;
import com.ralterix.android.repository.network.api.model.MedicineRecord;
import com.ralterix.android.repository.network.api.model.PayResponse;
import com.ralterix.android.repository.network.api.model.TotalCountResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import com.ralterix.android.repository.network.api.model.VipProduct;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import globals.AppGlobals;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import result.ApiError;
import result.ApiSuccess;
import server.HealthServer;
import store.UserDataStore;

/** The data layer as the app gets it from Koin, against the stand-in server on a free port. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    static final String PHONE = "13800000000";
    /**
     * A new server for each test; its codes map gives the verification code the server issued for
     * each phone.
     */
    HealthServer server;

    @Before
    public void startServer() throws Exception {
        server = HealthServer.start(0, null);
        // The port changes on each start, so baseUrl is set anew before any request.
        AppGlobals.getKoin().setProperty("baseUrl", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds, for up to about 25 s. */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each of up to 500 rounds moves the looper clock 50 ms (500 × 50 ms = 25 s) and sleeps 20
        // ms of real time so other threads can post their results.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Checked again after the loop so a timeout fails the test.
        assertTrue(condition.getAsBoolean());
    }

    public static <T> T get(Class<T> type) {
        // The nulls mean no qualifier and no parameters, so this is the bean the app would be
        // given.
        return AppGlobals.getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Runs a repository method as a coroutine would and returns its ApiResult. */
    public static Object call(Function<Continuation, Object> method) {
        try {
            // In Java a suspend function takes its continuation as a last extra argument;
            // runBlocking supplies one to the lambda and waits until the coroutine ends.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<Object, Object, Object>) (scope, c) -> method.apply((Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static Object data(Object result) {
        // The cast throws on an ApiError, so a failed call fails the test here.
        return ((ApiSuccess) result).data;
    }

    public void login() {
        UserInfoRepository users = get(UserInfoRepository.class);
        data(call(c -> users.sendCode(PHONE, c)));
        data(call(c -> users.phoneLogin(PHONE, server.codes.get(PHONE), c)));
    }

    @Test
    public void loginStoresTheTokenAndLogoutClearsIt() {
        UserInfoRepository users = get(UserInfoRepository.class);
        UserDataStoreImpl store = get(UserDataStoreImpl.class);
        // The implementation and the UserDataStore interface resolve to one instance, so this
        // store holds the token the repositories use.
        assertSame(store, get(UserDataStore.class));
        assertTrue(store.needLogin());

        assertTrue(call(c -> users.sendCode(PHONE, c)) instanceof ApiSuccess);
        String code = server.codes.get(PHONE);
        assertTrue(code.matches("\\d{6}"));
        // Chooses a six-digit code that differs from the issued one, so this login must fail.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", ((ApiError) call(c -> users.phoneLogin(PHONE, wrong, c))).message);
        assertTrue(store.needLogin());

        call(c -> users.phoneLogin(PHONE, code, c));
        assertFalse(store.needLogin());
        UserInfoResponse info = (UserInfoResponse) data(call(users::getUserInfo));
        assertEquals(PHONE, info.getMobile());
        assertEquals("", info.getNickname());
        assertFalse(info.is_vip());
        assertEquals(PHONE, store.getUserInfo().getMobile());

        assertTrue(call(users::logout) instanceof ApiSuccess);
        assertTrue(store.needLogin());
        // The token is gone from the server too: a request without one is refused
        assertEquals("请先登录", ((ApiError) call(users::getUserInfo)).message);
    }

    @Test
    public void recordsComeBackByMonthRangeAndPage() {
        login();
        BloodPressureRepository bp = get(BloodPressureRepository.class);
        LocalDate today = LocalDate.now();
        String now = today + " 08:30";
        call(c -> bp.addRecord(128, 82, now, c));
        call(c -> bp.addRecord(150, 95, today.minusDays(40) + " 09:00", c));

        // The first seven characters of the date are year and month. The record from 40 days back
        // is in an earlier month, so only today's record returns.
        List<BloodPressureRecord> month = (List<BloodPressureRecord>) data(call(c -> bp.getMonthRecords(now.substring(0, 7), c)));
        assertEquals(1, month.size());
        assertEquals(128, month.get(0).systolic);
        assertEquals(82, month.get(0).diastolic);
        // A range from six days back to tomorrow keeps today's record and leaves out the one from
        // 40 days ago.
        List<BloodPressureRecord> week = (List<BloodPressureRecord>) data(call(c -> bp.getRangeRecords(today.minusDays(6).toString(), today.plusDays(1).toString(), c)));
        assertEquals(1, week.size());
        assertEquals(now, week.get(0).time);

        // A mutable map, because it is changed below. With page size 1, page 2 holds the older
        // 150/95 record and page 3 lies past the end, so pages run newest first.
        Map<String, String> page = new HashMap<>(Map.of("page", "2", "pageSize", "1"));
        List<BloodPressureRecord> second = (List<BloodPressureRecord>) data(call(c -> bp.getPageRecords(page, c)));
        assertEquals(150, second.get(0).systolic);
        page.put("page", "3");
        assertTrue(((List) data(call(c -> bp.getPageRecords(page, c)))).isEmpty());

        BloodSugarRepository bs = get(BloodSugarRepository.class);
        call(c -> bs.addRecord(5.6, 1, 0, now, c));
        BloodSugarRecord sugar = ((List<BloodSugarRecord>) data(call(c -> bs.getMonthRecords(now.substring(0, 7), c)))).get(0);
        assertEquals(5.6, sugar.value, 0);
        assertEquals(1, sugar.first_choice);
        TotalCountResponse count = (TotalCountResponse) data(call(bp::getTotalCount));
        assertEquals(2, count.bp_count);
        assertEquals(1, count.bs_count);

        MedicineRepository medicine = get(MedicineRepository.class);
        HashMap<String, String> firstPage = new HashMap<>(Map.of("page", "1", "pageSize", "10"));
        MedicineRecord added = (MedicineRecord) data(call(c -> medicine.addRecord("降压药", "8:30", c)));
        List<MedicineRecord> list = (List<MedicineRecord>) data(call(c -> medicine.getPageRecords(firstPage, c)));
        assertEquals("8:30", list.get(0).time);
        assertEquals("降压药", list.get(0).name);
        call(c -> medicine.deleteRecord(added.id, c));
        assertTrue(((List) data(call(c -> medicine.getPageRecords(firstPage, c)))).isEmpty());
        // A second delete of the same id is refused with the server's message.
        assertEquals("记录不存在", ((ApiError) call(c -> medicine.deleteRecord(added.id, c))).message);
    }

    @Test
    public void aVipOrderLeavesTheUserNotVip() {
        login();
        VipRepository vip = get(VipRepository.class);
        VipProduct product = ((List<VipProduct>) data(call(vip::getProducts))).get(0);
        PayResponse pay = (PayResponse) data(call(c -> vip.createOrder(product.id, c)));
        assertTrue(pay.order_no.length() > 0);
        // The order carries the chosen product's price, yet the user stays not VIP.
        assertEquals(product.price, pay.price);
        UserInfoRepository users = get(UserInfoRepository.class);
        assertFalse(((UserInfoResponse) data(call(users::getUserInfo))).is_vip());
    }

    @Test
    public void aServerThatIsDownGivesAnError() {
        login();
        // server.port() is read after stop, and the assertion expects the failure message to name
        // that port.
        server.stop();
        ApiError error = (ApiError) call(get(BloodPressureRepository.class)::getTotalCount);
        assertTrue(error.message, error.message.contains(String.valueOf(server.port())));
    }
}
