/*
 * Holds the receiver address chosen for an order. setData overwrites every field from a
 * RecieverAddressData entry, putting the user name into userNmae.
 */
package com.sylevo.cp365.viewModel;

import com.sylevo.cp365.caibodata.RecieverAddressData;

/**
 * The receiver address chosen for an order.
 */
public class MGAddressInfo {
    public String userNmae;
    public String mobile;
    public String provinceName;
    public String provinceCode;
    public String cityName;
    public String cityCode;
    public String areaName;
    public String areaCode;
    public String streetName;
    public String detailAddress;

    /**
     * data must not be null. Values are assigned field by field, so reassigning the entry's fields
     * later does not change this object.
     */
    public void setData(RecieverAddressData.DataEntity data) {
        userNmae = data.userName;
        mobile = data.mobile;
        provinceName = data.provinceName;
        provinceCode = data.provinceCode;
        cityName = data.cityName;
        cityCode = data.cityCode;
        areaName = data.areaName;
        areaCode = data.areaCode;
        streetName = data.streetName;
        detailAddress = data.detailAddress;
    }
}
