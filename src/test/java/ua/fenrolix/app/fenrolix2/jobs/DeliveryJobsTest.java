/*
 * Drives the receivers and delivery addresses screens end to end under Robolectric as a signed-in
 * user. Each test reaches the lists by tapping through the main and settings screens. It opens the
 * add or edit form from a list, fills it and saves it, then hands the form's result back to the
 * list screen by hand. JobTest's waitUntil polls until the asynchronous loads land. The row
 * helpers read only the list children that are laid out. One test deletes records on the server
 * through a second Thrift client over HTTP, so that saving from the still-open forms fails.
 */
package ua.fenrolix.app.fenrolix2.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ua.fenrolix.app.fenrolix2.JobTest;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserProfileService;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SettingsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.AddressSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.ReceiverSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.activity.profile.AddUpdateAddressActivity;
import ua.fenrolix.app.fenrolix2.view.activity.profile.AddUpdateReceiverActivity;
import ua.fenrolix.app.fenrolix2.view.activity.profile.DeliveryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The signed-in customer's receivers and delivery addresses, kept on the two tabs of
 * DeliveryActivity (card, settings, delivery).
 */
public class DeliveryJobsTest extends JobTest {

    /**
     * The seeded receiver as rows() renders it, title then second line; the receiver tests expect
     * it to be the only row left once their own receiver is deleted.
     */
    private static final String OLENA = "Olena Koval | Olena Koval";
    /**
     * The seeded address in the same "title | second line" form: the title carries house and flat
     * after a comma, the second line street and house.
     */
    private static final String DERIBASIVSKA = "Deribasivska 12, 7 | Deribasivska, 12";
    /** The title the receiver form makes of name, surname and phone. */
    private static final String TARAS = "Taras Bondar +380 (67) 123-45-67";

    @Test
    public void receiversAreAddedEditedAndDeletedFromTheDeliveryScreen() {
        DeliveryActivity delivery = openDelivery();
        // Receivers sit on the first tab, which the screen shows when it opens, so no tab is
        // selected before adding.
        RecyclerView list = delivery.findViewById(R.id.rvReceiversList);
        // The list fills asynchronously, so each check polls instead of reading the rows once.
        waitUntil("the seeded receiver", () -> rows(list).contains(OLENA));

        press(delivery, R.id.action_add);
        AddUpdateReceiverActivity add = startedActivity(AddUpdateReceiverActivity.class);
        type(add, R.id.etReceiverName, "Taras");
        type(add, R.id.etReceiverSurname, "Bondar");
        type(add, R.id.etReceiverPhone, "671234567");
        save(delivery, add);
        waitUntil("the new receiver listed", () -> rows(list).contains(TARAS + " | Taras Bondar"));

        AddUpdateReceiverActivity edit = open(list, TARAS, AddUpdateReceiverActivity.class);
        // The nine digits typed as 671234567 come back into the form with the +380 prefix and
        // grouping.
        assertEquals("+380 (67) 123-45-67", text(edit, R.id.etReceiverPhone));
        type(edit, R.id.etReceiverSurname, "Melnyk");
        save(delivery, edit);
        // The row keeps the title it had while the second line follows the new surname, so the
        // same title finds the row again below.
        waitUntil("the edited receiver listed", () -> rows(list).contains(TARAS + " | Taras Melnyk"));

        AddUpdateReceiverActivity delete = open(list, TARAS, AddUpdateReceiverActivity.class);
        press(delete, R.id.action_delete);
        // Deleting asks for confirmation, and the form closes only after the dialog's positive
        // button.
        confirm();
        returnResult(delivery, delete);
        // Only the seeded receiver remains, so the list is back to a single row.
        waitUntil("the receiver gone", () -> rows(list).size() == 1);
        assertEquals(OLENA, rows(list).get(0));
    }

    @Test
    public void addressesAreAddedEditedAndDeletedFromTheDeliveryScreen() {
        DeliveryActivity delivery = openDelivery();
        RecyclerView list = delivery.findViewById(R.id.rvAddressList);
        waitUntil("the seeded address", () -> rows(list).contains(DERIBASIVSKA));

        // The add action acts on the selected tab, so the address tab, index 1, is chosen first;
        // the receiver test shows that tab 0 opens the receiver form.
        delivery.<TabLayout>findViewById(R.id.tlDelivery).getTabAt(1).select();
        press(delivery, R.id.action_add);
        AddUpdateAddressActivity add = startedActivity(AddUpdateAddressActivity.class);
        type(add, R.id.etAddressStreet, "Khreshchatyk");
        type(add, R.id.etAddressHouse, "22");
        type(add, R.id.etAddressFlat, "5");
        save(delivery, add);
        // A new address without a title is listed by street, house and flat, the flat after a
        // space and a comma.
        waitUntil("the new address listed", () -> rows(list).contains("Khreshchatyk 22 , 5 | Khreshchatyk, 22"));

        AddUpdateAddressActivity edit = open(list, "Khreshchatyk 22 , 5", AddUpdateAddressActivity.class);
        // A title replaces the street-based title in the row, so the row is found as Home
        // afterwards.
        type(edit, R.id.etAddressTitle, "Home");
        type(edit, R.id.etAddressFlat, "6");
        save(delivery, edit);
        waitUntil("the edited address listed", () -> rows(list).contains("Home | Khreshchatyk, 22"));

        AddUpdateAddressActivity delete = open(list, "Home", AddUpdateAddressActivity.class);
        // The flat changed to 6 in the edit step is what the form loads back.
        assertEquals("6", text(delete, R.id.etAddressFlat));
        press(delete, R.id.action_delete);
        confirm();
        returnResult(delivery, delete);
        waitUntil("the address gone", () -> rows(list).size() == 1);
        assertEquals(DERIBASIVSKA, rows(list).get(0));
    }

