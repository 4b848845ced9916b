/*
 * Covers each picker that the logged-in registration form can reach: hospital, department, doctor,
 * disease, time, patient and receiver. Each test logs in before opening the screen. It then uses
 * AppTestBase's pick with a row id and a list index to open a picker and bring its result back,
 * and checks the form's views and orderInfo. The toasts show that the department and doctor
 * pickers need the earlier choices, and that a new hospital clears what depended on the old one.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sylevo.cp365.R;

import org.junit.Test;

public class PickersTest extends AppTestBase {
    /**
     * Logs in before open(), so the screen starts with an account; the extras pass straight
     * through to open().
     */
    private AppointmentRegistrationActivity openLoggedIn(String mobile, String password, String... extras) {
        login(mobile, password);
        return open(extras);
    }

    @Test
    public void hospitalPickSetsHospitalAndClearsDepartmentAndFee() throws Exception {
        AppointmentRegistrationActivity activity = openLoggedIn("13800000001", "123456",
                presetDepartment("H01", "D11", "\u5fc3\u5185\u79d1"));
        // A fee is showing from the preset department and the expert tab before the new hospital
        // is picked.
        click(activity, R.id.expert_btn_type);
        // Hospital index 1 brings its own city code, and changing hospital empties the department
        // and hides the fee, since both belonged to the previous hospital.
        pick(activity, R.id.hospital_search_rl, 1);
        assertEquals("\u7b2c\u4e8c\u4eba\u6c11\u533b\u9662", text(activity, R.id.hospital_tv_name));
        assertEquals("310100", activity.orderInfo.getTargetCityCode());
        assertEquals("", text(activity, R.id.department_tv_select_set));
        assertEquals(View.GONE, activity.rl_gh_fee.getVisibility());
    }

    @Test
    public void departmentPickNeedsHospitalThenSetsDepartmentsAndFee() throws Exception {
        AppointmentRegistrationActivity activity = openLoggedIn("13800000001", "123456");
        click(activity, R.id.department_rl_select);
        assertEquals("\u8bf7\u9009\u62e9\u8981\u6302\u53f7\u7684\u533b\u9662", toast());
        // The toast takes the place of the picker, so no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        pick(activity, R.id.hospital_search_rl, 0);
        pick(activity, R.id.department_rl_select, 1);
        assertEquals("\u5185\u79d1-\u6d88\u5316\u5185\u79d1", text(activity, R.id.department_tv_select_set));
        assertEquals("D12", activity.orderInfo.getDepart2());
        // Department D12's fee is a range, which the server's price() returns without summing, so
        // the range is shown as it is.
        assertEquals("20-50\u5143", text(activity, R.id.gh_fee_price_tv));
    }

    @Test
    public void doctorPickNeedsHospitalAndDepartmentThenSetsDoctorAndFee() throws Exception {
        AppointmentRegistrationActivity activity = openLoggedIn("13800000001", "123456");
        click(activity, R.id.doctor_rl_name);
        assertEquals("\u8bf7\u9009\u62e9\u8981\u6302\u53f7\u7684\u533b\u9662", toast());
        pick(activity, R.id.hospital_search_rl, 0);
        click(activity, R.id.doctor_rl_name);
        // The prerequisites are checked in order: hospital first, then department.
        assertEquals("\u8bf7\u9009\u62e9\u8981\u6302\u53f7\u7684\u79d1\u5ba4", toast());
        pick(activity, R.id.department_rl_select, 0);
        // The fee row is hidden by hand, so the next assertion proves that picking a doctor shows
        // it again.
        activity.rl_gh_fee.setVisibility(View.GONE);
        pick(activity, R.id.doctor_rl_name, 1);
        assertEquals("\u8d75\u534e", text(activity, R.id.doctor_name_tv));
        // The doctor's id is kept as the tag of the name view.
        assertEquals("DR2", activity.tv_doctor_name.getTag());
        assertEquals(View.VISIBLE, activity.rl_gh_fee.getVisibility());
    }

    @Test
    public void diseasePickSetsDiseaseOfTheDepartment() throws Exception {
        AppointmentRegistrationActivity activity = openLoggedIn("13800000001", "123456",
                presetDepartment("H02", "D21", "\u9aa8\u79d1"));
        // Diseases are listed only for the preset hospital and department (the server's where
        // filter), so index 0 here is S3, while SubmitTest's H01/D11 gets S1.
        pick(activity, R.id.disease_rl_name, 0);
        assertEquals("\u9aa8\u6298", text(activity, R.id.disease_name_tv));
        assertEquals("S3", activity.orderInfo.getDiseaseId());
    }

    @Test
    public void timePickSlidesInAndSetsTimes() throws Exception {
        AppointmentRegistrationActivity activity = openLoggedIn("13800000001", "123456");
        AppointmentTimeSelectActivity picker = (AppointmentTimeSelectActivity) pick(activity, R.id.servicetime, 1);
        // The time picker opens with a slide-up transition.
        assertEquals(R.anim.trans_downtoup, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals("\u9009\u62e9\u6302\u53f7\u65f6\u95f4", picker.getTitle());
        String time = text(activity, R.id.time);
        assertTrue(time.endsWith(" \u4e0a\u5348"));
        assertEquals(activity.getResources().getColor(R.color.appointment_tv_color3), activity.time.getCurrentTextColor());
        // Start and end are built from the first ten characters of the shown time, which hold the
        // date, plus the fixed hours 08:00:00 and 12:00:00 for this slot.
        assertEquals(time.substring(0, 10) + " 08:00:00", activity.orderInfo.getServiceTimeStart());
        assertEquals(time.substring(0, 10) + " 12:00:00", activity.orderInfo.getServiceTimeEnd());
    }

    @Test
    public void patientChosenFromListAndBackingOutClearsIt() throws Exception {
        AppointmentRegistrationActivity activity = openLoggedIn("13800000001", "123456");
        pick(activity, R.id.patient_info_rl, 1);
        // Choosing the second patient shows that patient's relation, name and age, and unlocks the
        // ID field, which stays locked for the account holder.
        assertEquals("\u6bcd\u4eb2   \u738b\u82b3", text(activity, R.id.patient_tv_who));
        assertEquals("62\u5c81", text(activity, R.id.patient_tv_age));
        assertTrue(activity.personalEtIDNumber.isEnabled());
        assertEquals("P1002", activity.orderInfo.getPatientArchivesId());
        // A pick with -1 clears the name and the archive id.
        pick(activity, R.id.patient_info_rl, -1);
        assertEquals("", text(activity, R.id.personal_et_name));
        assertEquals("", activity.orderInfo.getPatientArchivesId());
        // After clearing, a tap on the row starts PatientInformationSetActivity for a result.
        click(activity, R.id.patient_info_rl);
        assertEquals(PatientInformationSetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void patientAddedByTheFormIsSavedAndPrefilled() throws Exception {
        AppointmentRegistrationActivity activity = openLoggedIn("13800000002", "654321");
        click(activity, R.id.patient_info_rl);
        PatientInformationSetActivity form = (PatientInformationSetActivity) next(activity);
        // The empty-name toast is the same text that the server's addPatient uses to refuse an
        // empty patientName.
        click(form, R.id.patient_save_btn);
        assertEquals("\u8bf7\u8f93\u5165\u60a3\u8005\u59d3\u540d", toast());
        type(form, R.id.patient_relation, "\u672c\u4eba");
        type(form, R.id.patient_name, "\u674e\u56db");
        type(form, R.id.patient_id_card, "310101198001011111");
        click(form, R.id.patient_save_btn);
        assertTrue(form.isFinishing());
        // The form's result is handed back to the registration screen by hand, because the two
        // activities are not linked under Robolectric.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        idle();
        // The new patient is stored for U1002, the second account, at the head of the table, and
        // the server gives it an archivesNumber of "P" plus 2001 plus the table size.
        assertEquals("U1002", server.table("patients").get(0).getAsJsonObject().get("userId").getAsString());
        assertEquals("\u674e\u56db", text(activity, R.id.personal_et_name));
        assertFalse(activity.orderInfo.getPatientArchivesId().isEmpty());
    }

    @Test
    public void receiverPickFillsTheReceiverBlockAndNoneShowsThePrompt() throws Exception {
        AppointmentRegistrationActivity activity = openLoggedIn("13800000001", "123456");
        pick(activity, R.id.order_detail_info_ll, 0);
        // The name and mobile are joined in one text, and the address is built from its parts.
        assertEquals("\u5f20\u4e0913800000001", text(activity, R.id.tv_user_name));
        assertEquals("\u5317\u4eac\u5e02\u5317\u4eac\u5e02\u4e1c\u57ce\u533a\u4e1c\u534e\u95e8\u8857\u9053\u6b63\u4e49\u8def2\u53f7",
                text(activity, R.id.tv_user_address));
        assertEquals(View.VISIBLE, activity.ll_reciever_info.getVisibility());
        // After switching to the second account, a pick with -1 brings back no receiver, so the
        // prompt shows and the receiver block hides.
        login("13800000002", "654321");
        pick(activity, R.id.order_detail_info_ll, -1);
        assertEquals("\u8bf7\u9009\u62e9\u6536\u4ef6\u4eba\u4fe1\u606f", text(activity, R.id.no_address_tv));
        assertEquals(View.GONE, activity.ll_reciever_info.getVisibility());
    }
}
