/*
 * Lists every department and sub-department pair of the hospital in the hospitalId extra, with
 * each row reading "depart1Name-depart2Name". A tap returns both ids and both names.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;

import com.sylevo.cp365.caibodata.DepartmentListData;

import rx.Observable;

/**
 * The departments of the hospital "hospitalId", each with its sub-department.
 */
public class ChooseTechOffTwoGHActivity extends BaseListActivity<DepartmentListData.DataEntity> {
    @Override
    protected Observable<DepartmentListData> load() {
        return mAppClient.getDepartmentList(getIntent().getStringExtra("hospitalId"));
    }

    @Override
    protected String label(DepartmentListData.DataEntity item) {
        return item.depart1Name + "-" + item.depart2Name;
    }

    @Override
    protected void putResult(Intent intent, DepartmentListData.DataEntity item) {
        // The keys differ from the field names: department1 and department2 carry ids, while
        // departmentName and selecttechoff carry names. These are the same keys that
        // presetDepartment feeds the registration screen in tests.
        intent.putExtra("department1", item.depart1Id);
        intent.putExtra("departmentName", item.depart1Name);
        intent.putExtra("department2", item.depart2Id);
        intent.putExtra("selecttechoff", item.depart2Name);
    }
}
