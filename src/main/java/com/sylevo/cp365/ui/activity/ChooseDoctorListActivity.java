/*
 * Lists the doctors that getDoctorList returns for the hospitalId, departId and subDepartId
 * extras. Each row shows the doctor's name, and a tap returns doctorName and doctorId.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;

import com.sylevo.cp365.caibodata.DoctorListData;

import rx.Observable;

public class ChooseDoctorListActivity extends BaseListActivity<DoctorListData.DataEntity> {
    @Override
    protected Observable<DoctorListData> load() {
        Intent intent = getIntent();
        // A missing extra reads as null and is passed on as null.
        return mAppClient.getDoctorList(intent.getStringExtra("hospitalId"), intent.getStringExtra("departId"),
                intent.getStringExtra("subDepartId"));
    }

    @Override
    protected String label(DoctorListData.DataEntity item) {
        return item.doctorName;
    }

    @Override
    protected void putResult(Intent intent, DoctorListData.DataEntity item) {
        intent.putExtra("doctorName", item.doctorName);
        intent.putExtra("doctorId", item.doctorId);
    }
}
