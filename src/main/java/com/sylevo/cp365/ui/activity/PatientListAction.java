/*
 * Stores the user's patient list on the activity, comparing its size with the list held before.
 * Only a longer list prefills the form from element 0. That happens on the first load into an
 * empty list or after an add. The prefill sets the shown patient, the name, the ID card, the
 * archives id and isPatientFromAddress, and a choice made earlier with an unchanged or shorter
 * list is left alone.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.PatientListData;

import java.util.List;

import rx.functions.Action1;

/**
 * The user's patients. When the list brings a patient that was not there before (the first load,
 * or a patient just added), the first one, the newest, is prefilled and later taps choose from the
 * list; a patient chosen or cleared since stays as it is.
 */
class PatientListAction implements Action1<PatientListData> {
    private final AppointmentRegistrationActivity activity;

    PatientListAction(AppointmentRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(PatientListData data) {
        List<PatientListData.DataEntity> list = data.getData();
        // Growth is the only trigger. For example, 2 held and 3 received prefills, while 3 and 3
        // or 3 and 2 do not. An empty reply can never grow, so get(0) is never reached on an empty
        // list. The size is read before the old list is replaced.
        boolean grown = list.size() > activity.patientList.size();
        activity.patientList = list;
        if (grown) {
            PatientListData.DataEntity patient = list.get(0);
            activity.patientTvWho.setText(patient.patientRelation + "   " + patient.patientName);
            activity.patientTvGender.setText(patient.patientSex);
            activity.patientTvAge.setText(patient.patientAge + "\u5c81");
            activity.patientName = patient.patientName;
            activity.patientIdCard = patient.patientIdCard;
            activity.fillPatientInfo();
            activity.orderInfo.setPatientArchivesId(patient.archivesNumber);
            activity.isPatientFromAddress = true;
        }
    }
}
