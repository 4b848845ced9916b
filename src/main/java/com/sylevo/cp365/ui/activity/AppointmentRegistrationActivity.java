/*
 * Drives an appointment-registration form. The user picks hospital, department, doctor, disease,
 * visit time and patient on child screens started for a result, and onActivityResult copies each
 * pick into both the views and the shared OrderInfoData record that is later submitted. Picking a
 * hospital clears the department ids. Once hospital and both department ids are set, a department,
 * doctor or fee-tab change asks the server for the registration fee. onResume reloads the optional
 * added services shown as a checkbox list, and onSubmitAppoiment validates the form, totals the
 * checked services with the base price and sends everything through submitOrder.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eguan.monitor.EguanMonitorAgent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.R;
import com.sylevo.cp365.caibodata.FrjyAddedServiceData;
import com.sylevo.cp365.caibodata.HospitalRankListData;
import com.sylevo.cp365.caibodata.MakeAppointmentDetailData;
import com.sylevo.cp365.caibodata.OrderInfoData;
import com.sylevo.cp365.caibodata.PatientListData;
import com.sylevo.cp365.caibodata.RecieverAddressData;
import com.sylevo.cp365.caibodata.RoleData;
import com.sylevo.cp365.caibodata.UpdateData;
import com.sylevo.cp365.customview.CircleImageView;
import com.sylevo.cp365.customview.FullyLinearLayoutManager;
import com.sylevo.cp365.dialog.VersionUpdateDialog;
import com.sylevo.cp365.events.UpdateMessageEvent;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.network.ErrorAction;
import com.sylevo.cp365.service.apn.ServiceManager;
import com.sylevo.cp365.service.apn.ShowAlertEvnet;
import com.sylevo.cp365.shortcutbadger.util.ShortcutBadger;
import com.sylevo.cp365.util.CaiboSetting;
import com.sylevo.cp365.util.LogUtils;
import com.sylevo.cp365.util.StringUtil;
import com.sylevo.cp365.viewModel.MGAddressInfo;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Form views are injected by ButterKnife in onCreate, so no view field may be touched before
 * ButterKnife.bind runs there. Network replies arrive in separate action classes that are handed
 * this activity.
 */
