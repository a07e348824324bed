/*
 * Runs the shopping flow end to end under Robolectric. The scanner is fed a synthetic camera
 * frame. Baskets and orders are built partly through the UI and partly straight through the app's
 * APIImpl, then checked on screen and by reading back from the server with caching off. Screens
 * start one another, the test delivers activity and permission results by hand, and JobTest's
 * waitUntil polls for asynchronous loads. Helpers read a screen by walking its visible view tree
 * for text. All tests share one delivery instant, and the spinner property is set for the class
 * and cleared after it.
 */
package ua.fenrolix.app.fenrolix2.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.zxing.oned.Code128Writer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ua.fenrolix.app.fenrolix2.JobTest;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.ProductAddPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.core.APIImpl;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TDeliveryType;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderStatus;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;
import ua.fenrolix.app.fenrolix2.view.activity.BarScannerActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BarScannerFAQActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BasketActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MyOrdersActivity;
import ua.fenrolix.app.fenrolix2.view.activity.OrderDoneActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.AddressSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.PaymentLiqpayActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.PreorderActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.ReceiverSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.adapters.BarScannerFAQListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan a barcode, basket, checkout, online payment, my orders, repeat, scanner help. */
public class OrderJobsTest extends JobTest {

    /**
     * One instant, tomorrow at 15:00:00.000 local time, fixed when the class loads; the pickers,
     * the server orders and the expected date text all use it, so they agree.
     */
    private static final Calendar TOMORROW_AT_THREE = Calendar.getInstance();

    static {
        TOMORROW_AT_THREE.add(Calendar.DATE, 1);
        TOMORROW_AT_THREE.set(Calendar.HOUR_OF_DAY, 15);
        TOMORROW_AT_THREE.set(Calendar.MINUTE, 0);
        TOMORROW_AT_THREE.set(Calendar.SECOND, 0);
        TOMORROW_AT_THREE.set(Calendar.MILLISECOND, 0);
    }

