/*
 * A mutable holder for one order's values, read back through its getters, that does no checking of
 * its own. Most field names match names in AppClient's ORDER_FIELDS, for example depart1,
 * hospitalId and registrationIdCard, though ORDER_FIELDS has no entry named price. The setters
 * accept any string, null included; if such a value is passed to submitOrder, AppClient.post sends
 * the null as "", so a null field and an unset field reach the server the same way.
 */
package com.sylevo.cp365.caibodata;

/**
 * The order being filled in on the registration screen. Every field starts as "", so a value that
 * was never set is sent as "".
 */
public class OrderInfoData {
    /**
     * The fields from hospitalId through description have both getters and setters. All values are
     * plain strings, ids and codes included, so nothing here checks their form.
     */
    private String hospitalId = "";
    private String depart1 = "";
    private String depart2 = "";
    private String price = "";
    private String patientArchivesId = "";
    private String targetCityCode = "";
    /**
     * The start and end times are kept as text with no parsing or ordering check, so an end before
     * the start is stored as given.
     */
    private String serviceTimeStart = "";
    private String serviceTimeEnd = "";
    private String diseaseId = "";
    private String professionCode = "";
    private String registrationName = "";
    /**
     * The mobile number and the ID card number are stored without validation; any length or
     * character set is accepted.
     */
    private String registrationMobile = "";
    private String registrationIdCard = "";
    private String service = "";
    private String subService = "";
    private String roleType = "";
    private String targetUserId = "";
    private String doctorName = "";
    private String description = "";
    /**
     * From orderType to hasExperience the fields have getters only, and nothing in this class
     * assigns them after construction, so here they keep their "" start value.
     */
    private String orderType = "";
    private String address = "";
    private String payStatus = "";
    private String checkStatus = "";
    private String cityCode = "";
    /**
     * picture1 to picture4 and voice1 to voice4 are two sets of four numbered slots, and each name
     * also appears in ORDER_FIELDS.
     */
    private String picture1 = "";
    private String picture2 = "";
    private String picture3 = "";
    private String picture4 = "";
    private String voice1 = "";
    private String voice2 = "";
    private String voice3 = "";
    private String voice4 = "";
    private String times = "";
    private String needTools = "";
    private String hasExperience = "";
    /**
     * doctorId follows the getter-only group yet has a setter, so it can be set like doctorName;
     * getRegistrationPrice sends the two as separate parameters.
     */
    private String doctorId = "";

    /**
     * Plain accessors: a getter returns exactly what was last set, or "" if nothing was.
     */
    public String getHospitalId() { return hospitalId; }
    public void setHospitalId(String hospitalId) { this.hospitalId = hospitalId; }
    public String getDepart1() { return depart1; }
    public void setDepart1(String depart1) { this.depart1 = depart1; }
    public String getDepart2() { return depart2; }
    public void setDepart2(String depart2) { this.depart2 = depart2; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getPatientArchivesId() { return patientArchivesId; }
    public void setPatientArchivesId(String patientArchivesId) { this.patientArchivesId = patientArchivesId; }
    public String getTargetCityCode() { return targetCityCode; }
    public void setTargetCityCode(String targetCityCode) { this.targetCityCode = targetCityCode; }
    public String getServiceTimeStart() { return serviceTimeStart; }
    public void setServiceTimeStart(String serviceTimeStart) { this.serviceTimeStart = serviceTimeStart; }
    public String getServiceTimeEnd() { return serviceTimeEnd; }
    public void setServiceTimeEnd(String serviceTimeEnd) { this.serviceTimeEnd = serviceTimeEnd; }
    public String getDiseaseId() { return diseaseId; }
    public void setDiseaseId(String diseaseId) { this.diseaseId = diseaseId; }
    public String getProfessionCode() { return professionCode; }
    public void setProfessionCode(String professionCode) { this.professionCode = professionCode; }
    public String getRegistrationName() { return registrationName; }
    public void setRegistrationName(String registrationName) { this.registrationName = registrationName; }
    public String getRegistrationMobile() { return registrationMobile; }
    public void setRegistrationMobile(String registrationMobile) { this.registrationMobile = registrationMobile; }
    public String getRegistrationIdCard() { return registrationIdCard; }
    public void setRegistrationIdCard(String registrationIdCard) { this.registrationIdCard = registrationIdCard; }
    public String getService() { return service; }
    public void setService(String service) { this.service = service; }
    public String getSubService() { return subService; }
    public void setSubService(String subService) { this.subService = subService; }
    public String getRoleType() { return roleType; }
    public void setRoleType(String roleType) { this.roleType = roleType; }
    public String getTargetUserId() { return targetUserId; }
    public void setTargetUserId(String targetUserId) { this.targetUserId = targetUserId; }
    public String getDoctorName() { return doctorName; }
    public void setDoctorName(String doctorName) { this.doctorName = doctorName; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getOrderType() { return orderType; }
    public String getAddress() { return address; }
    public String getPayStatus() { return payStatus; }
    public String getCheckStatus() { return checkStatus; }
    public String getCityCode() { return cityCode; }
    public String getPicture1() { return picture1; }
    public String getPicture2() { return picture2; }
    public String getPicture3() { return picture3; }
    public String getPicture4() { return picture4; }
    public String getVoice1() { return voice1; }
    public String getVoice2() { return voice2; }
    public String getVoice3() { return voice3; }
    public String getVoice4() { return voice4; }
    public String getTimes() { return times; }
    public String getNeedTools() { return needTools; }
    public String getHasExperience() { return hasExperience; }
    public String getDoctorId() { return doctorId; }
    public void setDoctorId(String doctorId) { this.doctorId = doctorId; }
}
