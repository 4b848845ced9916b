/*
 * The reply of getDoctorList, one id and name per doctor.
 */
package com.sylevo.cp365.caibodata;

public class DoctorListData extends ListData<DoctorListData.DataEntity> {
    public static class DataEntity {
        public String doctorId;
        public String doctorName;
    }
}
