/*
 * Binds the views of the appointment registration screen to fields of the activity and routes
 * their clicks to the activity's handler methods, using the Butter Knife finder. bind runs the
 * base class binding first. It then looks up each view by resource ID, stores the typed view in a
 * field of the target, and attaches a debounced click listener where a handler is named. Some
 * views get a field only, some get a listener only, and some get both. unbind runs the base
 * unbinding and then clears every field that bind set, so the activity's view fields become null
 * again.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sylevo.cp365.R;
import com.sylevo.cp365.customview.CircleImageView;

/**
 * The type parameter lets this binder serve the activity and any subclass of it. Fields are
 * assigned directly on target, so each one must be reachable from this package.
 */
public class AppointmentRegistrationActivity$$ViewBinder<T extends AppointmentRegistrationActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each view is found in source through finder, which decides how the lookup is done. The
   * description strings only feed the error message that is thrown when a view is missing or has
   * the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Fields declared on the base activity are bound first, so a missing view there fails before
    // any view of this screen is touched.
    super.bind(finder, target, source);

    // A single local holds each view that needs both a field and a listener, so the listener goes
    // on exactly the view that was stored.
    View view;
    // findRequiredView throws rather than return null when the ID is absent from the layout. The
    // message names both the field and the onClick handler that depend on this view.
    view = finder.findRequiredView(source, R.id.normal_btn_type, "field 'normalBtnType' and method 'onClick'");
    target.normalBtnType = finder.castView(view, R.id.normal_btn_type, "field 'normalBtnType'");
    // Butter Knife's debouncing listener shares one enabled flag across all such listeners. After
    // one click, a second click on any of these views is dropped until the main thread has run the
    // re-enable task the first click posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // All three type buttons, the avatar, tvDetail, et_beizhu and ll_address_info call the
        // same onClick. The activity must tell them apart through clickedView, normally by its ID.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.expert_btn_type, "field 'expertBtnType' and method 'onClick'");
    target.expertBtnType = finder.castView(view, R.id.expert_btn_type, "field 'expertBtnType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.special_btn_type, "field 'specialBtnType' and method 'onClick'");
    target.specialBtnType = finder.castView(view, R.id.special_btn_type, "field 'specialBtnType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here, views that only need a reference are bound in one expression with no listener. A
    // type mismatch surfaces from castView as an error naming the field.
    target.selectAppointmentNumber = finder.castView(finder.findRequiredView(source, R.id.select_appointment_number, "field 'selectAppointmentNumber'"), R.id.select_appointment_number, "field 'selectAppointmentNumber'");
    target.serviceDateHead = finder.castView(finder.findRequiredView(source, R.id.service_date_head, "field 'serviceDateHead'"), R.id.service_date_head, "field 'serviceDateHead'");
    target.patientInformationTvTitle = finder.castView(finder.findRequiredView(source, R.id.patient_information_tv_title, "field 'patientInformationTvTitle'"), R.id.patient_information_tv_title, "field 'patientInformationTvTitle'");
    target.patientTvWho = finder.castView(finder.findRequiredView(source, R.id.patient_tv_who, "field 'patientTvWho'"), R.id.patient_tv_who, "field 'patientTvWho'");
    target.patientTvGender = finder.castView(finder.findRequiredView(source, R.id.patient_tv_gender, "field 'patientTvGender'"), R.id.patient_tv_gender, "field 'patientTvGender'");
    target.patientTvAge = finder.castView(finder.findRequiredView(source, R.id.patient_tv_age, "field 'patientTvAge'"), R.id.patient_tv_age, "field 'patientTvAge'");
    target.personalEtName = finder.castView(finder.findRequiredView(source, R.id.personal_et_name, "field 'personalEtName'"), R.id.personal_et_name, "field 'personalEtName'");
    target.personalEtIDNumber = finder.castView(finder.findRequiredView(source, R.id.personal_et_ID_number, "field 'personalEtIDNumber'"), R.id.personal_et_ID_number, "field 'personalEtIDNumber'");
    target.sv_root = finder.castView(finder.findRequiredView(source, R.id.sv_root, "field 'sv_root'"), R.id.sv_root, "field 'sv_root'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    // jumpToHospital takes no argument, so the clicked view is dropped and the handler cannot tell
    // which view fired it.
    view = finder.findRequiredView(source, R.id.hospital_search_rl, "field 'hospitalSearchRl' and method 'jumpToHospital'");
    target.hospitalSearchRl = finder.castView(view, R.id.hospital_search_rl, "field 'hospitalSearchRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.jumpToHospital();
      }
    });
    target.nameTvHead = finder.castView(finder.findRequiredView(source, R.id.name_tv_head, "field 'nameTvHead'"), R.id.name_tv_head, "field 'nameTvHead'");
    target.idcardTvHead = finder.castView(finder.findRequiredView(source, R.id.idcard_tv_head, "field 'idcardTvHead'"), R.id.idcard_tv_head, "field 'idcardTvHead'");
    view = finder.findRequiredView(source, R.id.img_avator, "field 'imgAvator' and method 'onClick'");
    target.imgAvator = finder.castView(view, R.id.img_avator, "field 'imgAvator'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Several field names do not follow their resource IDs. For example, tv_gh_fee reads
    // appoint_registration_gh_fee_tv and rl_gh_fee reads gh_fee_rl, so search by ID when changing
    // the layout.
    target.tv_gh_fee = finder.castView(finder.findRequiredView(source, R.id.appoint_registration_gh_fee_tv, "field 'tv_gh_fee'"), R.id.appoint_registration_gh_fee_tv, "field 'tv_gh_fee'");
    target.tv_gh_fee_price = finder.castView(finder.findRequiredView(source, R.id.gh_fee_price_tv, "field 'tv_gh_fee_price'"), R.id.gh_fee_price_tv, "field 'tv_gh_fee_price'");
    target.rl_gh_fee = finder.castView(finder.findRequiredView(source, R.id.gh_fee_rl, "field 'rl_gh_fee'"), R.id.gh_fee_rl, "field 'rl_gh_fee'");
    target.tv_no_address = finder.castView(finder.findRequiredView(source, R.id.no_address_tv, "field 'tv_no_address'"), R.id.no_address_tv, "field 'tv_no_address'");
    target.tv_user_name = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_phone = finder.castView(finder.findRequiredView(source, R.id.tv_user_phone, "field 'tv_user_phone'"), R.id.tv_user_phone, "field 'tv_user_phone'");
    target.tv_user_address = finder.castView(finder.findRequiredView(source, R.id.tv_user_address, "field 'tv_user_address'"), R.id.tv_user_address, "field 'tv_user_address'");
    // mRecyclerView is looked up under include_recyclerview, so that ID must resolve within this
    // screen's hierarchy.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.include_recyclerview, "field 'mRecyclerView'"), R.id.include_recyclerview, "field 'mRecyclerView'");
    target.ll_reciever_info = finder.castView(finder.findRequiredView(source, R.id.reciever_info_ll, "field 'll_reciever_info'"), R.id.reciever_info_ll, "field 'll_reciever_info'");
    target.doctorEdName = finder.castView(finder.findRequiredView(source, R.id.doctor_ed_name, "field 'doctorEdName'"), R.id.doctor_ed_name, "field 'doctorEdName'");
    target.tv_doctor_name = finder.castView(finder.findRequiredView(source, R.id.doctor_name_tv, "field 'tv_doctor_name'"), R.id.doctor_name_tv, "field 'tv_doctor_name'");
    // doctorRlName is both stored and clickable. Its click calls jumpChooseDoctor, while the
    // nearby doctorEdName and tv_doctor_name get fields only.
    view = finder.findRequiredView(source, R.id.doctor_rl_name, "field 'doctorRlName' and method 'jumpChooseDoctor'");
    target.doctorRlName = finder.castView(view, R.id.doctor_rl_name, "field 'doctorRlName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.jumpChooseDoctor();
      }
    });
    target.doctorNameHead = finder.castView(finder.findRequiredView(source, R.id.doctor_tv_head, "field 'doctorNameHead'"), R.id.doctor_tv_head, "field 'doctorNameHead'");
    target.tvDiseaseName = finder.castView(finder.findRequiredView(source, R.id.disease_name_tv, "field 'tvDiseaseName'"), R.id.disease_name_tv, "field 'tvDiseaseName'");
    // et_beizhu gets a click listener as well as its field, so taps on it also reach onClick.
    view = finder.findRequiredView(source, R.id.beizhu_et, "field 'et_beizhu' and method 'onClick'");
    target.et_beizhu = finder.castView(view, R.id.beizhu_et, "field 'et_beizhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // HospitalTvSet is bound from hospital_tv_name, not from an ID ending in "set", unlike
    // departmentTvSet.
    target.HospitalTvSet = finder.castView(finder.findRequiredView(source, R.id.hospital_tv_name, "field 'HospitalTvSet'"), R.id.hospital_tv_name, "field 'HospitalTvSet'");
    target.departmentTvSet = finder.castView(finder.findRequiredView(source, R.id.department_tv_select_set, "field 'departmentTvSet'"), R.id.department_tv_select_set, "field 'departmentTvSet'");
    target.cb_registration = finder.castView(finder.findRequiredView(source, R.id.registration_cb, "field 'cb_registration'"), R.id.registration_cb, "field 'cb_registration'");
    // ll_address_info is read from order_detail_info_ll. Its clicks go to onClick, so that handler
    // must recognise this ID too.
    view = finder.findRequiredView(source, R.id.order_detail_info_ll, "field 'll_address_info' and method 'onClick'");
    target.ll_address_info = finder.castView(view, R.id.order_detail_info_ll, "field 'll_address_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here, the views get a listener only. No field keeps them, so unbind has nothing to
    // clear for them, and the activity cannot reach them through a field.
    view = finder.findRequiredView(source, R.id.servicetime, "method 'clickServiceTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.clickServiceTime();
      }
    });
    view = finder.findRequiredView(source, R.id.patient_info_rl, "method 'jumpToPatient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.jumpToPatient();
      }
    });
    // The department row calls jumpChooseTechOff, while the doctor row above calls
    // jumpChooseDoctor. Each row therefore has its own handler instead of going through onClick.
    view = finder.findRequiredView(source, R.id.department_rl_select, "method 'jumpChooseTechOff'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.jumpChooseTechOff();
      }
    });
    view = finder.findRequiredView(source, R.id.disease_rl_name, "method 'chooseDisease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.chooseDisease();
      }
    });
    // Submission goes through the same shared debounce. Two taps landing before the re-enable task
    // runs yield one call to onSubmitAppoiment.
    view = finder.findRequiredView(source, R.id.next_btn, "method 'onSubmitAppoiment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onSubmitAppoiment();
      }
    });
  }

  /**
   * The base class unbinds first. Then each field that bind assigned here is set to null in the
   * same order; listener-only views are absent because they have no field.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // The click listeners set in bind stay attached to the views. Only the activity's references
    // to the views are cleared here.
    target.normalBtnType = null;
    target.expertBtnType = null;
    target.specialBtnType = null;
    target.selectAppointmentNumber = null;
    target.serviceDateHead = null;
    target.patientInformationTvTitle = null;
    target.patientTvWho = null;
    target.patientTvGender = null;
    target.patientTvAge = null;
    target.personalEtName = null;
    target.personalEtIDNumber = null;
    target.sv_root = null;
    target.time = null;
    target.hospitalSearchRl = null;
    target.nameTvHead = null;
    target.idcardTvHead = null;
    target.imgAvator = null;
    target.tvDetail = null;
    target.tv_gh_fee = null;
    target.tv_gh_fee_price = null;
    target.rl_gh_fee = null;
    target.tv_no_address = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
    target.tv_user_address = null;
    target.mRecyclerView = null;
    target.ll_reciever_info = null;
    target.doctorEdName = null;
    target.tv_doctor_name = null;
    target.doctorRlName = null;
    target.doctorNameHead = null;
    target.tvDiseaseName = null;
    target.et_beizhu = null;
    target.HospitalTvSet = null;
    target.departmentTvSet = null;
    target.cb_registration = null;
    target.ll_address_info = null;
  }
}