public class AppointmentRegistrationActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(AppointmentRegistrationActivity.class);
    /**
     * Static, so the double-back timer is shared by every instance of this screen within the
     * process. The value 0 means no earlier press, so the first press always falls into the toast
     * branch of onKeyDown.
     */
    private static long lastBackPressTime = 0L;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.sv_root)
    ScrollView sv_root;
    @Bind(R.id.tv_user_name)
    TextView tv_user_name;
    @Bind(R.id.tv_user_phone)
    TextView tv_user_phone;
    @Bind(R.id.tv_user_address)
    TextView tv_user_address;
    @Bind(R.id.include_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.reciever_info_ll)
    LinearLayout ll_reciever_info;
    @Bind(R.id.no_address_tv)
    TextView tv_no_address;
    @Bind(R.id.order_detail_info_ll)
    LinearLayout ll_address_info;
    @Bind(R.id.registration_cb)
    CheckBox cb_registration;
    @Bind(R.id.gh_fee_rl)
    RelativeLayout rl_gh_fee;
    @Bind(R.id.beizhu_et)
    EditText et_beizhu;
    @Bind(R.id.name_tv_head)
    TextView nameTvHead;
    @Bind(R.id.idcard_tv_head)
    TextView idcardTvHead;
    @Bind(R.id.service_date_head)
    TextView serviceDateHead;
    @Bind(R.id.normal_btn_type)
    TextView normalBtnType;
    @Bind(R.id.special_btn_type)
    TextView specialBtnType;
    @Bind(R.id.expert_btn_type)
    TextView expertBtnType;
    @Bind(R.id.doctor_tv_head)
    TextView doctorNameHead;
    @Bind(R.id.patient_information_tv_title)
    TextView patientInformationTvTitle;
    @Bind(R.id.personal_et_name)
    EditText personalEtName;
    @Bind(R.id.personal_et_ID_number)
    EditText personalEtIDNumber;
    @Bind(R.id.img_avator)
    CircleImageView imgAvator;
    @Bind(R.id.patient_tv_who)
    TextView patientTvWho;
    @Bind(R.id.patient_tv_gender)
    TextView patientTvGender;
    @Bind(R.id.patient_tv_age)
    TextView patientTvAge;
    @Bind(R.id.hospital_tv_name)
    TextView HospitalTvSet;
    @Bind(R.id.department_tv_select_set)
    TextView departmentTvSet;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.appoint_registration_gh_fee_tv)
    TextView tv_gh_fee;
    @Bind(R.id.gh_fee_price_tv)
    TextView tv_gh_fee_price;
    @Bind(R.id.disease_name_tv)
    TextView tvDiseaseName;
    @Bind(R.id.doctor_name_tv)
    TextView tv_doctor_name;
    @Bind(R.id.select_appointment_number)
    LinearLayout selectAppointmentNumber;
    @Bind(R.id.hospital_search_rl)
    RelativeLayout hospitalSearchRl;
    @Bind(R.id.doctor_ed_name)
    EditText doctorEdName;
    @Bind(R.id.doctor_rl_name)
    RelativeLayout doctorRlName;
    /**
     * Refers to this instance; it is the Context used for child-screen intents and error handlers.
     */
    private Context context = AppointmentRegistrationActivity.this;

    /**
     * 服务名称，同时用作标题
     */
    private String service = "";
    /**
     * 角色ID
     */
    private String roleType = "";
    /**
     * 服务编码
     */
    private String serviceCode = "";
    private String roleName = "";
    /**
     * Sub-service code from fromOrder or the "service_a_code" extra; sent with the added-service
     * query and with the order.
     */
    private String serviceSubCode = "";
    /**
     * Profession id sent with the fee query and with the order. It starts from the
     * "professionCode" extra and is replaced by the profession at the chosen tab's index when a
     * fee tab is tapped.
     */
    String professionCode = "";
    String h5Url = "";
    private String targetUserId = "";
    String doctorName = "";
    /**
     * Empty until a doctor is picked or passed in; an empty id is sent as it is with both the fee
     * query and the order.
     */
    String doctorId = "";
    private List<RecieverAddressData.DataEntity> addressList = new ArrayList<>();
    /**
     * Holds the receiver address picked on the request-code-0 screen. Its fields feed the receiver
     * part of the submitted order, and they keep their last values when the address screen returns
     * nothing.
     */
    private MGAddressInfo addressInfo = new MGAddressInfo();

    /**
     * Added services fetched in onResume. The adapter shows each entry's isCheck flag in its row
     * checkbox, and calculateAddedServicePrice selects entries by that flag alone.
     */
    List<FrjyAddedServiceData.DataEntity> serviceList = new ArrayList<>();
    String mType = "0";

    private String userId = "";

    private boolean isTabChanged = false;

    private String extraInfo = "";
    /**
     * Index of the selected fee tab: 0 normal, 1 expert, 2 special, matching the proListEntities
     * index each tab reads. It starts at 0, and the normal tab is marked selected in onCreate.
     */
    private int currentTabIndex = 0;

    private String serviceNote = "";
    /**
     * Sent with the order: "0" when cb_registration is checked at submit time, otherwise "1". It
     * is recomputed on every submit.
     */
    private String registrationFlag = "1";

    /**
     * Read from the CaiboSetting key "isDialog" in onCreate, false when unset.
     */
    boolean isDialog = false;
    boolean hasUpdateChecked = false;
    /**
     * Chooses the patient picker: true opens the address list with request code 1, false opens the
     * patient-information form with request code 4. This class sets it back to false when a
     * request-code-1 result clears the patient.
     */
    boolean isPatientFromAddress = false;
    List<PatientListData.DataEntity> patientList = new ArrayList<>();
    /**
     * Rebuilt from serviceList on each price calculation, so it never carries picks over from an
     * earlier submit.
     */
    ArrayList<FrjyAddedServiceData.DataEntity> checkedServices = new ArrayList<>();
    OtherServiceListAdapter otherServiceAdapter;
    private boolean isLoaded = false;
    /**
     * Both are filled by calculateAddedServicePrice: totalServicePrice as a two-decimal sum,
     * serviceIds as "id_price" pairs joined by semicolons.
     */
    private String totalServicePrice = "";
    private String serviceIds = "";

    /**
     * Base price plus added services, as text; stays "0" until calculateAddedServicePrice first
     * runs at submit.
     */
    private String totalPrice = "0";

    Handler handler = new Handler();
    /**
     * Accumulates every pick (hospital, departments, disease, patient archive, times) and, at
     * submit, the form fields. Its getters supply most of the submitOrder arguments.
     */
    OrderInfoData orderInfo = new OrderInfoData();
    /**
     * Raw start and end times returned by the time picker. endTime must parse as yyyy-MM-dd
     * HH:mm:ss for the past-time check at submit to apply.
     */
    String startTime = "";
    String endTime = "";
    String departmentName = "";
    String techOffName = "";
    String patientRelation = "";
    String patientName = "";

    String patientIdCard = "";

    private String registrationName;
    private String registrationMobile;
    private String registrationIdCard;

    /**
     * Profession entries backing the three fee tabs by index. While the list is null or too short,
     * the matching tab ignores taps.
     */
    List<RoleData.RoleListEntity.ProListEntity> proListEntities;
    /**
     * Set from the "type" extra in onCreate; stays 0 without it.
     */
    int type;
    private ArrayList<String> stringList;

    VersionUpdateDialog updateDialog;
    private PopupWindow popupWindow;

    /**
     * 医院、科室都已选择时查询挂号费
     */
    private void requestRegistrationFee() {
        // All three ids must be non-empty. A hospital pick clears both department ids, so after a
        // hospital change no fee is requested until a new department is chosen. The doctor fields
        // and professionCode may be empty and are sent as they are.
        if (!TextUtils.isEmpty(orderInfo.getHospitalId()) && !TextUtils.isEmpty(orderInfo.getDepart1())
                && !TextUtils.isEmpty(orderInfo.getDepart2())) {
            // The reply goes to RegistrationFeeAction on success and RegistrationFeeErrorAction on
            // failure, both holding this activity.
            bindObservable(mAppClient.getRegistrationPrice(orderInfo.getHospitalId(), orderInfo.getDepart1(),
                    orderInfo.getDepart2(), doctorId, doctorName, "44", professionCode),
                    new RegistrationFeeAction(this), new RegistrationFeeErrorAction(this, context));
        }
    }

    /**
     * Static helpers like this one take the activity as an argument so separate action and
     * listener classes can reach its fields. This one replaces any earlier updateDialog reference
     * with a new dialog wired to an UpdateDownloadListener for the same update data, using
     * builder's text as the body, and shows it at once.
     */
    static void showUpdateDialog(AppointmentRegistrationActivity activity, UpdateData data, StringBuilder builder) {
        activity.updateDialog = new VersionUpdateDialog(activity, new UpdateDownloadListener(activity, data),
                data.getTitle(), builder.toString());
        activity.updateDialog.show();
    }

    /**
     * Read access to roleType for code outside the instance.
     */
    static String getRoleType(AppointmentRegistrationActivity activity) {
        return activity.roleType;
    }

    /**
     * Stores the mobile that onSubmitAppoiment later copies into orderInfo as the registration
     * mobile. It returns the same value so a caller can use it inline.
     */
    static String setRegistrationMobile(AppointmentRegistrationActivity activity, String mobile) {
        activity.registrationMobile = mobile;
        return mobile;
    }

    /**
     * Shows a progress dialog first, then fetches only when orderFlag is "1" or "1.0", so both the
     * integer and the decimal text of one are accepted. Any other flag closes the dialog at once.
     * orderFlag must be non-null, because equals is called on it.
     */
    static void requestOrderDetail(AppointmentRegistrationActivity activity, String orderId, String orderFlag) {
        activity.showDialog("\u83b7\u53d6\u8ba2\u5355\u8be6\u60c5");
        if (!orderFlag.equals("1.0") && !orderFlag.equals("1")) {
            activity.closeDialog();
        } else {
            activity.bindObservable(activity.mAppClient.getOrderDetail(orderId, "0"),
                    new OrderDetailAction(activity, orderId),
                    new OrderDetailErrorAction(activity, activity));
        }
    }

    /**
     * Skipped when logged out. Called from onResume and after the patient-information form returns
     * RESULT_OK, so the list refreshes once a patient has been added.
     */
    private void requestPatientList() {
        if (isLogin()) {
            bindObservable(mAppClient.getPatientList(getCurrentUserId()), new PatientListAction(this),
                    new ErrorAction(context));
        }
    }

    /**
     * 汇总已勾选的附加服务，计算附加服务价格与订单总价
     */
    private void calculateAddedServicePrice() {
        // First step: collect the checked entries from serviceList.
        checkedServices.clear();
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).isCheck) {
                checkedServices.add(serviceList.get(i));
            }
        }
        totalServicePrice = "";
        serviceIds = "";
        double sum = 0.0;
        for (int i = 0; i < checkedServices.size(); i++) {
            // Each pair is prepended, so the text lists services in reverse order. Example: A (id
            // a, price 10) then B (id b, price 5.5) gives "b_5.5;a_10;" before the trim, with sum
            // 15.5.
            String item = checkedServices.get(i).getAddedServiceId() + "_" + checkedServices.get(i).getPrice();
            serviceIds = item + ";" + serviceIds;
            sum += Double.valueOf(checkedServices.get(i).getPrice());
        }
        // Drops the trailing separator that the prepending leaves. With nothing checked,
        // serviceIds stays empty.
        if (serviceIds.endsWith(";")) {
            serviceIds = serviceIds.substring(0, serviceIds.length() - 1);
        }
        // Locale.US keeps a dot as the decimal separator, so the following Double.valueOf can
        // parse the text back. For example, 15.5 becomes "15.50".
        totalServicePrice = String.format(Locale.US, "%.2f", sum);
        // A price containing a hyphen is not treated as a number: totalPrice takes that text
        // unchanged and leaves the added services out. Otherwise an empty price counts as 0; with
        // price "20" and services "15.50", totalPrice becomes "35.50".
        if (!orderInfo.getPrice().contains("-")) {
            totalPrice = String.format(Locale.US, "%.2f",
                    Double.valueOf(totalServicePrice)
                    + Double.valueOf(TextUtils.isEmpty(orderInfo.getPrice()) ? "0" : orderInfo.getPrice()));
        } else {
            totalPrice = orderInfo.getPrice();
        }
    }

    /**
     * Fetches the profile for the current userId; UserInfoAction receives the reply.
     */
    private void requestUserInfo() {
        bindObservable(mAppClient.getUserInfo(userId), new UserInfoAction(this),
                new ErrorAction(this));
    }

    /**
     * Copies the patient name and ID number into the editable fields. A known ID number locks the
     * ID field; an empty one leaves it editable so the user can type it.
     */
    final void fillPatientInfo() {
        personalEtName.setText(TextUtils.isEmpty(patientName) ? "" : patientName);
        personalEtIDNumber.setText(TextUtils.isEmpty(patientIdCard) ? "" : patientIdCard);
        if (TextUtils.isEmpty(patientIdCard)) {
            personalEtIDNumber.setEnabled(true);
        } else {
            personalEtIDNumber.setEnabled(false);
        }
    }

    /**
     * Clears only the displayed texts and hides the fee row. orderInfo ids, startTime, endTime and
     * the patient fields keep their values, so the end-time and patient-archive checks at submit
     * still see the old picks.
     */
    static void resetDisplayedForm(AppointmentRegistrationActivity activity) {
        activity.HospitalTvSet.setText("");
        activity.departmentTvSet.setText("");
        activity.tv_doctor_name.setText("");
        activity.tvDiseaseName.setText("");
        activity.time.setText("");
        activity.patientTvWho.setText("");
        activity.patientTvGender.setText("");
        activity.patientTvAge.setText("");
        activity.et_beizhu.setText("");
        activity.rl_gh_fee.setVisibility(View.GONE);
    }

    /**
     * Requires login, then a chosen hospital and department (judged by the visible label texts),
     * before opening the disease list with request code 585. That result sets the disease name and
     * id.
     */
    @OnClick(R.id.disease_rl_name)
    public void chooseDisease() {
        if (isLogin()) {
            if (TextUtils.isEmpty(HospitalTvSet.getText().toString().trim())) {
                showToast("\u8bf7\u9009\u62e9\u8981\u6302\u53f7\u7684\u533b\u9662");
            } else if (TextUtils.isEmpty(departmentTvSet.getText().toString().trim())) {
                showToast("\u8bf7\u9009\u62e9\u8981\u6302\u53f7\u7684\u79d1\u5ba4");
            } else {
                startActivityForResult(ChooseDiseaseListActivity.newIntent(context, orderInfo.getHospitalId(),
                        orderInfo.getDepart1(), departmentName, orderInfo.getDepart2(), techOffName), 585);
            }
        } else {
            startActivity(new Intent(this, MGNewLoginActivity.class));
        }
    }

    /**
     * Opens the time picker with request code 2; the title passed depends on whether service
     * contains a fixed substring. The slide animation is set right after starting the activity,
     * which is when overridePendingTransition takes effect.
     */
    @OnClick(R.id.servicetime)
    void clickServiceTime() {
        if (isLogin()) {
            startActivityForResult(AppointmentTimeSelectActivity.newIntent(this, 2,
                    service.contains("\u966a\u8bca") ? "\u9009\u62e9\u966a\u8bca\u65f6\u95f4"
                    : "\u9009\u62e9\u6302\u53f7\u65f6\u95f4", "0"), 2);
            overridePendingTransition(R.anim.trans_downtoup, R.anim.trans_uptodown);
        } else {
            startActivity(new Intent(this, MGNewLoginActivity.class));
        }
    }

    /**
     * Uses the same hospital and department guards as chooseDisease. It passes the hospital and
     * both department ids to the doctor list, whose result returns with request code 3.
     */
    @OnClick(R.id.doctor_rl_name)
    void jumpChooseDoctor() {
        if (isLogin()) {
            if (TextUtils.isEmpty(HospitalTvSet.getText().toString().trim())) {
                showToast("\u8bf7\u9009\u62e9\u8981\u6302\u53f7\u7684\u533b\u9662");
            } else if (TextUtils.isEmpty(departmentTvSet.getText().toString().trim())) {
                showToast("\u8bf7\u9009\u62e9\u8981\u6302\u53f7\u7684\u79d1\u5ba4");
            } else {
                Intent intent = new Intent(this, ChooseDoctorListActivity.class);
                intent.putExtra("hospitalId", orderInfo.getHospitalId());
                intent.putExtra("departId", orderInfo.getDepart1());
                intent.putExtra("subDepartId", orderInfo.getDepart2());
                startActivityForResult(intent, 3);
            }
        } else {
            startActivity(new Intent(this, MGNewLoginActivity.class));
        }
    }

    /**
     * Needs only a hospital. The department picker returns with request code 9999, carrying both
     * department ids.
     */
    @OnClick(R.id.department_rl_select)
    void jumpChooseTechOff() {
        if (isLogin()) {
            if (TextUtils.isEmpty(HospitalTvSet.getText().toString().trim())) {
                showToast("\u8bf7\u9009\u62e9\u8981\u6302\u53f7\u7684\u533b\u9662");
            } else {
                Intent intent = new Intent(this, ChooseTechOffTwoGHActivity.class);
                intent.putExtra("hospitalId", orderInfo.getHospitalId());
                startActivityForResult(intent, 9999);
            }
        } else {
            startActivity(new Intent(this, MGNewLoginActivity.class));
        }
    }

    /**
     * The hospital search returns with request code 7777.
     */
    @OnClick(R.id.hospital_search_rl)
    void jumpToHospital() {
        if (isLogin()) {
            startActivityForResult(new Intent(this, SearchHospitalSortActivity.class), 7777);
        } else {
            startActivity(new Intent(this, MGNewLoginActivity.class));
        }
    }

    /**
     * The form variant opens in "add" mode with every other argument empty.
     */
    @OnClick(R.id.patient_info_rl)
    void jumpToPatient() {
        if (isLogin()) {
            if (isPatientFromAddress) {
                startActivityForResult(MyAddressListActivity.newIntent(this, 999), 1);
            } else {
                startActivityForResult(PatientInformationSetActivity.newIntent(context, "add", "", "", "", "", "", "",
                        "", ""), 4);
            }
        } else {
            startActivity(new Intent(this, MGNewLoginActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch matches a request code used by the pick handlers: 1 patient, 4 new patient,
        // 9999 department, 7777 hospital, 2 time, 3 doctor, 0 receiver address, 585 disease. Most
        // branches act only on RESULT_OK; code 1 instead clears the patient on any other outcome.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // "isempty" defaults to true, so a result without that extra is treated like a cancel,
            // and the patient is cleared.
            if (resultCode == RESULT_OK && !data.getBooleanExtra("isempty", true)) {
                // Shows relation and name separated by spaces, and the age with a suffix.
                // fillPatientInfo then copies name and ID into the edit fields, and the archive
                // number becomes the order's patient archive id, which submit requires.
                patientTvWho.setText(data.getStringExtra("patientRelation") + "   "
                        + data.getStringExtra("patientName"));
                patientTvWho.setHint("");
                patientTvGender.setText(data.getStringExtra("patientSex"));
                patientTvAge.setText(data.getStringExtra("patientAge") + "\u5c81");
                patientName = data.getStringExtra("patientName");
                patientIdCard = data.getStringExtra("patientIdCard");
                fillPatientInfo();
                orderInfo.setPatientArchivesId(data.getStringExtra("archives_number"));
                patientRelation = data.getStringExtra("patientRelation");
                Log.e("patientRelation", "===============================================patientRelation="
                        + patientRelation);
            } else {
                // A cancel or an empty pick wipes every patient field and the archive id, so
                // submit will ask for a patient again.
                patientName = "";
                patientIdCard = "";
                patientRelation = "";
                patientTvWho.setText("");
                patientTvWho.setHint("\u8bf7\u9009\u62e9\u60a3\u8005\u4fe1\u606f");
                patientTvGender.setText("");
                patientTvAge.setText("");
                personalEtIDNumber.setText("");
                personalEtName.setText("");
                orderInfo.setPatientArchivesId("");
                isPatientFromAddress = false;
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // Only refreshes the list; the form's patient fields stay as they were.
            requestPatientList();
        } else if (requestCode == 9999) {
            if (resultCode == RESULT_OK) {
                // Null extras become empty strings so the label never reads "null". For example,
                // department "Internal" and tech office "Cardio" display as "Internal-Cardio". The
                // new ids are stored before requestRegistrationFee reads them.
                techOffName = data.getStringExtra("selecttechoff") == null ? "" : data.getStringExtra("selecttechoff");
                departmentName = data.getStringExtra("departmentName") == null ? ""
                        : data.getStringExtra("departmentName");
                departmentTvSet.setText(departmentName + "-" + techOffName);
                orderInfo.setDepart1(data.getStringExtra("department1"));
                orderInfo.setDepart2(data.getStringExtra("department2"));
                requestRegistrationFee();
            }
        } else if (requestCode == 7777) {
            if (resultCode == RESULT_OK) {
                // Both department ids are cleared and the fee row is hidden, because a department
                // belongs to the previous hospital. HospitalTextWatcher is attached to this label,
                // so this setText also fires it.
                HospitalTvSet.setText(data.getStringExtra("hospitalName"));
                orderInfo.setHospitalId(data.getStringExtra("hospital"));
                orderInfo.setTargetCityCode(data.getStringExtra("cityCode"));
                rl_gh_fee.setVisibility(View.GONE);
                orderInfo.setDepart1("");
                orderInfo.setDepart2("");
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The picker's display text goes to the label; the raw start and end strings go to
                // both the fields and orderInfo.
                time.setText(data.getStringExtra("time"));
                time.setTextColor(getResources().getColor(R.color.appointment_tv_color3));
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                Log.e("StringTime", "===========================================\u5f00\u59cb\u65f6\u95f4=" + startTime);
                Log.e("StringTime", "===========================================\u622a\u6b62\u65f6\u95f4=" + endTime);
                orderInfo.setServiceTimeStart(startTime);
                orderInfo.setServiceTimeEnd(endTime);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // A null doctorId becomes empty, and the id is also kept as the label's tag. The
                // fee is queried again because the doctor is one of its inputs.
                tv_doctor_name.setText(data.getStringExtra("doctorName"));
                doctorId = data.getStringExtra("doctorId") == null ? "" : data.getStringExtra("doctorId");
                doctorName = data.getStringExtra("doctorName");
                tv_doctor_name.setTag(doctorId);
                requestRegistrationFee();
            }
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // The address screen returns a serialized address entity. With one, its parts are
            // joined without separators in province, city, area, street, detail order, skipping
            // empty parts. Without one, the receiver block is hidden and a prompt is shown, while
            // addressInfo keeps the last picked address.
            RecieverAddressData.DataEntity selectedAddress = (RecieverAddressData.DataEntity) data.getSerializableExtra("selectedAddress");
            if (selectedAddress != null) {
                addressInfo.setData(selectedAddress);
                tv_no_address.setText("");
                // The name label shows the name and mobile run together, and the phone label
                // repeats the mobile.
                tv_user_name.setText(addressInfo.userNmae + addressInfo.mobile);
                tv_user_phone.setText(addressInfo.mobile);
                StringBuffer buffer = new StringBuffer();
                if (!TextUtils.isEmpty(addressInfo.provinceName)) {
                    buffer.append(addressInfo.provinceName);
                }
                if (!TextUtils.isEmpty(addressInfo.cityName)) {
                    buffer.append(addressInfo.cityName);
                }
                if (!TextUtils.isEmpty(addressInfo.areaName)) {
                    buffer.append(addressInfo.areaName);
                }
                if (!TextUtils.isEmpty(addressInfo.streetName)) {
                    buffer.append(addressInfo.streetName);
                }
                if (!TextUtils.isEmpty(addressInfo.detailAddress)) {
                    buffer.append(addressInfo.detailAddress);
                }
                tv_user_address.setText(buffer);
                ll_reciever_info.setVisibility(View.VISIBLE);
            } else {
                tv_user_name.setText("");
                tv_user_phone.setText("");
                tv_user_address.setText("");
                ll_reciever_info.setVisibility(View.GONE);
                tv_no_address.setText("\u8bf7\u9009\u62e9\u6536\u4ef6\u4eba\u4fe1\u606f");
            }
        } else if (requestCode == 585 && resultCode == RESULT_OK) {
            // A null disease name shows as empty; the id goes to orderInfo for submit.
            tvDiseaseName.setText(data.getStringExtra("diseaseName") == null ? ""
                    : data.getStringExtra("diseaseName"));
            orderInfo.setDiseaseId(data.getStringExtra("diseaseId"));
        }
    }

    @Override
    @OnClick({R.id.order_detail_info_ll, R.id.img_avator, R.id.tv_detail, R.id.beizhu_et, R.id.normal_btn_type,
            R.id.expert_btn_type, R.id.special_btn_type})
    public void onClick(View v) {
        // Handles the receiver block, avatar, product detail, note field and the three fee tabs.
        // The tabs are also registered with setOnClickListener in onCreate.
        switch (v.getId()) {
            case R.id.order_detail_info_ll:
                {
                    // Opens the receiver-address screen with request code 0.
                    Intent intent = new Intent();
                    intent.setClass(context, RecieverInfoActivity.class);
                    startActivityForResult(intent, 0);
                    break;
                }
            case R.id.normal_btn_type:
                // Tapping the tab that is already selected, or one whose profession has not loaded,
                // does nothing. Switching tabs reads the profession code at the same index in
                // proListEntities (0, 1 or 2) and refetches the fee.
                if (currentTabIndex != 0 && proListEntities != null && proListEntities.size() > 0) {
                    isTabChanged = false;
                    normalBtnType.setSelected(true);
                    expertBtnType.setSelected(false);
                    specialBtnType.setSelected(false);
                    // A null entry keeps the previous professionCode, yet the tab still switches
                    // and the fee is queried again.
                    RoleData.RoleListEntity.ProListEntity entity = proListEntities.get(0);
                    if (entity != null) {
                        professionCode = entity.getProfessionId();
                    }
                    currentTabIndex = 0;
                    doctorNameHead.setTextColor(getResources().getColor(R.color.appointment_tv_color1));
                    requestRegistrationFee();
                }
                break;
            case R.id.expert_btn_type:
                // Needs at least two profession entries.
                if (currentTabIndex != 1 && proListEntities != null && proListEntities.size() > 1) {
                    isTabChanged = false;
                    normalBtnType.setSelected(false);
                    expertBtnType.setSelected(true);
                    specialBtnType.setSelected(false);
                    RoleData.RoleListEntity.ProListEntity entity = proListEntities.get(1);
                    if (entity != null) {
                        professionCode = entity.getProfessionId();
                    }
                    currentTabIndex = 1;
                    doctorNameHead.setTextColor(getResources().getColor(R.color.appointment_tv_color1));
                    requestRegistrationFee();
                }
                break;
            case R.id.special_btn_type:
                // Needs at least three profession entries.
                if (currentTabIndex != 2 && proListEntities != null && proListEntities.size() > 2) {
                    isTabChanged = false;
                    normalBtnType.setSelected(false);
                    expertBtnType.setSelected(false);
                    specialBtnType.setSelected(true);
                    RoleData.RoleListEntity.ProListEntity entity = proListEntities.get(2);
                    if (entity != null) {
                        professionCode = entity.getProfessionId();
                    }
                    currentTabIndex = 2;
                    doctorNameHead.setTextColor(getResources().getColor(R.color.appointment_tv_color1));
                    requestRegistrationFee();
                }
                break;
            case R.id.img_avator:
                startActivity(new Intent(this, PersonalCenterActivity.class));
                break;
            case R.id.tv_detail:
                {
                    Intent intent = new Intent(this, ServiceProductionActivity.class);
                    // Passes the product page address chosen in onCreate, either the default or
                    // the "h5_url" extra.
                    intent.putExtra("h5_url", h5Url);
                    startActivity(intent);
                    break;
                }
            case R.id.beizhu_et:
                // Logged-out users are sent to login when they tap the note field; for logged-in
                // users the tap does nothing here.
                if (!isLogin()) {
                    startActivity(new Intent(this, MGNewLoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind must come before any view access, and the defaults for
        // roleType, serviceCode and h5Url are set before the extras are read so that extras can
        // override them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_registration_new);
        ButterKnife.bind(this);
        // When logged in, loads the profile; otherwise shows the default avatar. onResume repeats
        // the same check.
        if (CaiboApp.getInstance().getAccount() != null) {
            userId = CaiboApp.getInstance().getAccount().userId;
            requestUserInfo();
        } else {
            userId = "";
            imgAvator.setImageResource(R.drawable.main_center_img);
        }
        isDialog = CaiboSetting.getBoolean(context, "isDialog", false);
        normalBtnType.setSelected(true);
        stringList = new ArrayList<>();
        Intent intent = getIntent();
        // Defaults used when no extra overrides them.
        roleType = "003";
        serviceCode = "001";
        h5Url = "http://m.appointment.example/hzb/project-pd2.shtml";
        if (intent != null) {
            if (intent.hasExtra("hospData")) {
                // hospData preselects a hospital and clears the department ids. A "hospital",
                // "department1" or "department2" extra in the same intent overrides these because
                // it is read afterwards.
                HospitalRankListData.DataBean hospData = (HospitalRankListData.DataBean) intent.getSerializableExtra("hospData");
                HospitalTvSet.setText(hospData.getHospitalName());
                orderInfo.setHospitalId("" + hospData.getHospitalId());
                orderInfo.setTargetCityCode(hospData.getCityCode());
                rl_gh_fee.setVisibility(View.GONE);
                orderInfo.setDepart1("");
                orderInfo.setDepart2("");
            }
            if (intent.hasExtra("fromOrder")) {
                // fromOrder seeds the title and codes from an earlier appointment. The separate
                // "title", "role_code", "service_code" and "service_a_code" extras read below take
                // precedence over it.
                MakeAppointmentDetailData.DataEntity fromOrder = (MakeAppointmentDetailData.DataEntity) intent.getSerializableExtra("fromOrder");
                service = fromOrder.getService();
                getSupportActionBar().setTitle(service);
                roleType = fromOrder.getRoleType();
                serviceCode = fromOrder.getServiceCode();
                serviceSubCode = fromOrder.getSubServiceCode();
            }
            if (intent.hasExtra("title")) {
                service = intent.getStringExtra("title");
                getSupportActionBar().setTitle(service);
            }
            if (intent.hasExtra("role_code")) {
                roleType = intent.getStringExtra("role_code");
            }
            if (intent.hasExtra("service_code")) {
                serviceCode = intent.getStringExtra("service_code");
            }
            if (intent.hasExtra("service_a_code")) {
                serviceSubCode = intent.getStringExtra("service_a_code");
            }
            if (intent.hasExtra("role_name")) {
                roleName = intent.getStringExtra("role_name");
            }
            if (intent.hasExtra("h5_url")) {
                h5Url = intent.getStringExtra("h5_url");
            }
            if (intent.hasExtra("targetUserId")) {
                targetUserId = intent.getStringExtra("targetUserId");
            }
            if (intent.hasExtra("professionCode")) {
                professionCode = intent.getStringExtra("professionCode");
            }
            if (intent.hasExtra("type")) {
                // The "type" extra must hold integer text; otherwise Integer.valueOf throws
                // NumberFormatException.
                type = Integer.valueOf(intent.getStringExtra("type"));
            }
            if (intent.hasExtra("hospitalName")) {
                HospitalTvSet.setText(intent.getStringExtra("hospitalName"));
            }
            if (intent.hasExtra("hospital")) {
                orderInfo.setHospitalId(intent.getStringExtra("hospital"));
            }
            if (intent.hasExtra("hospitca_cityCode")) {
                orderInfo.setTargetCityCode(intent.getStringExtra("hospitca_cityCode"));
            }
            if (intent.hasExtra("department1")) {
                orderInfo.setDepart1(intent.getStringExtra("department1"));
            }
            // departmentName is read before "selecttechoff" so the combined label below can use
            // it. Without "selecttechoff", the label shows the department name alone.
            if (intent.hasExtra("departmentName")) {
                departmentName = intent.getStringExtra("departmentName") == null ? ""
                        : intent.getStringExtra("departmentName");
                departmentTvSet.setText(departmentName);
            }
            if (intent.hasExtra("department2")) {
                orderInfo.setDepart2(intent.getStringExtra("department2"));
            }
            if (intent.hasExtra("selecttechoff")) {
                techOffName = intent.getStringExtra("selecttechoff") == null ? ""
                        : intent.getStringExtra("selecttechoff");
                departmentTvSet.setText(departmentName + "-" + techOffName);
            }
            if (intent.hasExtra("doctorName")) {
                tv_doctor_name.setText(intent.getStringExtra("doctorName"));
                doctorName = intent.getStringExtra("doctorName");
            }
            if (intent.hasExtra("doctorId")) {
                doctorId = intent.getStringExtra("doctorId") == null ? "" : intent.getStringExtra("doctorId");
                tv_doctor_name.setTag(doctorId);
            }
            if (intent.hasExtra("diseaseName")) {
                tvDiseaseName.setText(intent.getStringExtra("diseaseName") == null ? ""
                        : intent.getStringExtra("diseaseName"));
            }
            if (intent.hasExtra("diseaseId")) {
                orderInfo.setDiseaseId(intent.getStringExtra("diseaseId"));
            }
            if (intent.hasExtra("mType")) {
                mType = intent.getStringExtra("mType");
            }
        }
        // The added-service list starts empty and is filled once the request made in onResume
        // returns.
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        otherServiceAdapter = new OtherServiceListAdapter();
        mRecyclerView.setAdapter(otherServiceAdapter);
        normalBtnType.setOnClickListener(this);
        expertBtnType.setOnClickListener(this);
        specialBtnType.setOnClickListener(this);
        // These watchers react to every setText on the hospital and department labels, including
        // the calls made from onCreate's later code and from onActivityResult.
        HospitalTvSet.addTextChangedListener(new HospitalTextWatcher(this));
        departmentTvSet.addTextChangedListener(new DepartmentTextWatcher(this));
        // Role data and the update check are requested once per creation, with RoleDataAction and
        // UpdateCheckAction receiving the replies. hasUpdateChecked is set to false just before
        // the check is sent.
        bindObservable(mAppClient.getRoleData(""), new RoleDataAction(this),
                new ErrorAction(context));
        hasUpdateChecked = false;
        bindObservable(mAppClient.checkUpdate("1.50"), new UpdateCheckAction(this),
                new ErrorAction(this));
    }

    /**
     * 收到推送消息时播放提示音并弹框提示
     */
    public void onEventMainThread(ShowAlertEvnet event) {
        // Reads the pushed message's fields from the event intent; nothing happens when the
        // message is null.
        Intent intent = event.getIntent();
        String message = intent.getStringExtra("message");
        String title = intent.getStringExtra("title");
        String packetId = intent.getStringExtra("packetId");
        String from = intent.getStringExtra("from");
        String uri = intent.getStringExtra("uri");
        if (message != null) {
            // Acknowledges the packet, then plays the push sound; PushSoundCompletionListener is
            // called when playback ends.
            new ServiceManager(this).sendReceipt(packetId, from);
            MediaPlayer player = MediaPlayer.create(this,
                    Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_sound));
            player.setOnCompletionListener(new PushSoundCompletionListener());
            player.start();
            if (uri != null && uri.length() != 0) {
                // LONG_OR_DOUBLE makes whole JSON numbers come out as Long instead of Gson's
                // default Double. So a msg_id of 42 becomes "42" rather than "42.0", and an
                // unreadMessages count parses as an int.
                Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
                HashMap map = gson.fromJson(uri, HashMap.class);
                AppClient.getInstance()
                        .execute(AppClient.getInstance().readMessage(String.valueOf(map.get("msg_id"))), this,
                        new ReadMessageAction(this), new ErrorAction(this));
                if (map.get("msg_type") != null) {
                    try {
                        // A count that is not integer text throws NumberFormatException, which is
                        // caught and skipped; the msg_type handling below still runs.
                        if (map.get("unreadMessages") != null) {
                            int unreadCount = Integer.parseInt(map.get("unreadMessages").toString());
                            boolean badgeApplied = ShortcutBadger.applyCount(this, unreadCount);
                            EventBus.getDefault().post(new UpdateMessageEvent(unreadCount));
                            Log.i(TAG, "###############" + badgeApplied + "+++++++++++" + unreadCount);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    String msgType = map.get("msg_type").toString();
                    // Two system types refresh the account, and system005 posts an
                    // UpdateMessageEvent with no count.
                    if (msgType.equals("system002") || msgType.equals("system003")) {
                        CaiboApp.getInstance().refreshAccount();
                    }
                    if (msgType.equals("system005")) {
                        EventBus.getDefault().post(new UpdateMessageEvent());
                    }
                }
                // With a uri, the alert is built on currActivity, and both buttons get a
                // PushAlertCloseListener holding the same uri. Without a uri, the plain showAlert
                // path is used instead.
                AlertDialog.Builder builder = new AlertDialog.Builder(currActivity)
                        .setTitle(TextUtils.isEmpty(title) ? "" : title).setMessage(message)
                        .setPositiveButton(R.string.common_confirm,
                        new PushAlertCloseListener(this, uri));
                builder.setNegativeButton("\u53d6\u6d88", new PushAlertCloseListener(this, uri));
                builder.show();
            } else {
                showAlert(message, title);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any back press dismisses the popup first. Example: a press at t=10000 ms after a last
        // press at 0 shows the toast and records 10000; a second press at 11500 ms is within 2000
        // ms and ends the process. Returning true means the system's own back handling never runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // 两次返回间隔不超过2秒则退出应用
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                showToast(getString(R.string.double_click_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                EguanMonitorAgent.getInstance().onKillProcess(this);
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added services follow the login state on every resume: fetched when logged in, cleared
        // and redrawn when not.
        if (isLogin()) {
            bindObservable(mAppClient.getAddedServiceList(roleType, serviceCode, serviceSubCode),
                    new AddedServiceListAction(this),
                    new ErrorAction(this));
        } else {
            serviceList.clear();
            otherServiceAdapter.notifyDataSetChanged();
        }
        // Refreshes patients and the user profile so that changes made on other screens show on
        // return.
        requestPatientList();
        if (CaiboApp.getInstance().getAccount() != null) {
            userId = CaiboApp.getInstance().getAccount().userId;
            requestUserInfo();
        } else {
            userId = "";
            imgAvator.setImageResource(R.drawable.main_center_img);
        }
    }

    @OnClick(R.id.next_btn)
    void onSubmitAppoiment() {
        // When logged out, only opens login; no field is read.
        if (!isLogin()) {
            startActivity(new Intent(this, MGNewLoginActivity.class));
        } else {
            // Form values are copied into orderInfo before validation, so they are stored even
            // when a check below fails. A blank note leaves any earlier description in place.
            doctorName = !TextUtils.isEmpty(tv_doctor_name.getText().toString().trim())
                    ? tv_doctor_name.getText().toString().trim() : "";
            registrationName = !TextUtils.isEmpty(personalEtName.getText().toString().trim())
                    ? personalEtName.getText().toString().trim() : "";
            registrationIdCard = !TextUtils.isEmpty(personalEtIDNumber.getText().toString().trim())
                    ? personalEtIDNumber.getText().toString().trim() : "";
            this.orderInfo.setProfessionCode(professionCode);
            this.orderInfo.setRegistrationName(registrationName);
            this.orderInfo.setRegistrationMobile(registrationMobile);
            this.orderInfo.setRegistrationIdCard(registrationIdCard);
            this.orderInfo.setService(serviceCode);
            this.orderInfo.setSubService(serviceSubCode);
            this.orderInfo.setRoleType(roleType);
            this.orderInfo.setTargetUserId(targetUserId);
            this.orderInfo.setDoctorName(doctorName);
            this.orderInfo.setDoctorId(doctorId);
            if (!TextUtils.isEmpty(et_beizhu.getText().toString().trim())) {
                this.orderInfo.setDescription(et_beizhu.getText().toString().trim());
            }
            // Checks run in order: hospital label, department label, end time, patient archive id.
            // The first failure shows its toast and stops the submit.
            if (StringUtil.isEmpty(HospitalTvSet.getText())) {
                showToast("\u8bf7\u9009\u62e9\u6302\u53f7\u533b\u9662");
            } else if (StringUtil.isEmpty(departmentTvSet.getText())) {
                showToast("\u8bf7\u9009\u62e9\u6302\u53f7\u79d1\u5ba4");
            } else if (StringUtil.isEmpty(endTime)) {
                showToast("\u8bf7\u9009\u62e9\u5c31\u8bca\u65f6\u95f4");
            } else if (StringUtil.isEmpty(this.orderInfo.getPatientArchivesId())) {
                showToast("\u8bf7\u9009\u62e9\u60a3\u8005\u4fe1\u606f");
            } else {
                try {
                    // A past end time is refused unless the time label holds a fixed text, which
                    // skips the check. If endTime does not parse, the exception is printed and
                    // submission continues.
                    long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime).getTime();
                    if (new Date().getTime() > time
                            && !this.time.getText().toString().equals("\u7acb\u5373\u9884\u7ea6")) {
                        showToast("\u8bf7\u9009\u62e9\u6b63\u786e\u7684\u65f6\u95f4");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Must run before the values below are read, because it sets totalPrice,
                // serviceIds and totalServicePrice.
                calculateAddedServicePrice();
                // These locals shadow the fields of the same name, so from here on each name
                // refers to the orderInfo or computed value.
                String userId = CaiboApp.getInstance().getAccount().userId;
                String userName = CaiboApp.getInstance().getAccount().userName;
                String targetUserId = orderInfo.getTargetUserId();
                String roleType = orderInfo.getRoleType();
                String service = orderInfo.getService();
                String subService = orderInfo.getSubService();
                String orderType = orderInfo.getOrderType();
                String orderPrice = totalPrice;
                String description = orderInfo.getDescription();
                String serviceTimeStart = orderInfo.getServiceTimeStart();
                String serviceTimeEnd = orderInfo.getServiceTimeEnd();
                String longitude = CaiboSetting.getString(CaiboApp.getInstance(), "LONGTITUDE");
                String latitude = CaiboSetting.getString(CaiboApp.getInstance(), "LATITUDE");
                String address = orderInfo.getAddress();
                String payStatus = orderInfo.getPayStatus();
                String checkStatus = orderInfo.getCheckStatus();
                String patientArchivesId = orderInfo.getPatientArchivesId();
                String cityCode = orderInfo.getCityCode();
                String professionCode = orderInfo.getProfessionCode();
                String picture1 = orderInfo.getPicture1();
                String picture2 = orderInfo.getPicture2();
                String picture3 = orderInfo.getPicture3();
                String picture4 = orderInfo.getPicture4();
                String voice1 = orderInfo.getVoice1();
                String voice2 = orderInfo.getVoice2();
                String voice3 = orderInfo.getVoice3();
                String voice4 = orderInfo.getVoice4();
                String times = orderInfo.getTimes();
                String depart1 = orderInfo.getDepart1();
                String depart2 = orderInfo.getDepart2();
                String needTools = orderInfo.getNeedTools();
                String hasExperience = orderInfo.getHasExperience();
                String hospitalId = orderInfo.getHospitalId();
                String doctorName = orderInfo.getDoctorName();
                String doctorId = orderInfo.getDoctorId();
                String registrationName = orderInfo.getRegistrationName();
                String registrationMobile = orderInfo.getRegistrationMobile();
                String registrationIdCard = orderInfo.getRegistrationIdCard();
                String targetCityCode = orderInfo.getTargetCityCode();
                String addedServiceIds = serviceIds;
                String addedServicePrice = totalServicePrice;
                // A hyphenated price is sent as base price "0", while calculateAddedServicePrice
                // has already put the hyphenated text itself into totalPrice.
                String basePrice = orderInfo.getPrice().contains("-") ? "0" : orderInfo.getPrice();
                // Receiver fields come from addressInfo and the address label. With no address
                // picked, they hold addressInfo's initial values and the label's current text.
                String receiverAddress = tv_user_address.getText().toString();
                String receiverCityName = addressInfo.cityName;
                String receiverCityCode = addressInfo.cityCode;
                String receiverAreaCode = addressInfo.areaCode;
                String receiverProvinceCode = addressInfo.provinceCode;
                String receiverMobile = addressInfo.mobile;
                String receiverProvinceName = addressInfo.provinceName;
                String receiverName = addressInfo.userNmae;
                if (cb_registration.isChecked()) {
                    registrationFlag = "0";
                } else {
                    registrationFlag = "1";
                }
                // Arguments are positional, so their order must match submitOrder's parameter list
                // exactly, including the literal empty strings in fixed positions.
                // SubmitOrderAction receives a successful reply.
                bindObservable(mAppClient.submitOrder(userId, userName, targetUserId, roleType, service, subService,
                        orderType, orderPrice, description, serviceTimeStart, serviceTimeEnd, longitude, latitude,
                        address, payStatus, checkStatus, patientArchivesId, cityCode, professionCode, picture1,
                        picture2, picture3, picture4, voice1, voice2, voice3, voice4, times, depart1, depart2,
                        needTools, hasExperience, hospitalId, doctorName, doctorId, registrationName,
                        registrationMobile, registrationIdCard, targetCityCode, "", "", addedServiceIds,
                        addedServicePrice, basePrice, receiverAddress, receiverCityName, receiverCityCode,
                        receiverAreaCode, receiverProvinceCode, receiverMobile, receiverProvinceName, receiverName,
                        registrationFlag, "", orderInfo.getDiseaseId()),
                        new SubmitOrderAction(this),
                        new ErrorAction(this));
            }
        }
    }

    /**
     * Row holder for one added service, with a checkbox and its label, bound by ButterKnife
     * against the row view.
     */
    class OtherServiceListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_check)
        CheckBox cb_check;
        @Bind(R.id.tv_content)
        TextView tv_content;

        public OtherServiceListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 附加服务列表
     */
    class OtherServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        /**
         * The row count follows serviceList directly, so notifyDataSetChanged is needed after the
         * list changes, as onResume does when logged out.
         */
        @Override
        public int getItemCount() {
            return serviceList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OtherServiceListViewHolder viewHolder = (OtherServiceListViewHolder) holder;
            // The position is stored as the row's tag. New click listeners are created on every
            // bind, so each checkbox listener holds the position it was last bound at.
            viewHolder.itemView.setTag(position);
            viewHolder.tv_content.setText(serviceList.get(position).getService());
            viewHolder.cb_check.setChecked(serviceList.get(position).isCheck);
            viewHolder.tv_content.setOnClickListener(new AddedServiceTextClickListener(this));
            viewHolder.cb_check.setOnClickListener(new AddedServiceCheckClickListener(this, position));
        }

        /**
         * The adapter's own onClick does nothing; row clicks go to the listeners set in
         * onBindViewHolder.
         */
        @Override
        public void onClick(View view) {}

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            // Inflates with attachToRoot false, so the RecyclerView adds the row itself.
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.item_recycler_appoint_registration, group, false);
            return new OtherServiceListViewHolder(view);
        }
    }
}
