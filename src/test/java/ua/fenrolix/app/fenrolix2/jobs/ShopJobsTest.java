/*
 * Drives the shop's screens against the test server and checks what they show: catalog trees, the
 * age check, the city's catalogs, product lists with filters and search, product details, shops,
 * cities and promotions. Each test signs in and then opens its screen the way the app does,
 * through a fragment in a plain BaseActivity, through Navigator, or by tapping shown text. Views
 * are found by their visible text: shown lays the window out and polls until a matching TextView
 * appears, and tap clicks the nearest clickable ancestor of that view. products reads a list's
 * adapter items instead of its views.
 */
package ua.fenrolix.app.fenrolix2.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;
import ua.fenrolix.app.fenrolix2.JobTest;
import ua.fenrolix.app.fenrolix2.TestServer;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalogInfo;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcaseInfo;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity;
import ua.fenrolix.app.fenrolix2.view.activity.CatalogActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductDetailsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductsFilterActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductsListActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SearchProductsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.StockDetailsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.shops.CitiesActivity;
import ua.fenrolix.app.fenrolix2.view.activity.shops.ShopsActivity;
import ua.fenrolix.app.fenrolix2.view.fragments.ShopFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.StockDetailsFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.StocksFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop's catalog, product lists, filters, search, product details, shops and
 * promotions, each started where the host or the user starts it, against the shop's server.
 */
public class ShopJobsTest extends JobTest {

    @Test
    public void catalogGroupOpensItsChildrenAndALeafOpensItsProducts() {
        // Groceries opens another CatalogActivity because it has children. Cheese has none, so it
        // opens a ProductsListActivity titled with the catalog's name.
        signIn();
        BaseActivity shop = host(ShopFragment.newInstance());
        tap(shop, "Groceries");
        CatalogActivity groceries = startedActivity(CatalogActivity.class);
        tap(groceries, "Dairy");
        CatalogActivity dairy = startedActivity(CatalogActivity.class);
        tap(dairy, "Cheese");
        ProductsListActivity cheese = startedActivity(ProductsListActivity.class);

        assertEquals("Cheese", ((TextView) cheese.findViewById(R.id.title)).getText().toString());
        waitUntil("the cheese", () -> products(cheese).equals(Arrays.asList("Gouda cheese")));
    }