    @Test
    public void receiversAndAddressesAreAddedFromTheCheckoutSelectors() {
        MainActivity main = signIn();
        // The selectors are opened straight through the navigator, with null as the second
        // argument, rather than from a checkout screen.
        main.navigator.navigateToReceiverSelector(main, null);
        ReceiverSelectorActivity receivers = startedActivity(ReceiverSelectorActivity.class);
        // The receiver selector's list uses the rvAddressList id as well.
        RecyclerView receiverList = receivers.findViewById(R.id.rvAddressList);
        waitUntil("the seeded receiver", () -> rows(receiverList).contains(OLENA));
        press(receivers, R.id.action_add);
        AddUpdateReceiverActivity receiver = startedActivity(AddUpdateReceiverActivity.class);
        type(receiver, R.id.etReceiverName, "Taras");
        type(receiver, R.id.etReceiverSurname, "Bondar");
        type(receiver, R.id.etReceiverPhone, "671234567");
        save(receivers, receiver);
        // Here the selector is the host, so the new receiver must appear in the selector's own
        // list.
        waitUntil("the new receiver listed", () -> rows(receiverList).contains(TARAS + " | Taras Bondar"));

        main.navigator.navigateToAddressSelector(main, null);
        AddressSelectorActivity addresses = startedActivity(AddressSelectorActivity.class);
        RecyclerView addressList = addresses.findViewById(R.id.rvAddressList);
        waitUntil("the seeded address", () -> rows(addressList).contains(DERIBASIVSKA));
        press(addresses, R.id.action_add);
        AddUpdateAddressActivity address = startedActivity(AddUpdateAddressActivity.class);
        type(address, R.id.etAddressStreet, "Khreshchatyk");
        type(address, R.id.etAddressHouse, "22");
        type(address, R.id.etAddressFlat, "5");
        save(addresses, address);
        waitUntil("the new address listed", () -> rows(addressList).contains("Khreshchatyk 22 , 5 | Khreshchatyk, 22"));
    }

    @Test
    public void receiverFormWantsNameSurnameAndAFullPhoneBeforeSaving() {
        DeliveryActivity delivery = openDelivery();
        press(delivery, R.id.action_add);
        AddUpdateReceiverActivity form = startedActivity(AddUpdateReceiverActivity.class);

        // Each save with a field missing marks one field, in the order name, surname, phone, so
        // the fields are filled one at a time between presses.
        press(form, R.id.action_save);
        assertEquals(form.getString(R.string.err_edit_receiver_name), error(form, R.id.etReceiverName));
        type(form, R.id.etReceiverName, "Taras");
        press(form, R.id.action_save);
        assertEquals(form.getString(R.string.err_edit_receiver_sname), error(form, R.id.etReceiverSurname));
        type(form, R.id.etReceiverSurname, "Bondar");
        // Five digits are too few for a full phone, so the phone format error is set.
        type(form, R.id.etReceiverPhone, "67123");
        press(form, R.id.action_save);
        assertEquals(form.getString(R.string.wrong_phone_format), error(form, R.id.etReceiverPhone));
        // The name error is cleared once the name is valid.
        assertNull(error(form, R.id.etReceiverName));
        // A failed check leaves the form open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void addressFormWantsStreetHouseAndFlatBeforeSaving() {
        DeliveryActivity delivery = openDelivery();
        delivery.<TabLayout>findViewById(R.id.tlDelivery).getTabAt(1).select();
        press(delivery, R.id.action_add);
        AddUpdateAddressActivity form = startedActivity(AddUpdateAddressActivity.class);

        // The address form checks in the order street, house, flat.
        press(form, R.id.action_save);
        assertEquals(form.getString(R.string.err_edit_address_street), error(form, R.id.etAddressStreet));
        type(form, R.id.etAddressStreet, "Khreshchatyk");
        press(form, R.id.action_save);
        assertEquals(form.getString(R.string.err_edit_address_house), error(form, R.id.etAddressHouse));
        type(form, R.id.etAddressHouse, "22");
        press(form, R.id.action_save);
        assertEquals(form.getString(R.string.err_edit_address_flat), error(form, R.id.etAddressFlat));
        assertNull(error(form, R.id.etAddressStreet));
        assertFalse(form.isFinishing());
    }

