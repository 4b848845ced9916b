/*
 * Submits registration orders and reads what reached the server's orders table, checking both the
 * fields sent and the form checks that stop a submit. submit() taps the next button and returns
 * the first stored order, or null when none was stored.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.cp365.R;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SubmitTest extends AppTestBase {
    private JsonObject submit(AppointmentRegistrationActivity activity) {
        click(activity, R.id.next_btn);
        // Always returns the first order, which is enough because each test gets at most one
        // submit accepted.
        return server.table("orders").size() == 0 ? null : server.table("orders").get(0).getAsJsonObject();
    }

    /**
     * The expected values alternate between field name and value; the name also serves as the
     * assertion message, so a failure names the field.
     */
    private static void assertFields(JsonObject order, String... expected) {
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals(expected[i], expected[i + 1], order.get(expected[i]).getAsString());
        }
    }

    @Test
    public void fullOrderCarriesTheFormAndResetsIt() throws Exception {
        // A German default locale writes decimals with a comma, so the expected "15.50" proves
        // that prices are formatted independently of the locale.
        Locale.setDefault(Locale.GERMANY);
        login("13800000001", "123456");
        AppointmentRegistrationActivity activity = open(presetDepartment("H01", "D11", "\u5fc3\u5185\u79d1"));
        pick(activity, R.id.doctor_rl_name, 0);
        pick(activity, R.id.disease_rl_name, 0);
        pick(activity, R.id.servicetime, 0);
        pick(activity, R.id.order_detail_info_ll, 0);
        activity.mRecyclerView.getChildAt(0).findViewById(R.id.tv_content).performClick();
        activity.mRecyclerView.getChildAt(1).findViewById(R.id.cb_check).performClick();
        activity.cb_registration.setChecked(true);
        JsonObject order = submit(activity);
        // The added services 5.5 + 10 make 15.50, and with the base fee 15 the orderPrice is
        // 30.50; the order id O1001 is "O" plus 1001 plus the empty table's size.
        assertFields(order, "userId", "U1001", "hospitalId", "H01", "depart2", "D11", "professionCode", "P01",
                "addedServiceIds", "B_5.5;A_10", "addedServicePrice", "15.50", "basePrice", "15", "orderPrice", "30.50",
                "registrationName", "\u5f20\u4e09", "registrationIdCard", "110101199001011234",
                "registrationMobile", "13800000001", "patientArchivesId", "P1001", "doctorId", "DR1",
                "doctorName", "\u674e\u660e", "diseaseId", "S1", "receiverName", "\u5f20\u4e09",
                "receiverAddress", text(activity, R.id.tv_user_address), "registrationFlag", "0");
        assertEquals(order.get("serviceTimeStart"), order.get("serviceTimeEnd"));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()
                .toString().contains("O1001"));
        // After a successful submit, the dialog names the order id and the form is cleared.
        assertEquals("", text(activity, R.id.hospital_tv_name));
        assertEquals("", text(activity, R.id.time));
    }

    @Test
    public void rangeFeeIsSentAsTheTotalWithoutAddedServices() throws Exception {
        login("13800000001", "123456");
        // D12 has a range fee, which the server's price() passes through without summing.
        AppointmentRegistrationActivity activity = open(presetDepartment("H01", "D12", "\u6d88\u5316\u5185\u79d1"));
        click(activity, R.id.expert_btn_type);
        pick(activity, R.id.servicetime, 1);
        activity.mRecyclerView.getChildAt(0).findViewById(R.id.cb_check).performClick();
        // The range is sent as the order price, basePrice is 0, and the checked service's 10.00 is
        // sent but not added in. With cb_registration left unchecked the flag is 1, against 0 in
        // the full order.
        assertFields(submit(activity), "orderPrice", "20-50", "basePrice", "0", "addedServicePrice", "10.00",
                "addedServiceIds", "A_10", "registrationFlag", "1");
    }

    @Test
    public void checksRunInOrderAndRefuseAPastTime() throws Exception {
        login("13800000001", "123456");
        AppointmentRegistrationActivity activity = open();
        submit(activity);
        // Each submit stops at the first missing field, in the order hospital, department, time.
        assertEquals("\u8bf7\u9009\u62e9\u6302\u53f7\u533b\u9662", toast());
        pick(activity, R.id.hospital_search_rl, 0);
        submit(activity);
        assertEquals("\u8bf7\u9009\u62e9\u6302\u53f7\u79d1\u5ba4", toast());
        pick(activity, R.id.department_rl_select, 0);
        submit(activity);
        assertEquals("\u8bf7\u9009\u62e9\u5c31\u8bca\u65f6\u95f4", toast());
        click(activity, R.id.servicetime);
        // A past date is fed back directly with result code -1 (RESULT_OK), bypassing the time
        // picker, and the submit refuses it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, -1,
                new Intent().putExtra("time", "2020-01-01 \u4e0a\u5348").putExtra("startTime", "2020-01-01 08:00:00")
                        .putExtra("endTime", "2020-01-01 12:00:00"));
        submit(activity);
        assertEquals("\u8bf7\u9009\u62e9\u6b63\u786e\u7684\u65f6\u95f4", toast());
        // Clearing the patient triggers the last check.
        pick(activity, R.id.patient_info_rl, -1);
        submit(activity);
        assertEquals("\u8bf7\u9009\u62e9\u60a3\u8005\u4fe1\u606f", toast());
        // None of the refused submits reached the server.
        assertEquals(0, server.table("orders").size());
    }
}