    @Test
    public void ageCheckedCatalogAsksFirstAndOpensOnYes() throws Exception {
        signIn();
        tap(host(ShopFragment.newInstance()), "Drinks");
        CatalogActivity drinks = startedActivity(CatalogActivity.class);
        shown(drinks, "Juices and water");
        // Opening Drinks and showing an ordinary child catalog brings up no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        tap(drinks, "Wine");
        CatalogActivity wine = startedActivity(CatalogActivity.class);
        waitUntil("the age check", () -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shown(wine, "Red wine");

        pull(wine.findViewById(R.id.srCatalog));
        shown(wine, "Red wine");
        // After the pull, the latest dialog is still the dismissed age check. A new check would
        // have become the latest dialog and would be showing.
        assertFalse("the screen asks once", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shopCatalogFollowsTheChosenCity() {
        signIn();
        BaseActivity shop = host(ShopFragment.newInstance());
        shown(shop, "Drinks");

        // Replacing the city showcase in applicationStore while the shop fragment is shown makes
        // it show Lviv's name and reload its catalogs. Drinks then disappears and Groceries
        // remains.
        shop.applicationStore.setCityShowcase(new TCityShowcase().setId(3).setInfo(new TCityShowcaseInfo("Lviv")));
        shown(shop, "Lviv");
        waitUntil("Lviv's catalogs", () -> find(shop.getWindow().getDecorView(), "Drinks") == null);
        shown(shop, "Groceries");
    }

    @Test
    public void productListShowsTheCatalogsProductsAndItsBasketButtonAddsOne() {
        signIn();
        ProductsListActivity list = productsOf(111, "Milk and kefir");
        // Products 111 are listed in the server's order.
        waitUntil("the products", () -> products(list).equals(Arrays.asList("Milk 2.5%", "Kefir 1%", "Milk 3.2%")));

        View kefir = row(shown(list, "Kefir 1%"));
        // row climbs from the kefir name to its row, and that row's basket button adds kefir. The
        // basket total then reads 29.90 UAH.
        kefir.findViewById(R.id.bAddBasket).performClick();
        waitUntil("the basket total", () -> text(list, R.id.tvBasketTotal).equals("29.90 UAH"));
    }

    @Test
    public void chosenFiltersShowAsTagsAndTheListReloadsWithOnlyMatchingProducts() {
        signIn();
        ProductsListActivity list = productsOf(111, "Milk and kefir");
        // The filter action is polled until it is enabled before it is pressed.
        waitUntil("the filter button", () -> list.findViewById(R.id.action_filters).isEnabled());
        press(list, R.id.action_filters);
        ProductsFilterActivity filters = startedActivity(ProductsFilterActivity.class);

        tap(filters, "Fat content");
        tap(filters, "2.5%");
        tap(filters, "3.2%");
        ViewGroup tags = filters.findViewById(R.id.tag_group);
        assertEquals(Arrays.asList("2.5%", "3.2%"), texts(tags));
        ((ViewGroup) find(tags, "3.2%").getParent()).getChildAt(1).performClick();
        assertEquals(Arrays.asList("2.5%"), texts(tags));
        press(filters, R.id.bFiltersSave);

        // The list activity does not get the filter screen's result by itself here, so the result
        // code is delivered by hand. The list then reloads with only the 2.5% milk.
        shadowOf(list).receiveResult(filters.getIntent(), shadowOf(filters).getResultCode(), null);
        waitUntil("the filtered products", () -> products(list).equals(Arrays.asList("Milk 2.5%")));
    }

    @Test
    public void savedFiltersAreShownAgainAndClearBringsBackEveryProduct() {
        signIn();
        ProductsListActivity list = productsOf(111, "Milk and kefir");
        waitUntil("the filter button", () -> list.findViewById(R.id.action_filters).isEnabled());
        press(list, R.id.action_filters);
        ProductsFilterActivity first = startedActivity(ProductsFilterActivity.class);
        tap(first, "Brand");
        tap(first, "Yagotynske");
        press(first, R.id.bFiltersSave);
        shadowOf(list).receiveResult(first.getIntent(), shadowOf(first).getResultCode(), null);
        // Filtering by the brand leaves two of the three products.
        waitUntil("Yagotynske's products", () -> products(list).equals(Arrays.asList("Kefir 1%", "Milk 3.2%")));

        press(list, R.id.action_filters);
        ProductsFilterActivity again = startedActivity(ProductsFilterActivity.class);
        shown(again, "Brand");
        // The reopened filter screen shows the saved brand as a tag, and its save button starts
        // invisible.
        assertEquals(Arrays.asList("Yagotynske"), texts(again.findViewById(R.id.tag_group)));
        assertEquals(View.INVISIBLE, again.findViewById(R.id.bFiltersSave).getVisibility());
        press(again, R.id.bClearFilters);
        // Clearing returns a result that makes the list reload all three products.
        shadowOf(list).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), null);
        waitUntil("every product", () -> products(list).size() == 3);
    }

    @Test
    public void searchListsOnlyMatchingProductsAndFewerThanThreeLettersSearchNothing() {
        signIn();
        press(productsOf(111, "Milk and kefir"), R.id.action_search);
        SearchProductsActivity search = startedActivity(SearchProductsActivity.class);
        SearchView query = search.findViewById(R.id.svSearchProduct);

        query.setQuery("milk", true);
        // The query "milk" matches the two milks but not the kefir.
        waitUntil("the milk", () -> products(search).equals(Arrays.asList("Milk 2.5%", "Milk 3.2%")));
        query.setQuery("mi", true);
        // A two-letter query empties the list at once and starts no search: after a further second
        // of real time, nothing has filled the list.
        assertEquals(0, products(search).size());
        long settled = System.currentTimeMillis() + 1000;
        waitUntil("a while", () -> System.currentTimeMillis() > settled);
        assertEquals(0, products(search).size());
    }

    @Test
    public void productDetailsShowTheProductAndAddItToTheBasket() {
        signIn();
        ProductsListActivity list = productsOf(111, "Milk and kefir");
        tap(list, "Milk 2.5%");
        ProductDetailsActivity details = startedActivity(ProductDetailsActivity.class);
        assertEquals("Milk 2.5%", text(details, R.id.tvProductName));
        // The details screen shows the product's name and its price, 32.50 UAH.
        assertEquals("32.50 UAH", text(details, R.id.tvProductPrice));

        // The plus button raises the quantity from one to two, so adding puts two units in the
        // basket: 2 × 32.50 = 65.00 UAH.
        press(details, R.id.npPlus);
        press(details, R.id.bAddBasket);
        waitUntil("the basket total", () -> text(details, R.id.tvBasketTotal).equals("65.00 UAH"));
    }

    @Test
    public void productDetailsRefreshAsksTheServerForTheChosenCity() throws Exception {
        signIn();
        tap(productsOf(21, "Juices and water"), "Apple juice");
        ProductDetailsActivity details = startedActivity(ProductDetailsActivity.class);

        details.applicationStore.setCityShowcase(new TCityShowcase().setId(3).setInfo(new TCityShowcaseInfo("Lviv")));
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. The test
        // reads that field and calls onRefresh, which runs the refresh a user's pull would run.
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(details.findViewById(R.id.srProduct))).onRefresh();
        // The refresh asks for the product in Lviv, so the screen shows the not-found text.
        shown(details, details.getString(R.string.product_not_found_by_id));
    }

