/*
 * Shows a list of TAdditionalInfo items in a RecyclerView. onCreate inflates the layout, binds
 * views and injects the presenter, then builds the adapter and registers this activity as the
 * presenter's view. The presenter sends data back through showFAQ, which replaces the adapter's
 * contents in one step. The loading overlay and error snackbar come from BaseLoadingActivity and
 * BaseActivity.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.BarScannerFAQListPresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TAdditionalInfo;
import ua.fenrolix.app.fenrolix2.view.BarScannerFAQView;
import ua.fenrolix.app.fenrolix2.view.adapters.BarScannerFAQListAdapter;

public class BarScannerFAQActivity extends BaseLoadingActivity implements BarScannerFAQView {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BarScannerFAQActivity.class);
    }

    @BindView(R.id.rvFAQList) RecyclerView rvFAQList;

    @Inject BarScannerFAQListPresenter barScannerFAQListPresenter;

    private BarScannerFAQListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_scanner_faq);
        ButterKnife.bind(this);

        // Injection has to finish before initializeActivity, because initializeActivity
        // dereferences barScannerFAQListPresenter.
        App.getApplicationComponent().inject(this);

        initializeActivity(savedInstanceState);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        // The adapter is built before the presenter receives this view, so a showFAQ call that
        // arrives from setView onward finds adapter non-null.
        setupRecyclerView();
        barScannerFAQListPresenter.setView(this);
    }

    private void setupRecyclerView() {
        adapter = new BarScannerFAQListAdapter(context());
        adapter.setPageItemsCount(999);
        adapter.setLoadingLayout(R.layout.view_loading);

        rvFAQList.setLayoutManager(new LinearLayoutManager(context()));
        adapter.setRecyclerView(rvFAQList);
        rvFAQList.setAdapter(adapter);
    }

    @Override
    public void showFAQ(ArrayList<TAdditionalInfo> faqItems) {
        // Clearing first makes each call replace the list instead of appending to it, and
        // endLoading receives a new ArrayList rather than the caller's instance.
        adapter.clearItems();
        adapter.endLoading(new ArrayList(faqItems));
    }


}