    /** Spinners report a selection when they lay out, as on a device, not at once as Robolectric's do by default. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void defaultSpinners() {
        // Cleared after the class so that later test classes get Robolectric's default spinner
        // behaviour back.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void scanABarcodeAndAddTheProductToTheBasket() {
        MainActivity main = signIn();
        BarScannerActivity scanner = openScanner(main);

        // A code the server knows; the product panel shows once the lookup returns.
        scan(scanner, "4820000000011");
        waitUntil("the scanned product", () -> texts(scanner).contains("Milk 2.5%"));
        // Plus raises the count to two, so the basket shows 2 × 32.50 = 65.00 UAH; 32.50 is the
        // per-unit step seen in the basket test.
        press(scanner, R.id.npPlus);
        press(scanner, R.id.bAddBasket);

        TextView badge = main.findViewById(R.id.tvBubbleCounter);
        // The badge counts basket entries, not units, so two of one product show as 1.
        waitUntil("the badge to count the product", () -> badge.getText().toString().equals("1"));
        press(main, R.id.action_basket);
        BasketActivity basket = startedActivity(BasketActivity.class);
        waitUntil("the basket", () -> texts(basket).contains("Milk 2.5%"));
        assertTrue(texts(basket).contains("65.00 UAH"));
    }

    @Test
    public void theScannerOpensOnceTheUserGrantsTheCamera() {
        MainActivity main = signIn();
        press(main, R.id.action_basket);
        BasketActivity basket = startedActivity(BasketActivity.class);
        // The same permission flow is checked from both screens that carry the scanner action.
        for (Activity screen : new Activity[] {main, basket}) {
            press(screen, R.id.action_barscanner);
            // Without the camera permission, the action asks for it instead of opening the
            // scanner.
            assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
            // nextStarted() consumes the permission request intent, so the null check below shows
            // that nothing else, the scanner included, was started.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            // Robolectric does not answer a permission request, so the grant is delivered to the
            // screen's callback by hand.
            screen.onRequestPermissionsResult(10001, new String[] {Manifest.permission.CAMERA},
                    new int[] {PackageManager.PERMISSION_GRANTED});
            assertEquals(BarScannerActivity.class.getName(), nextStarted().getComponent().getClassName());
            // Denied again so that the next screen in the loop starts without the permission.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        }
    }

    @Test
    public void anUnknownBarcodeShowsTheServersAnswerAndScanningGoesOn() {
        BarScannerActivity scanner = openScanner(signIn());

        // A code the server does not know; its error text goes to the snackbar and the scanner
        // stays ready for the next code.
        scan(scanner, "1234567890128");
        waitUntil("the error", () -> "Unknown barcode".equals(snackbar(scanner)));
        scan(scanner, "4820000000028");
        waitUntil("the next scanned product", () -> texts(scanner).contains("Kefir 1%"));

        // Back closes the product and scanning goes on.
        press(scanner, R.id.bActionBack);
        // A third scan after back must still be decoded into a product.
        scan(scanner, "4820000000011");
        waitUntil("the product scanned after back", () -> texts(scanner).contains("Milk 2.5%"));
    }

    @Test
    public void changeACountAndDeleteAnItemInTheBasket() {
        MainActivity main = signIn();
        // Product 101 once and product 105 twice: 80.50 = 32.50 + 2 × 24.00, unit prices that the
        // later totals bear out.
        fillBasket(main, 101, 1, 105, 2);
        press(main, R.id.action_basket);
        BasketActivity basket = startedActivity(BasketActivity.class);
        waitUntil("the basket", () -> texts(basket).contains("80.50 UAH"));

        // One more of the 32.50 product gives 113.00 = 2 × 32.50 + 2 × 24.00.
        row(basket, R.id.rvBasket, "Milk 2.5%").findViewById(R.id.npPlus).performClick();
        waitUntil("the new total", () -> texts(basket).contains("113.00 UAH"));
        // Deleting the 24.00 row, confirmed in the dialog, leaves 2 × 32.50 = 65.00.
        row(basket, R.id.rvBasket, "Rye bread").findViewById(R.id.btDeleteItem).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the total without the bread", () -> texts(basket).contains("65.00 UAH"));
        // Product 107 is added on the server directly, behind the basket screen, so only a refresh
        // can show it.
        api(main).addOrUpdateUserBasketItem(new TBasketItem().setProduct(new TProduct().setId(107)).setCount(1).setCityShowcaseId(2)).blockingFirst();
        // Calls the swipe-refresh listener, read from the layout's private mListener field, as a
        // pull-down gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(basket.findViewById(R.id.srBasket), "mListener").onRefresh();
        // The refreshed total is 65.00 + 54.00 = 119.00; the orders test's 3 × 54.00 = 162.00
        // agrees with that unit price.
        waitUntil("the refreshed basket", () -> texts(basket).containsAll(List.of("Apple juice", "119.00 UAH")));

        TextView badge = main.findViewById(R.id.tvBubbleCounter);
        // Two entries are left, so the badge shows 2.
        waitUntil("the badge", () -> badge.getText().toString().equals("2"));
        List<TBasketItem> stored = api(main).getUserBasketItemsList(2, 0, 99, APICache.CACHE_NONE).blockingFirst();
        // Read back from the server, the first item is product 101 at count 2, so the plus press
        // was saved and not only shown.
        assertEquals(List.of(101, 2), List.of(stored.get(0).getProduct().getId(), stored.get(0).getCount()));
    }

    @Test
    public void placeAnOrderFromTheBasket() {
        MainActivity main = signIn();
        // A second address and a second receiver are created through the API, so each selector has
        // a non-seeded entry to pick.
        api(main).addOrUpdateUserAddress(new TUserAddress().setStreet("Preobrazhenska").setHouse("40").setFlat("3")).blockingFirst();
        api(main).addOrUpdateUserReceiver(new TUserReceiver().setName("Ivan").setSurname("Koval").setPhone("380671112233")).blockingFirst();
        fillBasket(main, 101, 2);
        press(main, R.id.action_basket);
        BasketActivity basket = startedActivity(BasketActivity.class);
        PreorderActivity preorder = preorder(basket);

        press(preorder, R.id.bSelectReceiver);
        // select() hands each selector's result back to the pre-order screen.
        select(preorder, startedActivity(ReceiverSelectorActivity.class), "Ivan Koval");
        press(preorder, R.id.bSelectAddress);
        select(preorder, startedActivity(AddressSelectorActivity.class), "Preobrazhenska 40, 3");
        waitUntil("the chosen receiver and address", () -> texts(preorder).containsAll(List.of("Ivan Koval", "Preobrazhenska 40")));
        // Delivery spinner: two entries, index 1, which the stored order reads back as Courier.
        choose(preorder, R.id.spSelectedDelivery, 2, 1);
        // After that choice the payment spinner holds three entries instead of the two preorder()
        // waited for, so the payment choices follow the delivery type; index 2 is Card to the
        // courier.
        choose(preorder, R.id.spSelectPaymentType, 3, 2);
        // The seconds value is kept for comparison with the delivery time stored on the order.
        long deliveryTime = pickTomorrowAtThree(preorder);
        type(preorder, R.id.etComments, "Ring twice");
        press(preorder, R.id.action_order);

        startedActivity(OrderDoneActivity.class);
        assertTrue(preorder.isFinishing());
        // Placing the order empties the basket, which the basket screen shows with its empty
        // panel.
        waitUntil("the empty basket", () -> basket.findViewById(R.id.panelBasketEmpty).getVisibility() == View.VISIBLE);
        TOrderDetail order = api(main).getOrderList(2, 0, 9, APICache.CACHE_NONE).blockingFirst().get(0);
        // The total of 115.0 is 50.00 more than the 2 × 32.50 = 65.00 of goods; the delivery time
        // is compared in seconds.
        assertEquals(List.of("Ivan Koval", "Preobrazhenska", "Courier", "Card to the courier", "Ring twice", 115.0, deliveryTime),
                List.of(order.getReceiver().getRecordTitle(), order.getDeliveryAddress().getStreet(), order.getDeliveryType().getTitle(),
                        order.getPaymentType().getTitle(), order.getDescription(), order.getTotalAmount(), order.getDeliveryTime()));
    }

    @Test
    public void anOrderNeedsAReceiverAnAddressAndATime() {
        MainActivity main = signIn();
        fillBasket(main, 101, 1);
        press(main, R.id.action_basket);
        BasketActivity basket = startedActivity(BasketActivity.class);

        // The seeded receiver and address are preselected but no time is picked, so the time is
        // the one thing missing.
        PreorderActivity noTime = preorder(basket);
        waitUntil("the receiver and address", () -> texts(noTime).containsAll(List.of("Olena Koval", "Deribasivska 12")));
        press(noTime, R.id.action_order);
        waitUntil("the time error", () -> "Choose a delivery time".equals(snackbar(noTime)));

        // Deleting id 1 removes the seeded address, so the next pre-order screen has no address to
        // preselect.
        api(main).deleteUserAddress(new TUserAddress().setId(1)).blockingFirst();
        PreorderActivity noAddress = preorder(basket);
        waitUntil("the receiver", () -> texts(noAddress).contains("Olena Koval"));
        pickTomorrowAtThree(noAddress);
        press(noAddress, R.id.action_order);
        waitUntil("the address error", () -> "Choose a delivery address".equals(snackbar(noAddress)));

        // Now both receiver and address are gone and the receiver error is the one shown, so the
        // receiver is checked before the address.
        api(main).deleteUserReceiver(new TUserReceiver().setId(1)).blockingFirst();
        PreorderActivity noReceiver = preorder(basket);
        pickTomorrowAtThree(noReceiver);
        press(noReceiver, R.id.action_order);
        waitUntil("the receiver error", () -> "Choose a receiver".equals(snackbar(noReceiver)));
        // None of the three attempts created an order.
        assertTrue(api(main).getOrderList(2, 0, 9, APICache.CACHE_NONE).blockingFirst().isEmpty());
    }

    @Test
    public void payOnlineAndComeBackUnpaid() throws IOException {
        MainActivity main = signIn();
        fillBasket(main, 105, 1);
        press(main, R.id.action_basket);
        PreorderActivity preorder = preorder(startedActivity(BasketActivity.class));
        // Payment spinner with its default two entries, index 1, read back later as Online
        // payment.
        choose(preorder, R.id.spSelectPaymentType, 2, 1);
        pickTomorrowAtThree(preorder);
        press(preorder, R.id.action_order);

        PaymentLiqpayActivity payment = startedActivity(PaymentLiqpayActivity.class);
        WebView web = payment.findViewById(R.id.webView);
        // Robolectric's web view does not load pages, so the test fetches the page over HTTP
        // itself and follows its links by hand.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:8080/api/payment/"));
        String page = get(url);
        assertTrue(page.contains("Payment status: not paid."));
        // The first page's link is server-relative, so the host is put in front of it.
        String failPage = get("http://127.0.0.1:8080" + link(page));
        assertTrue(failPage.contains("is not paid."));
        // The failure page's link is handed to the activity's WebViewClient as if the web view
        // were navigating to it, and that closes the payment screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link(failPage));
        assertTrue(payment.isFinishing());
        // Only the result code is handed back, with no data, and the pre-order screen then
        // finishes too.
        shadowOf(preorder).receiveResult(payment.getIntent(), shadowOf(payment).getResultCode(), null);
        assertTrue(preorder.isFinishing());
        TOrderDetail order = api(main).getOrderList(2, 0, 9, APICache.CACHE_NONE).blockingFirst().get(0);
        // This first order gets number 10001 and stays unpaid after the failed payment.
        assertEquals(List.of(10001, "Online payment", TOrderStatus.UNPAID), List.of(order.getOrderNumber(), order.getPaymentType().getTitle(), order.getStatus()));
    }

    @Test
    public void myOrdersListsEachOrderWithItsDetailsAndProducts() {
        MainActivity main = signIn();
        // Two orders placed through the API: 2 × 32.50 + 24.00 = 89.00 and 3 × 54.00 = 162.00.
        placeOrder(main, 101, 2, 105, 1);
        placeOrder(main, 107, 3);
        press(main, R.id.bMyOrders);
        MyOrdersActivity orders = startedActivity(MyOrdersActivity.class);
        waitUntil("the orders", () -> row(orders, R.id.rvOrdersList, "Order No. 10001") != null);

        View first = row(orders, R.id.rvOrdersList, "Order No. 10001");
        // The details and products are read only after the row is expanded.
        tap(first.findViewById(R.id.bExpandOrder));
        List<String> shown = new ArrayList<>();
        collect(first, shown);
        // The delivery time is expected as HH:mm dd/MM/yyyy text of the fixed instant.
        assertTrue(shown.toString(), shown.containsAll(List.of("New", "89.00 UAH", "Pickup from the shop", "Deribasivska 12",
                new SimpleDateFormat("HH:mm dd/MM/yyyy").format(TOMORROW_AT_THREE.getTime()),
                "Milk 2.5%", "65.00 UAH", "Rye bread", "24.00 UAH")));
        assertTrue(texts(orders).containsAll(List.of("Order No. 10002", "162.00 UAH")));
    }

    @Test
    public void myOrdersLoadTheNextPageOnRequest() {
        MainActivity main = signIn();
        // Six orders, one more than the first page holds.
        for (int i = 0; i < 6; i++) {
            placeOrder(main, 105, 1);
        }
        press(main, R.id.bMyOrders);
        MyOrdersActivity orders = startedActivity(MyOrdersActivity.class);
        RecyclerView list = orders.findViewById(R.id.rvOrdersList);
        // Six adapter items, one of them a Load more row and none of them order 10001, means the
        // first page is five orders plus that row; after loading, 10001 takes the row's place and
        // the count stays 6.
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 6);
        // row() sees only laid-out children, so the list is scrolled to its last item first.
        list.scrollToPosition(5);
        waitUntil("the load more row", () -> row(orders, R.id.rvOrdersList, "Load more") != null);
        assertNull(row(orders, R.id.rvOrdersList, "Order No. 10001"));

        tap(row(orders, R.id.rvOrdersList, "Load more"));
        waitUntil("the oldest order", () -> row(orders, R.id.rvOrdersList, "Order No. 10001") != null);
        assertEquals(6, list.getAdapter().getItemCount());
        // The progress indicator must end up hidden once the page has loaded.
        waitUntil("the loading to end", () -> orders.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    @Test
    public void repeatAnOrderAndReAddOneOfItsProducts() {
        MainActivity main = signIn();
        placeOrder(main, 101, 2, 105, 1);
        press(main, R.id.bMyOrders);
        MyOrdersActivity orders = startedActivity(MyOrdersActivity.class);
        waitUntil("the order", () -> row(orders, R.id.rvOrdersList, "Order No. 10001") != null);
        View order = row(orders, R.id.rvOrdersList, "Order No. 10001");
        tap(order.findViewById(R.id.bExpandOrder));

        // Repeating puts the order's items into the basket: 2 × 32.50 + 24.00 = 89.00.
        tap(order.findViewById(R.id.bOrderRepeat));
        waitUntil("the moved order", () -> "The order is in the basket".equals(snackbar(orders)));
        TextView basketTotal = orders.findViewById(R.id.tvBasketTotal);
        waitUntil("the basket total", () -> basketTotal.getText().toString().equals("89.00 UAH"));
        // The 24.00 product is added again from the order's own product list, taking the total to
        // 113.00.
        tap(row(order, R.id.rvOrderProducts, "Rye bread").findViewById(R.id.bAddBasket));
        waitUntil("the re-added bread", () -> basketTotal.getText().toString().equals("113.00 UAH"));
        List<TBasketItem> stored = api(main).getUserBasketItemsList(2, 0, 99, APICache.CACHE_NONE).blockingFirst();
        // On the server the first item is the milk at 2 and the second is the bread, raised from 1
        // to 2 by the re-add.
        assertEquals(List.of("Milk 2.5%", 2, "Rye bread", 2), List.of(stored.get(0).getProduct().getInfo().getName(),
                stored.get(0).getCount(), stored.get(1).getProduct().getInfo().getName(), stored.get(1).getCount()));
    }

    @Test
    public void scannerHelpShowsEachItemByItsType() {
        BarScannerActivity scanner = openScanner(signIn());
        press(scanner, R.id.bFAQ);
        BarScannerFAQActivity help = startedActivity(BarScannerFAQActivity.class);
        RecyclerView list = help.findViewById(R.id.rvFAQList);
        // Three help items, each laid out by the view holder for its type.
        waitUntil("the help items", () -> list.getChildCount() == 3);

        assertTrue(texts(help).containsAll(List.of("How to scan", "Point the camera at the bar code on the package and hold it still.",
                "Unknown codes", "If a code is not found, the product is not sold in your city.", "Where the bar code is")));
        // The second item uses the HTML holder and the third the image holder, whose picture must
        // be visible.
        assertTrue(list.getChildViewHolder(list.getChildAt(1)) instanceof BarScannerFAQListAdapter.ViewHolderHtml);
        RecyclerView.ViewHolder image = list.getChildViewHolder(list.getChildAt(2));
        assertTrue(image instanceof BarScannerFAQListAdapter.ViewHolderImage);
        assertEquals(View.VISIBLE, image.itemView.findViewById(R.id.ivPicture).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.progress).getVisibility());
    }

    private static APIImpl api(MainActivity main) {
        // Reaches the app's own API object through the main screen's store.
        return main.applicationStore.api;
    }

    /** Opens the scanner from the main screen's button, the camera permission granted. */
    private static BarScannerActivity openScanner(MainActivity main) {
        // Granted first so that the action opens the scanner directly instead of asking for the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        press(main, R.id.action_barscanner);
        return startedActivity(BarScannerActivity.class);
    }