    @Test
    public void shopsAndCitiesListTheServersCities() {
        MainActivity main = signIn();
        // The main screen is laid out first, so its views have sizes before the shops button is
        // pressed.
        layout(main);
        press(main, R.id.bShops);
        ShopsActivity shops = startedActivity(ShopsActivity.class);
        shown(shops, "Kyiv");
        shown(shops, "Lviv");

        main.navigator.navigateToCities(main, main.applicationStore.getCityShowcase());
        CitiesActivity cities = startedActivity(CitiesActivity.class);
        shown(cities, "Odessa");
        tap(cities, "Lviv");
        // Tapping a city starts ShopsActivity, and the test checks the class name in the next
        // started intent.
        assertEquals(ShopsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void promotionsListOpensAPromotionWithItsProducts() {
        signIn();
        BaseActivity stocks = host(StocksFragment.newInstance());
        shown(stocks, "Fresh bread");
        // The promotions fragment lists the promotions, and tapping one starts its details screen.
        tap(stocks, "Dairy week");
        StockDetailsActivity dairyWeek = startedActivity(StockDetailsActivity.class);

        shown(dairyWeek, "Dairy week");
        shown(dairyWeek, "Milk 2.5%");
        shown(dairyWeek, "Kefir 1%");
        shown(dairyWeek, "Gouda cheese");
    }

    @Test
    public void promotionShowsItsProductsOnceAfterARefreshAndAgainWhenRecreated() throws Exception {
        signIn();
        ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, StockDetailsFragment.forStock(1)).commitNow();
        RecyclerView list = screen.get().findViewById(R.id.rvStockDetails);
        List<String> changes = new ArrayList<>();
        // The observer records each change to the adapter as sign, start and count, so the exact
        // sequence of insertions and removals can be compared.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { changes.add("+" + start + "x" + count); }
            @Override public void onItemRangeRemoved(int start, int count) { changes.add("-" + start + "x" + count); }
            @Override public void onItemRangeChanged(int start, int count) { changes.add("~" + start + "x" + count); }
        });
        shown(screen.get(), "Gouda cheese");
        // The header keeps row 0: the products are rows 1 to 3, and the loading row after them goes.
        assertEquals(Arrays.asList("+1x3", "-4x1"), changes);

