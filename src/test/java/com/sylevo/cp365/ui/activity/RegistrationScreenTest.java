/*
 * Checks the registration screen while logged out: presets passed as extras, role-dependent tabs,
 * the version-check dialog, login redirects from every input, and the back key. The update cases
 * rest on the server's checkUpdate, which reports needUpdate only when the seeded latest version
 * is strictly greater than the one the app sends.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.sylevo.cp365.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegistrationScreenTest extends AppTestBase {
    @Test
    public void opensLoggedOutWithPresetsRoleTabsAndDefaultAvatar() {
        // Extras are name/value pairs, and role_code 004 selects the role whose labels and
        // profession the tabs take.
        AppointmentRegistrationActivity activity = open("title", "\u966a\u8bca\u6302\u53f7", "role_code", "004",
                "hospitalName", "\u7b2c\u4e00\u4eba\u6c11\u533b\u9662", "hospital", "H01", "department1", "D1",
                "departmentName", "\u5185\u79d1", "department2", "D11", "selecttechoff", "\u5fc3\u5185\u79d1");
        assertEquals("\u966a\u8bca\u6302\u53f7", activity.getSupportActionBar().getTitle());
        assertEquals("\u7b2c\u4e00\u4eba\u6c11\u533b\u9662", text(activity, R.id.hospital_tv_name));
        assertEquals("\u5185\u79d1-\u5fc3\u5185\u79d1", text(activity, R.id.department_tv_select_set));
        assertEquals("\u95e8\u8bca", text(activity, R.id.normal_btn_type));
        assertEquals("\u56fd\u9645\u90e8", text(activity, R.id.special_btn_type));
        assertEquals("Q01", activity.professionCode);
        // While logged out, the avatar shows the default drawable.
        assertEquals(R.drawable.main_center_img, shadowOf(activity.imgAvator.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseConfirmOpensTheAddress() {
        AppointmentRegistrationActivity activity = open();
        // The seeded latest version is 1.60, newer than the app's, so the dialog appears on open.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("\u53d1\u73b0\u65b0\u7248\u672c1.60", ((TextView) dialog.findViewById(
                android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("\u65b0\u589e\u966a\u8bca\u670d\u52a1\n\u4fee\u590d\u5df2\u77e5\u95ee\u9898\n",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming starts an ACTION_VIEW intent for the download address.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://download.example.com/app-1.60.apk", view.getDataString());
    }

    @Test
    public void currentVersionShowsNoUpdateDialog() {
        // Lowering the seeded version to 1.50 makes needUpdate false, yet the check still
        // completes.
        server.db.getAsJsonObject("latest").addProperty("version", "1.50");
        assertTrue(open().hasUpdateChecked);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loggedOutTapsOpenLogin() {
        AppointmentRegistrationActivity activity = open();
        // getNextStartedActivity removes the intent it returns, so each pass checks only the start
        // caused by its own click.
        for (int id : new int[] {R.id.hospital_search_rl, R.id.servicetime, R.id.patient_info_rl,
                R.id.department_rl_select, R.id.doctor_rl_name, R.id.disease_rl_name, R.id.beizhu_et, R.id.next_btn}) {
            click(activity, id);
            assertEquals(MGNewLoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void firstBackPressShowsToastAndKeepsScreen() {
        AppointmentRegistrationActivity activity = open();
        // The key is sent straight to onKeyDown, and the first back press only warns.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(activity.getString(R.string.double_click_exit), toast());
        assertFalse(activity.isFinishing());
    }
}
