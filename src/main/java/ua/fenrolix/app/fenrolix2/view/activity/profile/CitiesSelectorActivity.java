/*
 * Shows a list of cities with the current one marked and returns the city the user picks to the
 * caller. The preset city comes from the intent on first start and from saved state after
 * recreation, and it is saved again for the next recreation. The adapter asks for data through its
 * paging callback; each request runs DataGetCitiesList with the adapter's offset and limit, then
 * hands the list, or null on error, back to the adapter. Tapping a row finishes with RESULT_OK and
 * the chosen city under the key "cityshowcase".
 */
package ua.fenrolix.app.fenrolix2.view.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.thrift.TException;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataGetCitiesList;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;
import ua.fenrolix.app.fenrolix2.view.LoadDataView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;
import ua.fenrolix.app.fenrolix2.view.adapters.ShowcaseSelectorListAdapter;

public class CitiesSelectorActivity extends BaseLoadingActivity implements LoadDataView {

    private static final String INTENT_EXTRA_PARAM_CITYSHOWCASE = "ua.fenrolix.app.fenrolix.INTENT_PARAM_CITYSHOWCASE";
    private static final String INSTANCE_STATE_PARAM_CITYSHOWCASE = "ua.fenrolix.app.fenrolix.STATE_PARAM_CITYSHOWCASE";

    /**
     * The preset selection: the adapter uses it to mark a row, and it is kept across recreation.
     */
    private TCityShowcase cityshowcase;

    private ShowcaseSelectorListAdapter adapter;

    @Inject
    DataGetCitiesList dataGetCitiesList;

    @BindView(R.id.rvCities)
    RecyclerView rvCities;

    public static Intent getCallingIntent(Context context, TCityShowcase cityshowcase) {
        Intent i = new Intent(context, CitiesSelectorActivity.class);
        i.putExtra(CitiesSelectorActivity.INTENT_EXTRA_PARAM_CITYSHOWCASE, (Parcelable) cityshowcase);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cities);
        ButterKnife.bind(this);

        // Injection has to happen before initializeActivity, because the paging callback set up
        // there uses dataGetCitiesList.
        App.getApplicationComponent().inject(this);

        initializeActivity(savedInstanceState);
    }

    private void initializeActivity(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            cityshowcase = getIntent().getParcelableExtra(CitiesSelectorActivity.INTENT_EXTRA_PARAM_CITYSHOWCASE);
        } else {
            cityshowcase = savedInstanceState.getParcelable(CitiesSelectorActivity.INSTANCE_STATE_PARAM_CITYSHOWCASE);
        }

        setupRecyclerViewCatalog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelable(INSTANCE_STATE_PARAM_CITYSHOWCASE, cityshowcase);
        }
        super.onSaveInstanceState(outState);
    }

    private void setupRecyclerViewCatalog() {
        adapter = new ShowcaseSelectorListAdapter(context());

        adapter.setSelectedItem(cityshowcase);

        //force disable pagination. all cities loading after first attempt
        adapter.setPageItemsCount(999);

        adapter.setLoadingLayout(R.layout.view_loading);

        adapter.setOnItemClickListener(new ShowcaseSelectorListAdapter.ViewHolder.IMyViewHolderClicks() {
            @Override
            public void onClickItem(View v, int position, Object item) {
                // The caller must read the result under the key "cityshowcase". The clicked item
                // is cast to Parcelable to be put in the intent.
                Intent intent = new Intent();
                intent.putExtra("cityshowcase", (Parcelable) item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        rvCities.setLayoutManager(new LinearLayoutManager(context()));

        adapter.setRecyclerView(rvCities);

        adapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(final int offset, final int limit) {
                // Each paging request sends the offset and limit that the adapter supplies,
                // together with APICache.CACHE_NORMAL.
                dataGetCitiesList.execute(new DisposableObserver<ArrayList<TCityShowcase>>() {
                                              @Override
                                              public void onNext(ArrayList<TCityShowcase> list) {
                                                  // The adapter gets its own copy of the list, not the
                                                  // list object returned by the data layer.
                                                  adapter.endLoading(new ArrayList<>(list));
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  // The loading row goes. Only TException errors
                                                  // are shown; other errors leave no message.
                                                  adapter.endLoading(null);
                                                  if (e != null && e instanceof TException) {
                                                      showError(new DefaultErrorBundle(e).getErrorMessage(CitiesSelectorActivity.this.context()));
                                                  }
                                              }

                                              @Override
                                              public void onComplete() {

                                              }
                                          }
                        ,
                        DataGetCitiesList.Params.forRequest(offset, limit, APICache.CACHE_NORMAL));
            }

            @Override
            public void loadMoreClick(int offset, int limit) {

            }
        });

        // The paging and click handlers are set before the adapter is attached and loading starts,
        // so the first load already has its callback.
        rvCities.setAdapter(adapter);
        adapter.startLoading();
    }
}