        SwipeRefreshLayout refresh = screen.get().findViewById(R.id.srStock);
        pull(refresh);
        waitUntil("the refresh", () -> !refresh.isRefreshing());
        // After the pull, the adapter still holds exactly three products, so the refresh replaced
        // them rather than adding a second copy.
        assertEquals(3, ((OSRecyclerAdapter) list.getAdapter()).getOSItemCount());

        // Recreating the activity builds a new fragment whose list loads the products again. The
        // observer stays on the old adapter.
        screen.recreate();
        shown(screen.get(), "Kefir 1%");
    }

    @Test
    public void citiesStopLoadingWhenTheServerFails() {
        MainActivity main = signIn();
        // With the server stopped, the cities call fails, and the list must drop its loading row,
        // ending with zero items.
        TestServer.stop();
        main.navigator.navigateToCities(main, main.applicationStore.getCityShowcase());
        RecyclerView list = startedActivity(CitiesActivity.class).findViewById(R.id.rvCities);
        waitUntil("the loading row to go", () -> list.getAdapter().getItemCount() == 0);
    }

    /** Opens a leaf catalog's product list as the catalog screen does, through Navigator. */
    private static ProductsListActivity productsOf(int catalogId, String title) {
        // A throwaway BaseActivity supplies the Navigator. The catalog carries only its id and its
        // title.
        BaseActivity from = Robolectric.buildActivity(BaseActivity.class).setup().get();
        from.navigator.navigateToProductsList(from, new TCatalog().setId(catalogId)
                .setInfo(new TCatalogInfo(title)));
        return startedActivity(ProductsListActivity.class);
    }

    /** A fragment that no activity holds, in a plain activity of the app. */
    private static BaseActivity host(Fragment fragment) {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // commitNow creates the fragment's view before this returns, so callers can search it at
        // once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Lays the window out as a phone's screen would, so lists bind their rows. */
    private static void layout(Activity activity) {
        // Called again on every poll in shown, because rows that arrive after a load are bound
        // only at the next layout.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until the activity shows the text, and returns its view. */
    private static TextView shown(Activity activity, String text) {
        // The array lets the lambda hand the found view back, since a lambda cannot assign a local
        // variable.
        TextView[] view = new TextView[1];
        waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> {
            layout(activity);
            return (view[0] = find(activity.getWindow().getDecorView(), text)) != null;
        });
        return view[0];
    }

    /** Taps the row (or button) that shows the text. */
    private static void tap(Activity activity, String text) {
        row(shown(activity, text)).performClick();
    }

    /** The nearest view around this one that reacts to a tap. */
    private static View row(View view) {
        // Starts at the view itself, so a view with its own click listener is returned unchanged.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static TextView find(View view, String text) {
        // Matches only a visible TextView whose whole text equals the given text. The search is
        // depth-first, children in order, and the first match wins; null means no visible view
        // matched.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown in a group, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Views are visited parent first and then children in order. isShown is false under a
        // hidden ancestor, so tags inside hidden groups are left out.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The names of the products a screen's list holds. */
    private static List<String> products(Activity activity) {
        // Reads the adapter's items rather than its rows, so items that are not laid out still
        // count. Each item is cast to TProduct, and its info's name is collected.
        OSRecyclerAdapter adapter = (OSRecyclerAdapter) ((RecyclerView) activity.findViewById(R.id.rvProductsList)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getOSItemCount(); i++) {
            names.add(((TProduct) adapter.getOSItem(i)).getInfo().getName());
        }
        return names;
    }
}
