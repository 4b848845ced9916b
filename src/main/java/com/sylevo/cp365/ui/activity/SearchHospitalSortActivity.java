/*
 * Lists all hospitals from getHospitalList by name and returns the chosen one's name, id and city
 * code.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;

import com.sylevo.cp365.caibodata.HospitalRankListData;

import rx.Observable;

public class SearchHospitalSortActivity extends BaseListActivity<HospitalRankListData.DataBean> {
    @Override
    protected Observable<HospitalRankListData> load() {
        return mAppClient.getHospitalList();
    }

    @Override
    protected String label(HospitalRankListData.DataBean item) {
        return item.getHospitalName();
    }

    @Override
    protected void putResult(Intent intent, HospitalRankListData.DataBean item) {
        intent.putExtra("hospitalName", item.getHospitalName());
        // The id travels under the key "hospital", the same key presetDepartment uses in tests.
        intent.putExtra("hospital", item.getHospitalId());
        intent.putExtra("cityCode", item.getCityCode());
    }
}
