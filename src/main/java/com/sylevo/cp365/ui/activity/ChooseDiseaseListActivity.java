/*
 * Lists the diseases that getDiseaseList returns for the hospital id and the two department ids in
 * the intent. Each row shows the disease name, and a tap returns diseaseName and diseaseId. Build
 * the intent with newIntent, because onCreate and load() read exactly the extras it puts.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.cp365.caibodata.DiseaseListData;

import rx.Observable;

/**
 * The diseases treated by a department of a hospital.
 */
public class ChooseDiseaseListActivity extends BaseListActivity<DiseaseListData.DataEntity> {
    public static Intent newIntent(Context context, String hospitalId, String depart1, String departmentName,
            String depart2, String techOffName) {
        // Only the ids go to the server, and the names only make the title. For example,
        // departmentName "A" and techOffName "B" give the title "A-B".
        return new Intent(context, ChooseDiseaseListActivity.class).putExtra("hospitalId", hospitalId)
                .putExtra("depart1", depart1).putExtra("depart2", depart2)
                .putExtra("title", departmentName + "-" + techOffName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate has already started the request; the title needs only the
        // intent.
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected Observable<DiseaseListData> load() {
        Intent intent = getIntent();
        return mAppClient.getDiseaseList(intent.getStringExtra("hospitalId"), intent.getStringExtra("depart1"),
                intent.getStringExtra("depart2"));
    }

    @Override
    protected String label(DiseaseListData.DataEntity item) {
        return item.diseaseName;
    }

    @Override
    protected void putResult(Intent intent, DiseaseListData.DataEntity item) {
        intent.putExtra("diseaseName", item.diseaseName);
        intent.putExtra("diseaseId", item.diseaseId);
    }
}
