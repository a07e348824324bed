/*
 * Shows city showcases in a RecyclerView, loaded through DataGetCitiesList, and opens the shops
 * screen again for the tapped item. getCallingIntent stores a TCityShowcase as a Parcelable extra.
 * onCreate binds views, injects dependencies and then builds the adapter, whose onLoading callback
 * forwards start and offset to the data request and returns the results through endLoading.
 * onDestroy disposes the data request before the activity is destroyed, so no further results
 * reach the adapter afterward.
 */
package ua.fenrolix.app.fenrolix2.view.activity.shops;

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
import ua.fenrolix.app.fenrolix2.view.adapters.ShowcaseListAdapter;

public class ShopsActivity extends BaseLoadingActivity implements LoadDataView {

  /**
   * Key under which getCallingIntent stores the TCityShowcase passed to it.
   */
  private static final String INTENT_EXTRA_PARAM_CITYSHOWCASE = "ua.fenrolix.app.fenrolix.INTENT_PARAM_CATALOG";

  @BindView(R.id.rvCities) RecyclerView rvCities;
  /**
   * Set by the application component in onCreate and disposed in onDestroy.
   */
  @Inject DataGetCitiesList dataGetCitiesList;
  //---------------------------------------------------------------------------
  private ShowcaseListAdapter adapter;
  //---------------------------------------------------------------------------
  public static Intent getCallingIntent(Context context, TCityShowcase catalog)
  {
    // Builds the explicit intent that launches this activity with the chosen showcase attached.
    Intent callingIntent = new Intent(context, ShopsActivity.class);
    //--------------------------------------------------
    callingIntent.putExtra(INTENT_EXTRA_PARAM_CITYSHOWCASE, (Parcelable) catalog);
    //--------------------------------------------------
    return (callingIntent);
  }


  @Override protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shops);
    //--------------------------------------------------
    ButterKnife.bind(this);
    // Must run before setupRecyclerViewCatalog, because the paging callback it installs uses
    // dataGetCitiesList.
    App.getApplicationComponent().inject(this);
    //--------------------------------------------------
    setupRecyclerViewCatalog();
  }


  private void setupRecyclerViewCatalog()
  {
    adapter = new ShowcaseListAdapter(context());
    //----------------------------------------
    adapter.setPageItemsCount(999);
    // The given layout is the row shown while a page request is running; endLoading replaces it.
    adapter.setLoadingLayout(R.layout.view_loading);
    //----------------------------------------
    adapter.setOnItemClickListener(new ShowcaseListAdapter.ViewHolder.IMyViewHolderClicks() {
      @Override  public void onClickItem(View caller, int position, Object object) {
        // The bound item comes back as an Object and is cast to TCityShowcase before it is passed
        // to the navigator.
        navigator.navigateToShops(context(), (TCityShowcase)object);
      }
    });
    //----------------------------------------
    rvCities.setLayoutManager(new LinearLayoutManager(context()));
    // The adapter gets a reference to the RecyclerView before it is attached to it.
    adapter.setRecyclerView(rvCities);
    //----------------------------------------
    adapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
      @Override  public void onLoading(int start, int offset) {
        // Start and offset are passed through unchanged, with the normal cache mode.
        dataGetCitiesList.execute(
          new DisposableObserver<ArrayList<TCityShowcase>>() {
            // The list is copied into a new ArrayList before the adapter gets it.
            @Override  public void onNext(ArrayList<TCityShowcase> value) {  adapter.endLoading(new ArrayList<>(value)); }
            @Override  public void onError(Throwable e) {
              // The loading row goes. Only Thrift errors show a message; other errors are dropped.
              adapter.endLoading(null);
              if(e != null && e instanceof TException) {
                showError(new DefaultErrorBundle(e).getErrorMessage(context()));
              }
            }
            @Override  public void onComplete() {}
          },
          DataGetCitiesList.Params.forRequest(start, offset, APICache.CACHE_NORMAL));
      }
      // Click-driven loading is ignored; pages only come through onLoading.
      @Override  public void loadMoreClick(int start, int offset) {}
    });
    //----------------------------------------
    rvCities.setAdapter(adapter);
    //----------------------------------------
    adapter.startLoading();
  }


  @Override protected void onDestroy()
  {
    // Disposal runs before super.onDestroy, so a late result does not call endLoading on an
    // adapter whose screen is going away.
    dataGetCitiesList.dispose();
    super.onDestroy();
  }



}
