/*
 * Lists the current user's receiver addresses. Each row shows the name and mobile, then the city
 * name joined to the detail address on a second line. A tap returns the whole entry as
 * "selectedAddress".
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;

import com.sylevo.cp365.caibodata.RecieverAddressData;

import java.util.List;

import rx.Observable;

/**
 * The user's receiver addresses. A user without any returns none, which leaves the order without
 * a receiver.
 */
public class RecieverInfoActivity extends BaseListActivity<RecieverAddressData.DataEntity> {
    @Override
    protected Observable<RecieverAddressData> load() {
        return mAppClient.getReceiverAddressList(getCurrentUserId());
    }

    @Override
    protected void show(List<RecieverAddressData.DataEntity> list) {
        super.show(list);
        if (list.isEmpty()) {
            // With an empty list the result becomes RESULT_OK with an intent that has no
            // selectedAddress, and the screen stays open. Backing out still reports OK, and the
            // caller finds no address in the result.
            setResult(RESULT_OK, new Intent());
        }
    }

    @Override
    protected String label(RecieverAddressData.DataEntity item) {
        return item.userName + "  " + item.mobile + "\n" + item.cityName + item.detailAddress;
    }

    @Override
    protected void putResult(Intent intent, RecieverAddressData.DataEntity item) {
        intent.putExtra("selectedAddress", item);
    }
}