    /** Shows a Code 128 barcode to the scanner's camera as one preview frame (640x480, bars across the rows: a portrait camera turns it). */
    private static void scan(Activity scanner, String code) {
        QRCodeReaderView reader = scanner.findViewById(R.id.qrscanner);
        // The reader's camera is taken from its camera manager by reflection, so a frame can be
        // pushed to its preview callback.
        Camera camera = ReflectionHelpers.getField(reader.getCameraManager(), "camera");
        // One boolean per module, true for a dark bar.
        boolean[] bars = new Code128Writer().encode(code);
        // Fits the modules plus ten quiet modules on each side into the 480 rows; for example, 140
        // modules give 480 / 160 = 3 rows per module.
        int scale = 480 / (bars.length + 20);
        // A YUV 4:2:0 frame: 640 × 480 luminance bytes followed by half as many chroma bytes,
        // which stay zero.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        for (int i = 0; i < 640 * 480; i++) {
            // i / 640 is the row; with scale 3, row 30 is module 0 and rows 0 to 29 fall in the
            // leading quiet zone.
            int module = i / 640 / scale - 10;
            // Dark modules get luminance 0; everything else, quiet zones and rows past the last
            // module included, gets 255.
            frame[i] = module >= 0 && module < bars.length && bars[module] ? 0 : (byte) 255;
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** Puts products into the basket as the product screens do; pairs of product id and count. */
    private static void fillBasket(MainActivity main, int... idCount) {
        TextView badge = main.findViewById(R.id.tvBubbleCounter);
        // idCount must hold pairs, since index i + 1 is read for each i.
        for (int i = 0; i < idCount.length; i += 2) {
            TProduct product = api(main).getProductById(2, idCount[i], APICache.CACHE_NONE).blockingFirst();
            // Added through the presenter that the product screens use, with null as the third
            // argument.
            new ProductAddPresenter().addToBasket(product, idCount[i + 1], null);
            // The badge counts entries, so after the nth pair it must show n: pairs
            // (101,1),(105,2) wait for 1 and then 2, so the products must differ.
            String count = String.valueOf(i / 2 + 1);
            waitUntil("the product in the basket", () -> badge.getText().toString().equals(count));
        }
    }

    /** Places an order on the server (pickup, cash, the seeded receiver and address); pairs of product id and count. */
    private static void placeOrder(MainActivity main, int... idCount) {
        // Each pair is added straight to the server basket with city showcase id 2, as elsewhere
        // in these tests.
        for (int i = 0; i < idCount.length; i += 2) {
            api(main).addOrUpdateUserBasketItem(new TBasketItem().setProduct(new TProduct().setId(idCount[i]))
                    .setCount(idCount[i + 1]).setCityShowcaseId(2)).blockingFirst();
        }
        // The first delivery type and its first payment type; the my-orders test shows that type
        // as pickup.
        TDeliveryType pickup = api(main).getDeliveryTypes(2, 0, 9, APICache.CACHE_NONE).blockingFirst().get(0);
        // Builds on the server's pre-order, then sets the first receiver, the first address and
        // the fixed time in seconds.
        api(main).makeOrder(api(main).makePreOrder().blockingFirst().setDeliveryType(pickup).setPaymentType(pickup.getPaymentType().get(0))
                .setReceiver(api(main).getUserReceiverList(0, 9, APICache.CACHE_NONE).blockingFirst().get(0))
                .setDeliveryAddress(api(main).getUserAddressList(0, 9, APICache.CACHE_NONE).blockingFirst().get(0))
                .setDeliveryTime(TOMORROW_AT_THREE.getTimeInMillis() / 1000)).blockingFirst();
    }

    /** Presses the basket's order button; returns the pre-order screen once its receivers, addresses and delivery types are in. */
    private static PreorderActivity preorder(BasketActivity basket) {
        // The order panel must be visible, that is, the basket loaded and not empty, before the
        // order action is pressed.
        waitUntil("the basket", () -> basket.findViewById(R.id.panelBasketOrder).getVisibility() == View.VISIBLE);
        press(basket, R.id.action_preorder);
        PreorderActivity preorder = startedActivity(PreorderActivity.class);
        Spinner payment = preorder.findViewById(R.id.spSelectPaymentType);
        // The payment spinner reaching two entries is taken as the sign that the screen's data has
        // loaded.
        waitUntil("the delivery and payment types", () -> payment.getCount() == 2);
        return preorder;
    }

    /** Picks the row with the given text in a selector opened for a result, and hands the result back. */
    private static void select(Activity caller, Activity selector, String text) {
        // The selector loads its list asynchronously, so the row is awaited before the tap.
        waitUntil(text, () -> row(selector, R.id.rvAddressList, text) != null);
        // The tap goes to the row's vItem child; that picks the entry and finishes the selector.
        tap(row(selector, R.id.rvAddressList, text).findViewById(R.id.vItem));
        assertTrue(selector.isFinishing());
        shadowOf(caller).receiveResult(selector.getIntent(), shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /** Chooses an entry of a spinner once it holds the given number of entries. */
    private static void choose(Activity activity, int spinnerId, int count, int position) {
        Spinner spinner = activity.findViewById(spinnerId);
        waitUntil("the spinner's entries", () -> spinner.getCount() == count);
        spinner.setSelection(position);
        // With real spinner selection the listener fires only when the main looper runs, so the
        // looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks tomorrow 15:00 in the pre-order's date and time pickers (within the windows they allow); returns it in seconds. */
    private static long pickTomorrowAtThree(PreorderActivity preorder) {
        press(preorder, R.id.bSelectDate);
        Calendar tomorrow = TOMORROW_AT_THREE;
        int y = tomorrow.get(Calendar.YEAR), m = tomorrow.get(Calendar.MONTH), d = tomorrow.get(Calendar.DAY_OF_MONTH);
        // The pickers are framework fragments, found by tag in the activity's framework fragment
        // manager.
        DatePickerDialog date = (DatePickerDialog) preorder.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // The fixed instant must lie within the dates and times the screen allows.
        assertFalse(date.isOutOfRange(y, m, d));
        // The listeners are called directly instead of tapping the dialogs; the month is
        // Calendar's zero-based value.
        date.getOnDateSetListener().onDateSet(date, y, m, d);
        // Idling lets the screen react to the date and show the time picker, which is looked up
        // next.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) preorder.getFragmentManager().findFragmentByTag("Timepickerdialog");
        assertFalse(time.isOutOfRange(new Timepoint(15, 0)));
        time.getOnTimeSetListener().onTimeSet(time, 15, 0, 0);
        return tomorrow.getTimeInMillis() / 1000;
    }

    /** The target of a page's link. */
    private static String link(String page) {
        // With (?s) the dots span lines, and the greedy leading .* makes this the last href on the
        // page; a page with no link comes back unchanged.
        return page.replaceAll("(?s).*<a href=\"([^\"]*)\".*", "$1");
    }

    private static String get(String url) throws IOException {
        // Reads the whole response body as UTF-8.
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Taps a view, then runs what the tap posted (ButterKnife takes the next tap only then). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the snackbar that an activity shows, or null. */
    private static String snackbar(Activity activity) {
        // Null when no snackbar text view is in the window.
        TextView text = activity.findViewById(R.id.tvSnackText);
        return text == null ? null : text.getText().toString();
    }

    /** The row of a list (in an activity or a row) that shows the given text, or null. */
    private static View row(Object where, int listId, String text) {
        // The list is looked up in an activity or inside a row view, such as an order's own
        // product list.
        RecyclerView list = where instanceof Activity ? ((Activity) where).findViewById(listId) : ((View) where).findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            // A row matches when any visible text in its subtree, trimmed, equals the given text.
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts of the visible text views of an activity. */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only views that are themselves VISIBLE are read, and a hidden view's whole subtree is
        // skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Text is trimmed, so expected values are written without surrounding spaces.
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
