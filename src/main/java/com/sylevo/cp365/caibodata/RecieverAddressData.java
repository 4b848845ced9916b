/*
 * The reply of getReceiverAddressList. Each address keeps the name and the code side by side for
 * province, city and area, and entries are Serializable so one can travel in an Intent extra.
 */
package com.sylevo.cp365.caibodata;

import java.io.Serializable;

public class RecieverAddressData extends ListData<RecieverAddressData.DataEntity> {
    public static class DataEntity implements Serializable {
        public String userName;
        public String mobile;
        public String provinceName;
        public String provinceCode;
        public String cityName;
        public String cityCode;
        public String areaName;
        public String areaCode;
        public String streetName;
        public String detailAddress;
    }
}
