/*
 * Turns each server call into a lazy Observable. The call methods only name the endpoint, the
 * result class and the form pairs, and post builds the request; nothing goes over the network
 * until execute subscribes. execute moves the work to the io scheduler and the callbacks to the
 * main thread. One instance lives per process, built on first use from the application's api_host
 * string, so CaiboApp must be created first. Connection errors and non-200 replies both reach the
 * onError action.
 */
package com.sylevo.cp365.network;

import android.content.Context;

import com.google.gson.Gson;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.R;
import com.sylevo.cp365.caibodata.CommonData;
import com.sylevo.cp365.caibodata.DepartmentListData;
import com.sylevo.cp365.caibodata.DiseaseListData;
import com.sylevo.cp365.caibodata.DoctorListData;
import com.sylevo.cp365.caibodata.FrjyAddedServiceData;
import com.sylevo.cp365.caibodata.HospitalRankListData;
import com.sylevo.cp365.caibodata.OrderDetailData;
import com.sylevo.cp365.caibodata.PatientListData;
import com.sylevo.cp365.caibodata.RecieverAddressData;
import com.sylevo.cp365.caibodata.RegistrationPriceData;
import com.sylevo.cp365.caibodata.RoleData;
import com.sylevo.cp365.caibodata.SubmitOrderData;
import com.sylevo.cp365.caibodata.UpdateData;
import com.sylevo.cp365.caibodata.UserInfoData;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The API server's calls. Each posts its parameters as a form to the base address (the api_host
 * setting) plus the call's name, and gives the JSON reply as its data class; a reply other than
 * 200 fails with the server's message.
 */
public class AppClient {
    /**
     * The names under which submitOrder sends its values, in the order of its arguments.
     */
    private static final String[] ORDER_FIELDS = {"userId", "userName", "targetUserId", "roleType", "service",
            "subService", "orderType", "orderPrice", "description", "serviceTimeStart", "serviceTimeEnd", "longitude",
            "latitude", "address", "payStatus", "checkStatus", "patientArchivesId", "cityCode", "professionCode",
            "picture1", "picture2", "picture3", "picture4", "voice1", "voice2", "voice3", "voice4", "times", "depart1",
            "depart2", "needTools", "hasExperience", "hospitalId", "doctorName", "doctorId", "registrationName",
            "registrationMobile", "registrationIdCard", "targetCityCode", "reserved1", "reserved2", "addedServiceIds",
            "addedServicePrice", "basePrice", "receiverAddress", "receiverCityName", "receiverCityCode",
            "receiverAreaCode", "receiverProvinceCode", "receiverMobile", "receiverProvinceName", "receiverName",
            "registrationFlag", "reserved3", "diseaseId"};
    /**
     * Created lazily by getInstance and never replaced, so the host stays fixed for the life of
     * the process.
     */
    private static AppClient instance;
    /**
     * Call names are appended with no separator, so the base address must already end where a name
     * can follow, for example with a trailing "/".
     */
    private final String host;
    /**
     * One Gson shared by every request; it reads both success bodies and error bodies.
     */
    private final Gson gson = new Gson();

    private AppClient(String host) {
        this.host = host;
    }

    /**
     * synchronized so that two threads calling it first at the same moment still build a single
     * instance. CaiboApp.getInstance() must already be set, or this throws a NullPointerException.
     */
    public static synchronized AppClient getInstance() {
        if (instance == null) {
            instance = new AppClient(CaiboApp.getInstance().getString(R.string.api_host));
        }
        return instance;
    }

