/*
 * Base for Robolectric tests of the registration screen. Before each test it routes RxJava's io
 * scheduler to the immediate one and starts ApiStubServer on the port of the api_host string.
 * After each test it pauses the opened activity, stops the server and sets the default locale to
 * US. Helpers open the screen with extras, type into and click views, read toasts, and follow a
 * started pick screen to hand its result back. Each step idles the main looper so that posted work
 * finishes before the test checks anything.
 */
package com.sylevo.cp365.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.cp365.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stub.ApiStubServer;

/**
 * Runs each test against a fresh stub API server at the app's api_host. Requests run on the
 * calling thread, so idling the main looper delivers their results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    ApiStubServer server;
    ActivityController<AppointmentRegistrationActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Work subscribed on Schedulers.io() therefore runs synchronously on the test thread. The
        // hook is set before any activity is built, so every request sees it.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
        // The port comes from the app's own api_host resource, so the app's requests reach this
        // stub without other configuration.
        server = ApiStubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_host)).getPort());
    }

    @After
    public void stopServer() {
        // controller is null when a test never called open().
        if (controller != null) {
            controller.pause();
        }
        server.stop();
        // Puts the default locale back to US for the tests that follow, whatever a test set it to.
        Locale.setDefault(Locale.US);
    }

    static void idle() {
        // Runs everything queued on the main looper, including results posted back from requests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the registration screen with the extras name, value, name, value...
     */
    AppointmentRegistrationActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentRegistrationActivity.class);
        // Extras come in name/value pairs; an odd count throws ArrayIndexOutOfBoundsException when
        // the last name is read.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() drives the activity through create, start, resume and visible. The controller is
        // kept so stopServer can pause it.
        controller = Robolectric.buildActivity(AppointmentRegistrationActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    static String[] presetDepartment(String hospitalId, String depart2, String depart2Name) {
        // These are the keys that ChooseTechOffTwoGHActivity and SearchHospitalSortActivity
        // return, so opening with them starts as if both had been picked. department1 is always
        // "D1".
        return new String[] {"hospitalName", "H", "hospital", hospitalId, "department1", "D1", "departmentName",
            "\u5185\u79d1", "department2", depart2, "selecttechoff", depart2Name};
    }

    static void login(String mobile, String password) {
        // Drives the real login screen, so the stub must answer the login request; on success
        // CaiboApp holds the returned account.
        MGNewLoginActivity login = Robolectric.buildActivity(MGNewLoginActivity.class).setup().get();
        type(login, R.id.login_mobile, mobile);
        type(login, R.id.login_password, password);
        click(login, R.id.login_btn);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        // Idling after the click lets any request the click started deliver its result first.
        activity.findViewById(id).performClick();
        idle();
    }

    static String toast() {
        // Returns the latest toast of the whole test, which may come from an earlier step.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The screen that activity started, set up.
     */
    static Activity next(Activity activity) throws Exception {
        // Only peeks, so pick() can still take the same intent afterwards through
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        Activity started = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return started;
    }

    /**
     * Taps the view id, picks the item at position on the pick screen it opens (or backs out for
     * -1), and hands that screen's result back.
     */
    static View content(Activity activity) {
        // The first child of the content frame is the view given to setContentView; on pick
        // screens that is the ListView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Clicks id, builds the pick screen that was started, taps row position unless it is negative,
     * then delivers the picker's result code and intent to the opener for the request it started.
     * With -1 the picker keeps any result it set itself, such as RecieverInfoActivity's RESULT_OK
     * on an empty list, and otherwise reports RESULT_CANCELED.
     */
    static Activity pick(AppointmentRegistrationActivity activity, int id, int position) throws Exception {
        click(activity, id);
        Activity picker = next(activity);
        if (position >= 0) {
            ((ListView) content(picker)).performItemClick(null, position, position);
        }
        // Both the request and the result are taken from the shadows, so the opener's
        // onActivityResult runs just as after a real return.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return picker;
    }
}
