/*
 * The reply of getPatientList. addPatient sends all of these fields except archivesNumber, and its
 * reply is a single entry.
 */
package com.sylevo.cp365.caibodata;

public class PatientListData extends ListData<PatientListData.DataEntity> {
    public static class DataEntity {
        public String archivesNumber;
        public String patientRelation;
        public String patientName;
        public String patientSex;
        public String patientAge;
        public String patientIdCard;
    }
}
