/*
 * Checks the medicine tab page hosted alone in a bare activity. Before each test, a user is logged
 * in on a local HealthServer through the repositories. One test pages 13 records ten at a time and
 * then refreshes. The other goes from the empty view through a reload, an add through the form
 * dialog and a row delete, and confirms the result on the server.
 */
package com.ralterix.android.health.ui.activity;

import static com.ralterix.android.repository.RepositoryTest.await;
import static com.ralterix.android.repository.RepositoryTest.call;
import static com.ralterix.android.repository.RepositoryTest.get;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.views.wheelview.WheelView;
import com.ralterix.android.repository.MedicineRepository;
import com.ralterix.android.repository.UserInfoRepository;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.*;

import globals.AppGlobals;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import result.ApiSuccess;
import server.HealthServer;

/** The medicine tab page in a plain activity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MedicineRecordFragmentTest {
    HealthServer server;
    MedicineRepository repository;
    /**
     * One instance per test, hosted by host() and read by rows().
     */
    MedicineRecordFragment fragment = new MedicineRecordFragment();

    @Before
    public void logIn() throws Exception {
        server = HealthServer.start(0, null);
        // Set before the repositories are fetched and used, so their calls reach this server.
        AppGlobals.getKoin().setProperty("baseUrl", "http://127.0.0.1:" + server.port() + "/");
        UserInfoRepository users = get(UserInfoRepository.class);
        call(c -> users.sendCode("13800000000", c));
        // The code is read from the server's code map, so logging in needs no form.
        call(c -> users.phoneLogin("13800000000", server.codes.get("13800000000"), c));
        repository = get(MedicineRepository.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    void host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow makes the fragment's bindings usable as soon as host() returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** The rows' names and times as shown, or "empty" for the empty view. */
    List<String> rows() {
        RecyclerView rv = fragment.dataBinding.recyclerView;
        // The fixed 600 by 5000 measure and layout binds the visible rows without a window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 600, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_medicine_name);
            // A child with no name view is taken for the empty view. "?" covers the case where
            // that view is not shown, so no expected list matches it.
            rows.add(name == null ? (fragment.emptyViewBinding.rootView.isShown() ? "empty" : "?")
                    : name.getText() + " " + ((TextView) rv.getChildAt(i).findViewById(R.id.tv_medicine_time)).getText());
        }
        return rows;
    }


    @Test
    public void pagesLoadMoreAndRefresh() throws Exception {
        for (int i = 1; i <= 13; i++) {
            String name = "药" + i;
            call(c -> repository.addRecord(name, "8:00", c));
        }
        host();
        // Rows are newest first, so the first page holds records 13 down to 4.
        await(() -> rows().size() == 10);
        assertEquals("药13 8:00", rows().get(0));
        assertEquals("药4 8:00", rows().get(9));

        fragment.dataBinding.refreshLayout.autoLoadMore();
        await(() -> rows().size() == 13);
        assertEquals("药1 8:00", rows().get(12));
        // The spinners stop: the layout is back at rest, ready for the next pull
        await(() -> fragment.dataBinding.refreshLayout.getState() == RefreshState.None);

        call(c -> repository.addRecord("药14", "9:00", c));
        // The refresh has to start here, since the previous load has come back to rest.
        assertTrue(fragment.dataBinding.refreshLayout.autoRefresh());
        await(() -> rows().get(0).equals("药14 9:00"));
        // After the refresh only the first page is shown again: records 14 down to 5.
        assertEquals(10, rows().size());
        await(() -> fragment.dataBinding.refreshLayout.getState() == RefreshState.None);
        assertEquals(2, fragment.page);
    }

    @Test
    public void emptyListAddThroughTheFormAndDeleteARow() throws Exception {
        host();
        await(() -> rows().equals(List.of("empty")));
        call(c -> repository.addRecord("维生素", "7:00", c));
        // A tap on the empty view loads again
        fragment.emptyViewBinding.rootView.performClick();
        await(() -> rows().equals(List.of("维生素 7:00")));

        fragment.dataBinding.btnAddMedicineRecord.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_medicine_name)).setText("降压药");
        ((WheelView) dialog.findViewById(R.id.wheel_hour)).setCurrentIndex(8);
        ((WheelView) dialog.findViewById(R.id.wheel_minute)).setCurrentIndex(30);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // A confirmed form closes its dialog.
        assertFalse(dialog.isShowing());
        // The new record is listed above the older one.
        await(() -> rows().equals(List.of("降压药 8:30", "维生素 7:00")));

        // The first row's item button deletes that row's record.
        fragment.dataBinding.recyclerView.getChildAt(0).findViewById(R.id.btn_medicine_item).performClick();
        await(() -> rows().equals(List.of("维生素 7:00")));
        Map<String, String> page = Map.of("page", "1", "pageSize", "10");
        // The server itself now holds a single record.
        assertEquals(1, ((List) ((ApiSuccess) call(c -> repository.getPageRecords(page, c))).data).size());
    }
}
