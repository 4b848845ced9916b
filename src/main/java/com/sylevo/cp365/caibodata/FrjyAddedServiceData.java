/*
 * The reply of getAddedServiceList; Gson fills the private fields, which are read through the
 * getters.
 */
package com.sylevo.cp365.caibodata;

/**
 * The added services that can be booked with a service.
 */
public class FrjyAddedServiceData extends ListData<FrjyAddedServiceData.DataEntity> {
    public static class DataEntity {
        private String addedServiceId;
        private String service;
        private String price;
        /**
         * The screen's own tick state: the row listeners flip it, and AddedServiceListAction
         * carries it over to a newly loaded list.
         */
        public boolean isCheck;

        public String getAddedServiceId() { return addedServiceId; }
        public String getService() { return service; }
        public String getPrice() { return price; }
    }
}
