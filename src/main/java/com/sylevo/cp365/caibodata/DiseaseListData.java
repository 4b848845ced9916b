/*
 * The reply of getDiseaseList, one id and name per disease.
 */
package com.sylevo.cp365.caibodata;

public class DiseaseListData extends ListData<DiseaseListData.DataEntity> {
    public static class DataEntity {
        public String diseaseId;
        public String diseaseName;
    }
}
