/*
 * A holder whose only content is the Serializable DataEntity. That entity's roleType, serviceCode
 * and subServiceCode match the three arguments of AppClient.getAddedServiceList.
 */
package com.sylevo.cp365.caibodata;

import java.io.Serializable;

public class MakeAppointmentDetailData {
    /**
     * The service an appointment is made for, handed to the registration screen as "fromOrder".
     */
    public static class DataEntity implements Serializable {
        private String service;
        private String roleType;
        private String serviceCode;
        private String subServiceCode;

        public String getService() { return service; }
        public String getRoleType() { return roleType; }
        public String getServiceCode() { return serviceCode; }
        public String getSubServiceCode() { return subServiceCode; }
    }
}