    /**
     * Runs the request on the io thread and hands its result to onNext, or its error to onError, on
     * the main thread.
     */
    public <T> Subscription execute(Observable<T> observable, Context context, Action1<? super T> onNext,
            Action1<Throwable> onError) {
        // subscribeOn puts the blocking HTTP work on the io pool, and observeOn brings onNext and
        // onError back to the main thread so they may touch views. The returned Subscription lets
        // a caller cancel delivery, as BaseActivity does when its screen is destroyed.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    /**
     * pairs: name, value, name, value...; a null value is sent as "".
     */
    private <T> Observable<T> post(final String api, final Class<T> type, final String... pairs) {
        // fromCallable defers all the work, so each subscription sends its own request, and a
        // thrown exception becomes onError instead of escaping.
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                StringBuilder form = new StringBuilder();
                // Walks pairs two at a time, so pairs must have an even length. Names are written
                // as given and values are URL-encoded in UTF-8, with "&" before every pair but the
                // first. Example: {"userId", "7", "type", "a b"} gives userId=7&type=a+b.
                for (int i = 0; i < pairs.length; i += 2) {
                    form.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
                            .append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], "UTF-8"));
                }
                // Enabling output and writing a body makes HttpURLConnection send a POST.
                HttpURLConnection connection = (HttpURLConnection) new URL(host + api).openConnection();
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
                // getResponseCode waits for the status. Only exactly 200 counts as success, so any
                // other 2xx code goes down the error path.
                boolean ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                // On failure the body is read from the error stream, which holds the server's
                // reply for non-200 statuses.
                Reader reader = new InputStreamReader(ok ? connection.getInputStream() : connection.getErrorStream(),
                        "UTF-8");
                try {
                    if (!ok) {
                        // The error body is parsed as CommonData, and its message becomes the
                        // IOException text that ErrorAction later shows.
                        throw new IOException(gson.fromJson(reader, CommonData.class).message);
                    }
                    return gson.fromJson(reader, type);
                } finally {
                    // The reader is closed on both the success path and the failure path.
                    reader.close();
                }
            }
        });
    }

    public Observable<UserInfoData> login(String mobile, String password) {
        // Returns the account as UserInfoData; this method does not store it with
        // CaiboApp.setAccount.
        return post("login", UserInfoData.class, "mobile", mobile, "password", password);
    }

    public Observable<UserInfoData> getUserInfo(String userId) {
        return post("getUserInfo", UserInfoData.class, "userId", userId);
    }

    public Observable<RoleData> getRoleData(String roleType) {
        return post("getRoleData", RoleData.class, "roleType", roleType);
    }

    public Observable<UpdateData> checkUpdate(String version) {
        return post("checkUpdate", UpdateData.class, "version", version);
    }

    public Observable<FrjyAddedServiceData> getAddedServiceList(String roleType, String serviceCode,
            String subServiceCode) {
        return post("getAddedServiceList", FrjyAddedServiceData.class, "roleType", roleType, "serviceCode",
                serviceCode, "subServiceCode", subServiceCode);
    }

    public Observable<PatientListData> getPatientList(String userId) {
        return post("getPatientList", PatientListData.class, "userId", userId);
    }

    public Observable<PatientListData.DataEntity> addPatient(String userId, String relation, String name, String sex,
            String age, String idCard) {
        return post("addPatient", PatientListData.DataEntity.class, "userId", userId, "patientRelation", relation,
                "patientName", name, "patientSex", sex, "patientAge", age, "patientIdCard", idCard);
    }

    public Observable<HospitalRankListData> getHospitalList() {
        // Sends an empty body, since there are no pairs.
        return post("getHospitalList", HospitalRankListData.class);
    }

    public Observable<DepartmentListData> getDepartmentList(String hospitalId) {
        return post("getDepartmentList", DepartmentListData.class, "hospitalId", hospitalId);
    }

    public Observable<DoctorListData> getDoctorList(String hospitalId, String departId, String subDepartId) {
        // departId and subDepartId go out under the names depart1Id and depart2Id.
        return post("getDoctorList", DoctorListData.class, "hospitalId", hospitalId, "depart1Id", departId,
                "depart2Id", subDepartId);
    }

    public Observable<DiseaseListData> getDiseaseList(String hospitalId, String depart1, String depart2) {
        return post("getDiseaseList", DiseaseListData.class, "hospitalId", hospitalId, "depart1Id", depart1,
                "depart2Id", depart2);
    }

    public Observable<RegistrationPriceData> getRegistrationPrice(String hospitalId, String depart1, String depart2,
            String doctorId, String doctorName, String serviceType, String professionCode) {
        // professionCode is sent under the name professionId, and any null argument goes out as
        // "".
        return post("getRegistrationPrice", RegistrationPriceData.class, "hospitalId", hospitalId, "depart1Id",
                depart1, "depart2Id", depart2, "doctorId", doctorId, "doctorName", doctorName, "serviceType",
                serviceType, "professionId", professionCode);
    }

    public Observable<RecieverAddressData> getReceiverAddressList(String userId) {
        return post("getReceiverAddressList", RecieverAddressData.class, "userId", userId);
    }

    /**
     * values: one for each of ORDER_FIELDS, in that order.
     */
    public Observable<SubmitOrderData> submitOrder(String... values) {
        // Interleaves names and values, so values[i] is sent under ORDER_FIELDS[i]. With 3 values
        // the body is userId=v0&userName=v1&targetUserId=v2, and the names after the last value
        // are not sent at all. At most 55 values fit, the length of ORDER_FIELDS.
        String[] pairs = new String[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            pairs[2 * i] = ORDER_FIELDS[i];
            pairs[2 * i + 1] = values[i];
        }
        return post("submitOrder", SubmitOrderData.class, pairs);
    }

    public Observable<OrderDetailData> getOrderDetail(String orderId, String type) {
        return post("getOrderDetail", OrderDetailData.class, "orderId", orderId, "type", type);
    }

    public Observable<CommonData> readMessage(String msgId) {
        return post("readMessage", CommonData.class, "msgId", msgId);
    }

    public Observable<CommonData> sendReceipt(String packetId, String from) {
        return post("sendReceipt", CommonData.class, "packetId", packetId, "from", from);
    }
}
