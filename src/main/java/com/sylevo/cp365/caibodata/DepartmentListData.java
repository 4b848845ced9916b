/*
 * The reply of getDepartmentList. An entry's two ids match the department parameters that
 * getDoctorList and getDiseaseList send as depart1Id and depart2Id.
 */
package com.sylevo.cp365.caibodata;

/**
 * A hospital's departments, each a department and sub-department pair.
 */
public class DepartmentListData extends ListData<DepartmentListData.DataEntity> {
    public static class DataEntity {
        public String depart1Id;
        public String depart1Name;
        public String depart2Id;
        public String depart2Name;
    }
}
