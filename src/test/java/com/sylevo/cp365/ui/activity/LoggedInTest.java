/*
 * Drives the registration screen through login, the reload after login, the profession tabs with
 * their fees, and push alerts, against the ApiStubServer that AppTestBase exposes as server. Each
 * test opens the activity through the base helpers, acts on views by id, and checks toasts, view
 * state, the CaiboApp account and the server's in-memory tables. The push tests post a
 * ShowAlertEvnet on the default EventBus. They then read back the receipts and read marks the app
 * sent, and the unread count it republished as UpdateMessageEvent.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.R;
import com.sylevo.cp365.caibodata.UserInfoData;
import com.sylevo.cp365.events.UpdateMessageEvent;
import com.sylevo.cp365.service.apn.ShowAlertEvnet;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class LoggedInTest extends AppTestBase {
    /**
     * Subscriber that collects each UpdateMessageEvent's unread count in arrival order; EventBus
     * finds onEvent by its name when the object is registered, so the method has to stay public.
     */
    public static class Counts {
        final List<Integer> counts = new ArrayList<>();

        public void onEvent(UpdateMessageEvent event) {
            counts.add(event.unreadCount);
        }
    }

    @Test
    public void loginRefusesEmptyFieldAndWrongPasswordThenKeepsAccount() throws Exception {
        AppointmentRegistrationActivity activity = open();
        // While logged out, a tap on the hospital row opens the login screen instead of a picker.
        click(activity, R.id.hospital_search_rl);
        MGNewLoginActivity login = (MGNewLoginActivity) next(activity);
        type(login, R.id.login_mobile, "13800000001");
        // Only the mobile has been typed, so the first tap is refused with the empty-field toast.
        click(login, R.id.login_btn);
        assertEquals("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u548c\u5bc6\u7801", toast());
        type(login, R.id.login_password, "000000");
        // A wrong password reaches the server's login call, which throws; the 400 reply's message
        // becomes the toast and no account is stored.
        click(login, R.id.login_btn);
        assertEquals("\u624b\u673a\u53f7\u6216\u5bc6\u7801\u9519\u8bef", toast());
        assertNull(CaiboApp.getInstance().getAccount());
        type(login, R.id.login_password, "123456");
        click(login, R.id.login_btn);
        // With the seeded password the account is built from the server's user row, without its
        // password, and the login screen closes.
        assertEquals("\u5f20\u4e09", CaiboApp.getInstance().getAccount().userName);
        assertTrue(login.isFinishing());
    }

    @Test
    public void backLoggedInShowsCheckableServicesAndPrefilledPatient() {
        AppointmentRegistrationActivity activity = open();
        login("13800000001", "123456");
        // login() runs after open(), so the test cycles pause and resume, then idles, before
        // checking the logged-in form.
        controller.pause().resume();
        idle();
        View first = activity.mRecyclerView.getChildAt(0);
        assertEquals("\u5168\u7a0b\u966a\u8bca", ((TextView) first.findViewById(R.id.tv_content)).getText());
        // Tapping the text of the first service row toggles its check box just as tapping the box
        // does, and a second tap unchecks it.
        first.findViewById(R.id.tv_content).performClick();
        activity.mRecyclerView.getChildAt(1).findViewById(R.id.cb_check).performClick();
        assertTrue(activity.serviceList.get(0).isCheck && activity.serviceList.get(1).isCheck);
        first.findViewById(R.id.tv_content).performClick();
        assertFalse(activity.serviceList.get(0).isCheck);
        // The patient block is filled from the account holder's own record, and the ID field is
        // locked for it; PickersTest shows it unlocked for another patient.
        assertEquals("\u672c\u4eba   \u5f20\u4e09", text(activity, R.id.patient_tv_who));
        assertEquals("110101199001011234", text(activity, R.id.personal_et_ID_number));
        assertFalse(activity.personalEtIDNumber.isEnabled());
        assertEquals("P1001", activity.orderInfo.getPatientArchivesId());
    }

    @Test
    public void tabsTakeTheirProfessionAndShowTheStubFee() {
        // The preset department lets a fee query run as soon as a tab is chosen; each tab sends
        // its own profession, and the server's price() adds that profession's addFee to the
        // department fee, so the two tabs show different totals.
        AppointmentRegistrationActivity activity = open(presetDepartment("H01", "D11", "\u5fc3\u5185\u79d1"));
        click(activity, R.id.expert_btn_type);
        assertTrue(activity.expertBtnType.isSelected() && !activity.normalBtnType.isSelected());
        assertEquals("35\u5143", text(activity, R.id.gh_fee_price_tv));
        click(activity, R.id.special_btn_type);
        assertEquals("95\u5143", text(activity, R.id.gh_fee_price_tv));
        // With no profession list, a tap on the normal tab leaves it unselected.
        activity.proListEntities = null;
        click(activity, R.id.normal_btn_type);
        assertFalse(activity.normalBtnType.isSelected());
    }

    @Test
    public void failedFeeQueryShowsTheErrorAndNoFee() {
        // No department row has hospital H99, so need() inside the server's price() throws; its
        // 400 message is toasted and the fee row stays hidden.
        AppointmentRegistrationActivity activity = open(presetDepartment("H99", "D11", "\u5fc3\u5185\u79d1"));
        click(activity, R.id.expert_btn_type);
        assertEquals("\u6570\u636e\u4e0d\u5b58\u5728", toast());
        assertEquals(View.GONE, activity.rl_gh_fee.getVisibility());
    }

    /**
     * Logs in before opening the screen, then registers a 100 ms clip with no preparation delay
     * for a raw resource URI of the app, so that Robolectric's ShadowMediaPlayer can prepare that
     * data source.
     */
    private void openForPush() {
        login("13800000001", "123456");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(open(),
                Uri.parse("android.resource://com.sylevo.cp365/2131165194")), new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Posts the alert with the extras the app reads (message, a fixed title, packet id K1, from,
     * uri), then idles the main looper so the work the event starts runs before the assertions.
     */
    private static void push(String message, String uri) {
        EventBus.getDefault().post(new ShowAlertEvnet(new Intent().putExtra("message", message)
                .putExtra("title", "\u6d88\u606f").putExtra("packetId", "K1").putExtra("from", "push")
                .putExtra("uri", uri)));
        idle();
    }

    /**
     * The newest dialog Robolectric recorded, so after several pushes this is the last alert.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void pushAlertIsAcknowledgedReadCountedAndShown() {
        openForPush();
        Counts counts = new Counts();
        // Registered only around this push, so the recorded counts come from this alert alone.
        EventBus.getDefault().register(counts);
        UserInfoData account = CaiboApp.getInstance().getAccount();
        push("\u8ba2\u5355\u5df2\u786e\u8ba4", "{\"msg_id\":\"M7\",\"msg_type\":\"system002\",\"unreadMessages\":\"3\"}");
        EventBus.getDefault().unregister(counts);
        // The receipt carries the packet id, the read mark carries the uri's msg_id, and the count
        // 3 comes from unreadMessages "3"; a new account object shows that the user info was
        // fetched again.
        assertEquals("K1", server.table("receipts").get(0).getAsJsonObject().get("packetId").getAsString());
        assertEquals("M7", server.table("read").get(0).getAsString());
        assertEquals("[3]", counts.counts.toString());
        assertNotSame(account, CaiboApp.getInstance().getAccount());
        assertEquals("\u8ba2\u5355\u5df2\u786e\u8ba4",
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // A push with a uri also shows the negative button.
        assertEquals(View.VISIBLE, dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void pushWithBadCountStillRefreshesWithoutUriIsPlainWithoutMessageIsIgnored() {
        openForPush();
        UserInfoData account = CaiboApp.getInstance().getAccount();
        // An unreadMessages value that is not a number still refreshes the account and keeps the
        // two-button dialog.
        push("a", "{\"msg_id\":\"M8\",\"msg_type\":\"system003\",\"unreadMessages\":\"many\"}");
        assertNotSame(account, CaiboApp.getInstance().getAccount());
        assertEquals(View.VISIBLE, dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Without a uri the alert shows only the message, with the negative button gone.
        push("b", null);
        assertEquals("b", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // A push with no message sends no receipt: three pushes give two receipts.
        push(null, null);
        assertEquals(2, server.table("receipts").size());
    }

    @Test
    public void avatarOpensPersonalCenterAndDetailOpensTheServicePage() throws Exception {
        login("13800000001", "123456");
        // Extras are passed as name/value pairs, and h5_url is the page that the detail link later
        // loads.
        AppointmentRegistrationActivity activity = open("h5_url", "https://m.example.com/detail.html");
        click(activity, R.id.img_avator);
        // The avatar opens a screen whose content is one text holding the name and the mobile on
        // two lines.
        assertEquals("\u5f20\u4e09\n13800000001", ((TextView) content(next(activity))).getText().toString());
        click(activity, R.id.tv_detail);
        assertEquals("https://m.example.com/detail.html", shadowOf((WebView) content(next(activity))).getLastLoadedUrl());
    }
}
