package com.ry.sqd.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ry.sqd.AppHost;
import com.ry.sqd.dialog.MessageDialogFragment;
import com.ry.sqd.liveness.LiveFace;
import com.ry.sqd.ui.authentication.activity.BankListActivity;
import com.ry.sqd.ui.authentication.activity.BindingBankActivity;
import com.ry.sqd.ui.authentication.activity.NewAirAuthenticationActivity;
import com.ry.sqd.ui.authentication.activity.NewAuthEmergencyContactActivity;
import com.ry.sqd.ui.authentication.activity.PerfectInformationActivity;
import com.ry.sqd.ui.authentication.activity.PersonalInfoV2Activity;
import com.ry.sqd.ui.authentication.bean.BeanBankItem;
import com.ry.sqd.ui.camera.CameraXActivity;
import com.ry.sqd.ui.lend.fragment.LendFragment;
import com.ry.sqd.ui.main.MainActivity;
import com.ry.sqd.ui.my.activity.OffChooseCheckActivity;
import com.stanfordtek.pinjamduit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import app.loan.dialog.BankCardDialog;
import app.loan.dialog.CountdownDialog;
import app.loan.dialog.IdCardDialog;
import app.loan.dialog.OptionPickerDialog;
import app.util.SpUtils;
import backend.LenderServer;

