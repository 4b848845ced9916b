/*
 * The reply of getHospitalList. Only the entry class is Serializable, so a single hospital can go
 * into an Intent or Bundle but the whole reply cannot.
 */
package com.sylevo.cp365.caibodata;

import java.io.Serializable;

public class HospitalRankListData extends ListData<HospitalRankListData.DataBean> {
    public static class DataBean implements Serializable {
        private String hospitalId;
        private String hospitalName;
        private String cityCode;

        public String getHospitalId() { return hospitalId; }
        public String getHospitalName() { return hospitalName; }
        public String getCityCode() { return cityCode; }
    }
}