    @Test
    public void savingOneDeletedOnAnotherDeviceShowsTheServersError() throws Exception {
        // Both edit screens are opened before the deletion, so each holds a record that no longer
        // exists when it saves.
        DeliveryActivity delivery = openDelivery();
        RecyclerView receivers = delivery.findViewById(R.id.rvReceiversList);
        RecyclerView addresses = delivery.findViewById(R.id.rvAddressList);
        waitUntil("both lists", () -> rows(receivers).contains(OLENA) && rows(addresses).contains(DERIBASIVSKA));
        AddUpdateReceiverActivity receiver = open(receivers, "Olena Koval", AddUpdateReceiverActivity.class);
        AddUpdateAddressActivity address = open(addresses, "Deribasivska 12, 7", AddUpdateAddressActivity.class);

        // A separate Thrift client with the binary protocol plays the other device; it reuses the
        // current session's token, so it acts as the same user.
        THttpClient http = new THttpClient("http://127.0.0.1:8080/api/user-profile-bin");
        UserProfileService.Client otherDevice = new UserProfileService.Client(new TBinaryProtocol(http));
        String token = delivery.applicationStore.getCurrentSession().getSession().getToken();
        // Id 1 is the seeded receiver and the seeded address, the records the two open forms are
        // editing; the order tests remove the seeded ones by the same id.
        otherDevice.deleteUserReceiver(token, 1);
        otherDevice.deleteUserAddress(token, 1);

        type(receiver, R.id.etReceiverSurname, "Melnyk");
        press(receiver, R.id.action_save);
        // The server's not-found message may appear anywhere in the window, so shows() searches
        // the whole view tree.
        waitUntil("the receiver error", () -> shows(receiver, receiver.getString(R.string.user_receiver_not_found_by_id)));
        // A failed save leaves the form open.
        assertFalse(receiver.isFinishing());

        type(address, R.id.etAddressFlat, "8");
        press(address, R.id.action_save);
        waitUntil("the address error", () -> shows(address, address.getString(R.string.user_address_not_found_by_id)));
        assertFalse(address.isFinishing());
    }

    /** Signs in and goes card, settings, delivery, as the user does. */
    private static DeliveryActivity openDelivery() {
        MainActivity main = signIn();
        // The settings button can be missing until the main screen has built it, so the wait keeps
        // press() from running before it exists.
        waitUntil("the card's settings button", () -> main.findViewById(R.id.bSettings) != null);
        press(main, R.id.bSettings);
        SettingsActivity settings = startedActivity(SettingsActivity.class);
        press(settings, R.id.bAddressProfile);
        return startedActivity(DeliveryActivity.class);
    }

    /** What a list shows, row by row: "title | second line". */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only the children the RecyclerView has laid out are read, so rows scrolled out of view
        // are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvReceiverTitle);
            // Children without a title view are skipped; receiver and address rows share the
            // tvReceiverTitle and tvReceiverName ids.
            if (title != null) {
                TextView second = list.getChildAt(i).findViewById(R.id.tvReceiverName);
                rows.add(title.getText() + " | " + second.getText());
            }
        }
        return rows;
    }

    /** Taps the row with the given title and creates the edit screen it starts. */
    private static <T extends Activity> T open(RecyclerView list, String title, Class<T> screen) {
        // Only the title part is compared, and it must match exactly, so callers pass the text
        // before " | ".
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tvReceiverTitle);
            if (row != null && title.equals(row.getText().toString())) {
                list.getChildAt(i).performClick();
                return startedActivity(screen);
            }
        }
        // The failure message lists the rows that were seen.
        throw new AssertionError("no row " + title + " in " + rows(list));
    }

    /** Presses save, waits for the screen to close and hands its result back. */
    private static void save(Activity host, Activity edit) {
        press(edit, R.id.action_save);
        returnResult(host, edit);
    }

    /** Waits for the screen to close and hands its result to the screen that started it. */
    private static void returnResult(Activity host, Activity edit) {
        // The result code and data are read only once the edit screen is finishing.
        waitUntil("the edit screen to close", edit::isFinishing);
        // Robolectric does not pass results between activities on its own, so the host receives
        // the edit screen's starting intent, result code and data through its shadow.
        shadowOf(host).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(),
                shadowOf(edit).getResultIntent());
    }

    /** Presses the confirmation dialog's button. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    private static String error(Activity activity, int id) {
        // Null means the field has no error, which lets tests assert that an error was cleared.
        CharSequence error = activity.<TextView>findViewById(id).getError();
        return error == null ? null : error.toString();
    }

    /** Whether the screen shows the text anywhere (a snackbar included). */
    private static boolean shows(Activity activity, String text) {
        // The search starts at the decor view, so views outside the content view, such as a
        // snackbar, are searched too.
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // A matching text view counts only if it and all its ancestors are shown; a hidden match
        // returns false, and the parent's loop goes on with its siblings.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