/**
 * Certification: the checklist (PerfectInformationActivity, opened by the home with no extras), personal info,
 * emergency contacts, the KTP photo upload on the identity page and the bank card, each filled in and submitted
 * through the screens against the backend stand-in; then the screens' own checks that stop bad input.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    private static final String PHONE = "081277770001";
    private static final String NIK = "3171011505900001";

    private LenderServer lender;
    private LenderServer.Account account;

    @Before
    public void logIn() throws Exception {
        lender = AppHost.startLender();
        lender.config.put("couponFlag", 0);
        account = lender.open(PHONE);
        account.token = "token-" + account.uid;
        SpUtils.putString("token", account.token);
        SpUtils.putString("uid", account.uid);
        SpUtils.putString("username", PHONE);
        resetClickGuard();
        // the app from its launcher: the splash loads the server's branch settings the identity page reads
        AppHost.launch();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    /** A click is ignored within 500-600 ms of the previous one (ClickUtils), also across tests. */
    private static void resetClickGuard() throws Exception {
        java.lang.reflect.Field last = app.util.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppHost.settle();
    }

    private static void click(Activity activity, int id) {
        pass(700);
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        AppHost.settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) screenView(activity.getWindow().getDecorView(), id)).getText().toString();
    }

    /** The screen's own view of that id, not one inside a list's rows. */
    private static View screenView(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof android.view.ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = screenView(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog fragment of that type the screen shows now. */
    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        AppHost.settle();
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isRemoving()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Turns the wheel of the picker the screen shows to item {@code index} (a slow drag) and confirms. */
    private static void pick(FragmentActivity activity, int index) {
        OptionPickerDialog picker = dialog(activity, OptionPickerDialog.class);
        View root = picker.getDialog().getWindow().getDecorView();
        wheelview.WheelView wheel = root.findViewById(R.id.number_picker);
        float step = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float y = 300;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, y - index * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 50, y - index * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 50, y - index * step, 0));
        // the next frames finish the wheel's snap
        for (int frame = 0; frame < 3; frame++) {
            Bitmap canvas = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(canvas));
            pass(20);
        }
        pass(700);
        root.findViewById(R.id.tv_confirm).performClick();
        AppHost.settle();
    }

    private static void laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    private static PerfectInformationActivity checklist() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerfectInformationActivity.class);
        return (PerfectInformationActivity) AppHost.start(intent);
    }

    private static RecyclerView steps(Activity checklist) {
        RecyclerView list = checklist.findViewById(R.id.recycler_must_view);
        laidOut(list);
        return list;
    }

    private static int statusIcon(RecyclerView steps, int row) {
        ImageView icon = steps.getChildAt(row).findViewById(R.id.tv_status);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private void savePersonalInfo() {
        Map<String, String> saved = new LinkedHashMap<>();
        saved.put("address", "Jl. Sudirman 1");
        account.data.put("cert.personal", saved);
    }

    private void saveContacts() {
        Map<String, String> saved = new LinkedHashMap<>();
        saved.put("lineal_relation", "1");
        account.data.put("cert.contacts", saved);
    }

    private Intent identityPage() {
        return new Intent(RuntimeEnvironment.getApplication(), NewAirAuthenticationActivity.class)
                .putExtra("loanStatus", 0).putExtra("complete", false).putExtra("toNext", 1);
    }

    private static File photo() throws Exception {
        File file = File.createTempFile("ktp", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Takes the KTP photo: the identity page opens the camera, the camera answers the photo it wrote. */
    private static void takeKtpPhoto(NewAirAuthenticationActivity page) throws Exception {
        click(page, R.id.ktp);
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(CameraXActivity.class.getName(), camera.getComponent().getClassName());
        String path = camera.getStringExtra("IMG_PATH");
        assertNotNull(path);
        java.nio.file.Files.copy(photo().toPath(), new File(path).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("IMG_PATH", path).putExtra("IMG_FROM", "camera"));
        AppHost.settle();
    }

    // ---- personal info, from the checklist ----

    @Test
    public void personalInfoIsSavedAndShownDoneOnTheChecklist() throws Exception {
        PerfectInformationActivity checklist = checklist();
        RecyclerView steps = steps(checklist);
        assertEquals(3, steps.getAdapter().getItemCount());
        assertTrue(AppHost.texts(checklist).contains("Informasi Pribadi"));
        assertEquals(R.drawable.icon_s_p, statusIcon(steps, 0));

        pass(700);
        steps.getChildAt(0).performClick();
        AppHost.settle();
        PersonalInfoV2Activity form = (PersonalInfoV2Activity) AppHost.next();
        assertNotNull(form);

        click(form, R.id.tv_province);          // provinces load, the picker opens
        pick(form, 1);                          // Jawa Barat; its cities load and their picker opens
        pick(form, 0);                          // Kota Bandung
        type(form, R.id.et_home_address, "Jl. Asia Afrika 8");
        click(form, R.id.tv_marriage);
        pick(form, 1);                          // Menikah; education opens next
        pick(form, 4);                          // Sarjana; religion opens next
        pick(form, 0);                          // Islam
        type(form, R.id.et_email, "budi@example.com");
        type(form, R.id.et_nameM, "Siti");
        click(form, R.id.layout_choose_company_type);
        pick(form, 1);                          // Karyawan: company, pay day and salary
        type(form, R.id.et_company_name, "PT Maju");
        click(form, R.id.et_company_pay_date);
        pick(form, 24);                         // the 25th
        type(form, R.id.tv_monthly_income, "7500000");
        click(form, R.id.btn);

        Map<?, ?> saved = (Map<?, ?>) account.data.get("cert.personal");
        assertNotNull("saved on the server", saved);
        assertEquals("3273", saved.get("live_code"));
        assertEquals("Jawa Barat", saved.get("live_province"));
        assertEquals("Kota Bandung", saved.get("live_regency"));
        assertEquals("2", saved.get("marriage"));
        assertEquals("5", saved.get("user_education"));
        assertEquals("1", saved.get("religion"));
        assertEquals("2", saved.get("job_type"));
        assertEquals("PT Maju", saved.get("company_name"));
        assertEquals("25", saved.get("salary_day"));
        assertEquals("7500000", saved.get("month_salary_input"));
        assertTrue(form.isFinishing());
        assertEquals(NewAuthEmergencyContactActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // back on the checklist: it reloads on resume and shows the step done
        checklist = checklist();
        steps = steps(checklist);
        assertEquals(R.drawable.icon_s_s, statusIcon(steps, 0));
        assertEquals(R.drawable.icon_s_p, statusIcon(steps, 1));

        // opened again, only the city picked anew: the saved province goes with it
        form = (PersonalInfoV2Activity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PersonalInfoV2Activity.class));
        click(form, R.id.tv_city);
        pick(form, 1);                          // Kota Bekasi
        click(form, R.id.btn);
        saved = (Map<?, ?>) account.data.get("cert.personal");
        assertEquals("3275", saved.get("live_code"));
        assertEquals("Jawa Barat", saved.get("live_province"));
    }

    // ---- emergency contacts ----

    @Test
    public void emergencyContactsAreSaved() {
        savePersonalInfo();
        PerfectInformationActivity checklist = checklist();
        RecyclerView steps = steps(checklist);
        pass(700);
        steps.getChildAt(1).performClick();
        AppHost.settle();
        NewAuthEmergencyContactActivity form = (NewAuthEmergencyContactActivity) AppHost.next();
        assertNotNull(form);

        click(form, R.id.contact1);
        pick(form, 0);                          // Orang tua
        type(form, R.id.et_contactName, "Budi");
        type(form, R.id.tv_contactNumber, "081233334444");
        click(form, R.id.contact2);
        pick(form, 1);                          // Rekan kerja
        type(form, R.id.et_contactName2, "Andi");
        type(form, R.id.tv_contactNumber2, "081255556666");
        click(form, R.id.btn);

        Map<?, ?> saved = (Map<?, ?>) account.data.get("cert.contacts");
        assertNotNull("saved on the server", saved);
        assertEquals("1", saved.get("lineal_relation"));
        assertEquals("Budi", saved.get("lineal_name"));
        assertEquals("081233334444", saved.get("lineal_mobile"));
        assertEquals("6", saved.get("other_relation"));
        assertEquals("081255556666", saved.get("other_mobile"));
        assertEquals(NewAirAuthenticationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- the KTP photo on the identity page ----

    @Test
    public void ktpPhotoIsTakenAndUploaded() throws Exception {
        savePersonalInfo();
        saveContacts();
        NewAirAuthenticationActivity page = (NewAirAuthenticationActivity) AppHost.start(identityPage());

        takeKtpPhoto(page);                     // no photo yet: the camera opens

        Object url = account.data.get("cert.ktpUrl");
        assertNotNull("KTP photo on the server", url);
        assertTrue(String.valueOf(url).startsWith("img/" + account.uid + "/0-"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.resetting).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bodyLay).getVisibility());

        click(page, R.id.ktp);                  // a photo on file: the plain sheet, with no customer-service row
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNull(sheet.findViewById(R.id.phoneText));
        TextView first = (TextView) ((android.view.ViewGroup) sheet.findViewById(R.id.contentLayout)).getChildAt(0);
        assertEquals(page.getString(R.string.look_large_image), first.getText().toString());
    }

    @Test
    public void anInterruptedCameraRequestOpensNoCameraUntilTheCameraIsAllowed() throws Exception {
        savePersonalInfo();
        saveContacts();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.CAMERA);
        NewAirAuthenticationActivity page = (NewAirAuthenticationActivity) AppHost.start(identityPage());

        click(page, R.id.ktp);
        int request = shadowOf(page).getLastRequestedPermission().requestCode;
        shadowOf(page).getNextStartedActivityForResult();                    // the system's permission prompt
        page.onRequestPermissionsResult(request, new String[0], new int[0]);   // the system: interrupted
        AppHost.settle();
        assertNull(shadowOf(page).getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        takeKtpPhoto(page);
        assertNotNull("KTP photo on the server", account.data.get("cert.ktpUrl"));
    }

    // ---- the face check behind each liveness SDK, then the identity's submit ----

    /** The identity page with the KTP photo, name and NIK (twice), then the face check's countdown button. */
    private NewAirAuthenticationActivity identityUpToTheFaceCheck() throws Exception {
        savePersonalInfo();
        saveContacts();
        NewAirAuthenticationActivity page = (NewAirAuthenticationActivity) AppHost.start(identityPage());
        takeKtpPhoto(page);
        type(page, R.id.et_id_name, "Budi Santoso");
        type(page, R.id.et_id_number, NIK);
        click(page, R.id.et_id_number_a);
        IdCardDialog confirm = dialog(page, IdCardDialog.class);
        ((EditText) confirm.getDialog().findViewById(R.id.edId)).setText(NIK);
        pass(700);
        confirm.getDialog().findViewById(R.id.done).performClick();
        click(page, R.id.hasFaceLay);
        pass(700);
        dialog(page, CountdownDialog.class).getDialog().findViewById(R.id.tv_rent_btn).performClick();
        return page;
    }

    /** The face went up with the identity; the submit saves it and opens the bank step. */
    private void submitOpensTheBankStep(NewAirAuthenticationActivity page) {
        click(page, R.id.tv_exit);
        Map<?, ?> identity = (Map<?, ?>) account.data.get("cert.identity");
        assertNotNull("identity saved", identity);
        assertEquals(NIK, identity.get("id_number"));
        assertTrue(String.valueOf(identity.get("liveImg")).startsWith("img/" + account.uid + "/11-"));
        assertEquals(BindingBankActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    @Config(instrumentedPackages = {"com.megvii.lv5"})
    public void faceIdSdkSuccessUploadsTheFaceAndTheIdentityIsDone() throws Exception {
        NewAirAuthenticationActivity page = identityUpToTheFaceCheck();
        LiveFace.faceId();
        submitOpensTheBankStep(page);
    }

    @Test
    public void advanceAiSdkSuccessUploadsTheFaceAndTheIdentityIsDone() throws Exception {
        lender.config.put("livenessSwitch", 1);
        NewAirAuthenticationActivity page = identityUpToTheFaceCheck();
        AppHost.settle();
        LiveFace.advanceAi(page, 333);
        submitOpensTheBankStep(page);
    }

    // ---- bank card ----

    @Test
    public void bankCardIsBound() {
        savePersonalInfo();
        saveContacts();
        Map<String, String> identity = new LinkedHashMap<>();
        identity.put("id_number", NIK);
        identity.put("user_name", "Budi Santoso");
        account.data.put("cert.identity", identity);
        account.data.put("cert.ktpUrl", "img/" + account.uid + "/0-ktp.jpg");

        // the home as the splash opens it, on its account tab
        Activity main = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main, R.id.rb_account);
        BindingBankActivity page = (BindingBankActivity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), BindingBankActivity.class));
        assertEquals("Budi Santoso", text(page, R.id.tv_name));

        // the bank comes from the full list
        click(page, R.id.layout_bankname);
        Intent pickBank = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(BankListActivity.class.getName(), pickBank.getComponent().getClassName());
        BankListActivity banks = (BankListActivity) AppHost.start(pickBank);
        type(banks, R.id.searchEt, "permata");
        click(banks, R.id.searchTv);
        RecyclerView list = banks.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        laidOut(list);
        list.getChildAt(0).performClick();
        assertTrue(banks.isFinishing());
        Intent chosen = shadowOf(banks).getResultIntent();
        assertEquals("6", ((BeanBankItem) chosen.getSerializableExtra("bankItem")).getBankId());
        shadowOf(page).receiveResult(pickBank, Activity.RESULT_OK, chosen);
        AppHost.settle();
        assertEquals("Bank Permata", text(page, R.id.tv_bankname));

        type(page, R.id.et_bankno, "1234567890123");
        click(page, R.id.etBanknoA);            // the number typed again, in the confirm dialog
        BankCardDialog confirm = dialog(page, BankCardDialog.class);
        ((EditText) confirm.getDialog().findViewById(R.id.edId)).setText("1234567890123");
        confirm.getDialog().findViewById(R.id.done).performClick();
        AppHost.settle();
        click(page, R.id.tv_login);

        assertEquals("1234567890123", account.data.get("cardNo"));
        assertEquals("Bank Permata", account.data.get("bankName"));
        assertTrue(page.isFinishing());
        assertEquals("the home shows the lend tab again", View.VISIBLE, main.findViewById(R.id.rb_lend_p).getVisibility());
        assertTrue(LendFragment.newInstance().isVisible());
    }

    // ---- the screens' own checks ----

    @Test
    public void personalInfoRejectsAnAlternativeNumberThatIsNoMobileNumber() {
        PersonalInfoV2Activity form = (PersonalInfoV2Activity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), PersonalInfoV2Activity.class));
        click(form, R.id.tv_province);
        pick(form, 0);
        pick(form, 0);
        type(form, R.id.et_home_address, "Jl. Thamrin 2");
        click(form, R.id.tv_marriage);
        pick(form, 0);
        pick(form, 0);
        pick(form, 0);
        type(form, R.id.et_phoneA, "0212345");
        click(form, R.id.btn);

        assertEquals(View.VISIBLE, form.findViewById(R.id.err_phoneA).getVisibility());
        assertFalse(form.isFinishing());
        assertNull(account.data.get("cert.personal"));
    }

    @Test
    public void contactsRejectTheCustomersOwnNumberAndTwiceTheSameNumber() {
        savePersonalInfo();
        NewAuthEmergencyContactActivity form = (NewAuthEmergencyContactActivity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), NewAuthEmergencyContactActivity.class));
        click(form, R.id.contact1);
        pick(form, 0);
        type(form, R.id.et_contactName, "Budi");
        type(form, R.id.tv_contactNumber, PHONE);
        click(form, R.id.contact2);
        pick(form, 0);
        type(form, R.id.et_contactName2, "Andi");
        type(form, R.id.tv_contactNumber2, "081255556666");
        click(form, R.id.btn);
        assertEquals("Nomor kontak darurat 1 dengan nomor pribadi sama, silahkan pilih ulang", ShadowToast.getTextOfLatestToast());

        type(form, R.id.tv_contactNumber, "081255556666");
        click(form, R.id.btn);
        assertEquals("Nomor kontak darurat 1 dan 2 sama, silahkan pilih ulang", ShadowToast.getTextOfLatestToast());

        type(form, R.id.tv_contactNumber, "0812");
        click(form, R.id.btn);
        assertEquals(View.VISIBLE, form.findViewById(R.id.err_contactNumber).getVisibility());
        assertNull(account.data.get("cert.contacts"));
    }

    @Test
    public void identityPageRejectsAnInvalidNik() throws Exception {
        savePersonalInfo();
        saveContacts();
        NewAirAuthenticationActivity page = (NewAirAuthenticationActivity) AppHost.start(identityPage());
        takeKtpPhoto(page);
        type(page, R.id.et_id_name, "Budi Santoso");

        // the confirmation dialog refuses a NIK whose birth month is 13
        click(page, R.id.et_id_number_a);
        IdCardDialog confirm = dialog(page, IdCardDialog.class);
        ((EditText) confirm.getDialog().findViewById(R.id.edId)).setText("3171011513900001");
        pass(700);
        confirm.getDialog().findViewById(R.id.done).performClick();
        AppHost.settle();
        assertEquals("Format salah！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(page, R.id.et_id_number_a));

        ((EditText) confirm.getDialog().findViewById(R.id.edId)).setText(NIK);
        pass(700);
        confirm.getDialog().findViewById(R.id.done).performClick();
        AppHost.settle();

        // and the page refuses it in the NIK field
        type(page, R.id.et_id_number, "3171011513900001");
        click(page, R.id.tv_exit);
        assertEquals(View.VISIBLE, page.findViewById(R.id.err_id_number).getVisibility());
        assertEquals("Format salah！", text(page, R.id.err_id_number));
        assertNull(account.data.get("cert.identity"));
    }

    @Test
    public void bankCardConfirmRejectsATooShortNumber() {
        Map<String, String> identity = new LinkedHashMap<>();
        identity.put("id_number", NIK);
        identity.put("user_name", "Budi Santoso");
        account.data.put("cert.identity", identity);
        account.data.put("cert.ktpUrl", "img/" + account.uid + "/0-ktp.jpg");
        BindingBankActivity page = (BindingBankActivity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), BindingBankActivity.class));
        RecyclerView common = page.findViewById(R.id.recycler);
        laidOut(common);
        assertEquals(4, common.getAdapter().getItemCount());
        common.getChildAt(0).performClick();
        type(page, R.id.et_bankno, "12345");
        click(page, R.id.etBanknoA);
        BankCardDialog confirm = dialog(page, BankCardDialog.class);
        ((EditText) confirm.getDialog().findViewById(R.id.edId)).setText("12345");
        confirm.getDialog().findViewById(R.id.done).performClick();
        AppHost.settle();
        assertEquals("Nomor kartu bank salah!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(page, R.id.etBanknoA));

        click(page, R.id.tv_login);
        assertNull(account.data.get("cardNo"));
    }

    // ---- investor registration (the account tab's "invest" row opens it with no extras) ----

    @Test
    public void investorInfoIsSavedAndAShortKtpIsRefused() {
        Activity page = AppHost.start(new Intent(RuntimeEnvironment.getApplication(),
                com.ry.sqd.ui.invest.activity.PerfectInfoActivity.class));
        type(page, R.id.et_Name, "Budi Santoso");
        type(page, R.id.et_ktp, "317101150590");
        type(page, R.id.et_kota, "Jakarta");
        click(page, R.id.button);
        assertEquals("Silakan masukkan nomor ID Anda", ShadowToast.getTextOfLatestToast());
        assertNull(account.data.get("cert.invest"));

        type(page, R.id.et_ktp, NIK);
        type(page, R.id.et_npwp, "012345678901000");
        click(page, R.id.button);
        Map<?, ?> saved = (Map<?, ?>) account.data.get("cert.invest");
        assertNotNull("saved on the server", saved);
        assertEquals(NIK, saved.get("ktp"));
        assertEquals("Jakarta", saved.get("kota"));
        assertTrue(page.isFinishing());
    }

    // ---- account deletion from the checklist (the stand-in never offers it, so the hidden button is tapped as bound) ----

    @Test
    public void checklistDeleteButtonWarnsInRedThenOpensTheDeletion() {
        PerfectInformationActivity checklist = checklist();
        assertEquals(View.GONE, checklist.findViewById(R.id.delBtn).getVisibility());
        click(checklist, R.id.delBtn);

        MessageDialogFragment ask = dialog(checklist, MessageDialogFragment.class);
        Spanned content = (Spanned) ((TextView) ask.getDialog().findViewById(R.id.tv_content)).getText();
        ForegroundColorSpan red = content.getSpans(0, content.length(), ForegroundColorSpan.class)[0];
        assertEquals(checklist.getString(R.string.log_off_c),
                content.subSequence(content.getSpanStart(red), content.getSpanEnd(red)).toString());
        ask.getDialog().findViewById(R.id.tv_accomplish).performClick();
        assertEquals(OffChooseCheckActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
