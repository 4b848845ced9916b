/*
 * Lists the current user's patients from getPatientList, with each row reading "relation   name"
 * (three spaces, the same format PatientListAction uses). A tap returns all of the patient's
 * fields.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.sylevo.cp365.caibodata.PatientListData;

import rx.Observable;

/**
 * The user's patients to choose from.
 */
public class MyAddressListActivity extends BaseListActivity<PatientListData.DataEntity> {
    public static Intent newIntent(Context context, int from) {
        return new Intent(context, MyAddressListActivity.class);
    }

    @Override
    protected Observable<PatientListData> load() {
        return mAppClient.getPatientList(getCurrentUserId());
    }

    @Override
    protected String label(PatientListData.DataEntity item) {
        return item.patientRelation + "   " + item.patientName;
    }

    @Override
    protected void putResult(Intent intent, PatientListData.DataEntity item) {
        // isempty is always false here, which marks that a patient was chosen. archivesNumber
        // travels under the key archives_number.
        intent.putExtra("isempty", false);
        intent.putExtra("patientRelation", item.patientRelation);
        intent.putExtra("patientName", item.patientName);
        intent.putExtra("patientSex", item.patientSex);
        intent.putExtra("patientAge", item.patientAge);
        intent.putExtra("patientIdCard", item.patientIdCard);
        intent.putExtra("archives_number", item.archivesNumber);
    }
}
