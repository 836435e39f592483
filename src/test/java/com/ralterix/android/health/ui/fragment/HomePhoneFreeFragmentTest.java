/*
 * Runs the phone-free home fragment against a HealthServer through RepositoryTest's start, stop
 * and login helpers. Records seeded through the repositories must appear in the fragment's summary
 * texts. Records saved from the add screens it opens must update those texts in place. Without a
 * login, a save shows the server's refusal and the screen stays open. awaitText matches by prefix
 * and waits, because the views fill in after server replies.
 */
package com.ralterix.android.health.ui.fragment;

import static com.ralterix.android.repository.RepositoryTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.AddRecordActivitiesTest;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.BloodSugarRepository;
import com.ralterix.android.repository.RepositoryTest;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePhoneFreeFragmentTest {
    final RepositoryTest server = new RepositoryTest();

    @Before
    public void startServer() throws Exception {
        server.startServer();
    }

    @After
    public void stopServer() {
        server.stopServer();
    }


    static void awaitText(TextView view, String text) throws InterruptedException {
        await(() -> view.getText().toString().startsWith(text));
    }

    /**
     * Checks that the button asked for the expected class, then builds that activity from the same
     * intent so its extras reach it.
     */
    static Activity open(Activity from, int button, Class<? extends Activity> type) {
        from.findViewById(button).performClick();
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void showsTheServerRecordsAndTheNewOnesAfterASave() throws Exception {
        server.login();
        BloodPressureRepository bp = RepositoryTest.get(BloodPressureRepository.class);
        BloodSugarRepository bs = RepositoryTest.get(BloodSugarRepository.class);
        // All seeded records are dated today; the 00:01 one is the latest, so 150/95 is the
        // reading the info line shows.
        String today = LocalDate.now().toString();
        RepositoryTest.call(c -> bp.addRecord(120, 78, today + " 00:00", c));
        RepositoryTest.call(c -> bp.addRecord(150, 95, today + " 00:01", c));
        RepositoryTest.call(c -> bs.addRecord(7.4, 0, 0, today + " 00:01", c));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomePhoneFreeFragment home = new HomePhoneFreeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        FragmentHomePhoneFreeBinding b = home.mDataBinding;
        awaitText(b.bpInfoText, "150/95");
        awaitText(b.bpSubText, "高血压  " + today + " 00:01");
        awaitText(b.firstValueText, "血压测量 2 次");
        // (120 + 150) / 2 = 135 and (78 + 95) / 2 = 86.5, shown as 87.
        awaitText(b.secondValueText, "平均血压 135/87");
        awaitText(b.thirdValueText, "最高血压 150/95");
        awaitText(b.bsInfoText, "7.4");
        awaitText(b.fifthValueText, "平均血糖 7.4");

        Activity addBp = open(host, R.id.btn_add_bp, AddBloodPressureRecordActivity.class);
        // Picks position 50 of the systolic grid, which the expected 110 shows starts at 60; the
        // diastolic keeps its default, which 110/80 shows is 80.
        AddRecordActivitiesTest.pick(addBp, R.id.gv_systolic, 110 - 60);
        addBp.findViewById(R.id.btn_save).performClick();
        // The same binding is checked again, so the fragment picks up the new record without being
        // rebuilt.
        awaitText(b.bpInfoText, "110/80");
        awaitText(b.firstValueText, "血压测量 3 次");

        Activity addBs = open(host, R.id.btn_add_bs, AddBloodSugarRecordActivity.class);
        // Only the first choice is set; the value keeps the form's default, which is the 5.6
        // checked below.
        addBs.findViewById(R.id.rb_first_choice_1).performClick();
        addBs.findViewById(R.id.btn_save).performClick();
        awaitText(b.bsInfoText, "5.6");
        awaitText(b.bsSubText, "正常");
        awaitText(b.fourthValueText, "血糖测量 2 次");

        // Opened directly; a save with its default values must finish the screen once the server
        // accepts it.
        Activity addO2 = Robolectric.buildActivity(AddBloodOxygenRecordActivity.class).setup().get();
        addO2.findViewById(R.id.btn_save).performClick();
        await(addO2::isFinishing);
    }

    @Test
    public void aSaveTheServerRefusesKeepsTheScreenOpen() throws Exception {
        // No login here, so the server refuses the save.
        Activity addBp = Robolectric.buildActivity(AddBloodPressureRecordActivity.class).setup().get();
        addBp.findViewById(R.id.btn_save).performClick();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(addBp.isFinishing());
    }
}
