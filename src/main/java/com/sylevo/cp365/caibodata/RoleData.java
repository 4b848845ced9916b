/*
 * The reply of getRoleData; each role carries its list of professions. getRegistrationPrice sends
 * its profession code under the name professionId, the same name as the field here.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * The service roles, each with the doctor professions it is booked for.
 */
public class RoleData extends ListData<RoleData.RoleListEntity> {
    public static class RoleListEntity {
        public String roleType;
        public List<ProListEntity> proList;

        public static class ProListEntity {
            private String professionId;
            private String professionName;

            public String getProfessionId() { return professionId; }
            public String getProfessionName() { return professionName; }
        }
    }
}
