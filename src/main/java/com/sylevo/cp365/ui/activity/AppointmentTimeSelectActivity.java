/*
 * Builds a fixed list of service-time choices when created. Once a choice is picked, its label and
 * its start and end times are written into the result intent.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The service time: "\u7acb\u5373\u9884\u7ea6" (now), or the morning or afternoon of one of the
 * coming days. Each item is {label, startTime, endTime}.
 */
public class AppointmentTimeSelectActivity extends BaseListActivity<String[]> {
    /**
     * The number of days offered after today; the list holds 1 + 2 × DAYS items, so 7 when DAYS is
     * 3.
     */
    private static final int DAYS = 3;

    public static Intent newIntent(Context context, int requestCode, String title, String mode) {
        return new Intent(context, AppointmentTimeSelectActivity.class).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        // Times are written as yyyy-MM-dd HH:mm:ss in the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String now = format.format(calendar.getTime());
        List<String[]> slots = new ArrayList<>();
        // The immediate choice has equal start and end times, both the moment the screen was
        // built.
        slots.add(new String[] {"\u7acb\u5373\u9884\u7ea6", now, now});
        for (int i = 0; i < DAYS; i++) {
            // The calendar moves a day before formatting, so the first dated pair is tomorrow; add
            // carries over the ends of months and years.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String date = day.format(calendar.getTime());
            // Each day gets two windows: 08:00:00 to 12:00:00 and 14:00:00 to 17:30:00.
            slots.add(new String[] {date + " \u4e0a\u5348", date + " 08:00:00", date + " 12:00:00"});
            slots.add(new String[] {date + " \u4e0b\u5348", date + " 14:00:00", date + " 17:30:00"});
        }
        show(slots);
    }

    @Override
    protected String label(String[] item) {
        return item[0];
    }

    @Override
    protected void putResult(Intent intent, String[] item) {
        intent.putExtra("time", item[0]);
        intent.putExtra("startTime", item[1]);
        intent.putExtra("endTime", item[2]);
    }
}
