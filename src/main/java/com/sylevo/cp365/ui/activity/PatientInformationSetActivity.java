/*
 * Shows the form for a new patient, prefilled from the "fields" extra whose entries map in order
 * to INPUTS: relation, name, sex, age and ID card. Saving needs a non-blank name and then sends
 * all five trimmed inputs, with the current user id, to addPatient. On success the screen returns
 * RESULT_OK without extras and finishes; on failure ErrorAction reports and the form stays.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sylevo.cp365.R;
import com.sylevo.cp365.caibodata.PatientListData;
import com.sylevo.cp365.network.ErrorAction;

import rx.functions.Action1;

/**
 * The form of a new patient ("add"): saved for the user on the server, then RESULT_OK. fields
 * prefill the form's inputs in order.
 */
public class PatientInformationSetActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Index i here pairs with fields[i], with text(i) and with the position in the addPatient
     * arguments, so inserting an input shifts all three.
     */
    private static final int[] INPUTS = {R.id.patient_relation, R.id.patient_name, R.id.patient_sex,
            R.id.patient_age, R.id.patient_id_card};

    public static Intent newIntent(Context context, String mode, String... fields) {
        return new Intent(context, PatientInformationSetActivity.class).putExtra("fields", fields);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_information_set);
        // The extra must be present and hold at least INPUTS.length entries. A null entry leaves
        // that input empty.
        String[] fields = getIntent().getStringArrayExtra("fields");
        for (int i = 0; i < INPUTS.length; i++) {
            input(i).setText(fields[i]);
        }
        findViewById(R.id.patient_save_btn).setOnClickListener(this);
    }

    private EditText input(int index) {
        return (EditText) findViewById(INPUTS[index]);
    }

    private String text(int index) {
        return input(index).getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        // Only the name (index 1) is required. A name of spaces trims to empty and is rejected.
        if (text(1).length() == 0) {
            showToast("\u8bf7\u8f93\u5165\u60a3\u8005\u59d3\u540d");
            return;
        }
        bindObservable(mAppClient.addPatient(getCurrentUserId(), text(0), text(1), text(2), text(3), text(4)),
                new Action1<PatientListData.DataEntity>() {
                    @Override
                    public void call(PatientListData.DataEntity patient) {
                        // No extras are set; RESULT_OK alone tells the opener that a patient was
                        // saved.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new ErrorAction(this));
    }
}
