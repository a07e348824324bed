/*
 * Drives a product filter screen. It loads pages of filter groups and pages of filters within a
 * group, and mirrors filter additions, removals and refreshes from the shared FiltersEngine into
 * the view. Each load hides retry and shows loading before running a use case; the use case's
 * inner observer then renders results with a refreshAll flag that is true when the page starts at
 * offset zero. The constructor subscribes to three engine subjects and keeps those subscriptions
 * in one CompositeDisposable, and destroy disposes both use cases and that composite and detaches
 * the view. save, restore and clear are passed straight to the engine.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.DataGetFilterGroupsList;
import ua.fenrolix.app.fenrolix2.data.GetFiltersByGroupList;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilterGroup;
import ua.fenrolix.app.fenrolix2.view.ProductsFilterView;

public class ProductsFilterPresenter implements Presenter {

    private ProductsFilterView catalogView;

    /**
     * Only stored for callers through the getter and setter; no load in this class reads it.
     */
    private int currentCatalogId;

    private final DataGetFilterGroupsList getFilterGroupsList;
    private final GetFiltersByGroupList getFiltersByGroupList;
    @Inject
    FiltersEngine filtersEngine;

    /**
     * Collects the three engine subscriptions so destroy can end them together. A disposed
     * CompositeDisposable also disposes anything added to it later.
     */
    private final CompositeDisposable engineSubscriptions = new CompositeDisposable();

    @Inject
    public ProductsFilterPresenter(DataGetFilterGroupsList getFilterGroupsList, GetFiltersByGroupList getFiltersByGroupList) {
        // Must run before the subscriptions below, because filtersEngine is set only by this
        // component injection and would still be null otherwise.
        App.getApplicationComponent().inject(this);
        this.getFilterGroupsList = getFilterGroupsList;
        this.getFiltersByGroupList = getFiltersByGroupList;

        // Engine events reach the view only while one is attached; this presenter does not queue
        // events that arrive while the view is null.
        this.engineSubscriptions.add(this.filtersEngine.getFiltersAddSubject().subscribeWith(new DisposableObserver<TFilter>() {
            @Override
            public void onNext(TFilter tFilter) {
                if (ProductsFilterPresenter.this.catalogView != null) {
                    ProductsFilterPresenter.this.catalogView.filterAdd(tFilter);
                }
            }

            // Errors and completion are ignored; after either one, the subject delivers nothing
            // further to this observer.
            @Override public void onError(Throwable e) {
                /**
                 * do nothing
                 */
            }

            @Override public void onComplete() {
                /**
                 * do nothing
                 */
            }
        }));

        this.engineSubscriptions.add(this.filtersEngine.getFiltersRemoveSubject().subscribeWith(new DisposableObserver<TFilter>() {
            @Override
            public void onNext(TFilter tFilter) {
                if (ProductsFilterPresenter.this.catalogView != null) {
                    ProductsFilterPresenter.this.catalogView.filterRemove(tFilter);
                }
            }

            @Override public void onError(Throwable e) {
                /**
                 * do nothing
                 */

            }

            @Override public void onComplete() {
                /**
                 * do nothing
                 */

            }
        }));

        this.engineSubscriptions.add(this.filtersEngine.getFiltersRefreshSubject().subscribeWith(new DisposableObserver<ArrayList<TFilter>>() {
            @Override
            public void onNext(ArrayList<TFilter> tFilters) {
                if (ProductsFilterPresenter.this.catalogView != null) {
                    ProductsFilterPresenter.this.catalogView.filterRefresh(tFilters);
                }
            }

            @Override public void onError(Throwable e) {
                /**
                 * do nothing
                 */

            }

            @Override public void onComplete() {
                /**
                 * do nothing
                 */

            }
        }));
    }

    public void setView(ProductsFilterView view) {
        this.catalogView = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        this.getFilterGroupsList.dispose();
        this.getFiltersByGroupList.dispose();
        // The engine subscriptions are made only in the constructor, so after this call the
        // presenter never receives engine events again.
        this.engineSubscriptions.dispose();
        this.catalogView = null;
    }

    public int getCurrentCatalogId() {
        return currentCatalogId;
    }

    public void setCurrentCatalogId(int currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    /**
     * from is the page offset and count the page size for the request. from alone decides
     * refreshAll for the results: from 0 gives true, from 20 gives false.
     */
    public void initializeFilterGroups(int catalogId, int cityId, int from, int count) {
        this.loadFilterGroups(catalogId, cityId, from, count);
    }

    /**
     * Same paging rule as for groups, scoped to groupId; the observer passes that group id back to
     * the view with each result.
     */
    public void initializeFilters(int catalogId, int cityId,int groupId, int from, int count) {
        this.loadFiltersList(catalogId, cityId,groupId, from, count);
    }

    private void loadFilterGroups(int catalogId, int cityId, int from, int count) {
        this.hideViewRetry();
        this.showViewLoading();
        this.getFilterGroupsList(catalogId, cityId, from, count);
    }

    private void loadFiltersList(int catalogId, int cityId,int groupId, int from, int count) {
        this.hideViewRetry();
        this.showViewLoading();
        this.getFiltersList(catalogId, cityId,groupId, from, count);
    }

    private void showViewLoading() {
        if (this.catalogView != null) {
            this.catalogView.showLoading();
        }
    }

    private void hideViewLoading() {
        this.catalogView.hideLoading();
    }

    private void showViewRetry() {
        this.catalogView.showRetry();
    }

    private void hideViewRetry() {
        if (this.catalogView != null) {
            this.catalogView.hideRetry();
        }
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.catalogView != null) {
            String errorMessage = errorBundle.getErrorMessage(this.catalogView.context());
            this.catalogView.showError(errorMessage);
        }
    }

    private void showFilterGroupsInView(ArrayList<TFilterGroup> groups, boolean refreshAll) {
        if (this.catalogView != null) {
            this.catalogView.renderFilterGroups(groups, refreshAll);
        }
    }

    private void showFiltersInView(int groupId, ArrayList<TFilter> filters, boolean refreshAll) {
        if (this.catalogView != null) {
            this.catalogView.renderFilters(groupId, filters, refreshAll);
        }
    }

    private void getFilterGroupsList(int catalogId, int cityId, int from, int count) {
        DataGetFilterGroupsList.Params params = DataGetFilterGroupsList.Params.forRequest(catalogId, cityId, from, count);
        // The same params object goes to the observer, which reads its from value to decide
        // refreshAll.
        this.getFilterGroupsList.execute(new FiltersGroupListObserver(params), params);
    }

    private void getFiltersList(int catalogId, int cityId ,int groupId, int from, int count) {
        GetFiltersByGroupList.Params params = GetFiltersByGroupList.Params.forRequest(catalogId, cityId, groupId, from, count);
        this.getFiltersByGroupList.execute(new FiltersListObserver(params), params);
    }

    public void onFilterItemClick(TFilter filter) {
    }

    private final class FiltersListObserver extends DisposableObserver<ArrayList<TFilter>> {

        private final GetFiltersByGroupList.Params params;

        public FiltersListObserver(GetFiltersByGroupList.Params params) {
            this.params = params;
        }


        @Override public void onComplete() {
            ProductsFilterPresenter.this.hideViewLoading();
        }

        /**
         * On failure the view still receives an empty filter list for the group. With from 0 that
         * list is sent with refreshAll true; with from 40 it is sent with refreshAll false.
         */
        @Override public void onError(Throwable e) {
            ProductsFilterPresenter.this.hideViewLoading();
            ProductsFilterPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            ProductsFilterPresenter.this.showViewRetry();
            ProductsFilterPresenter.this.showFiltersInView(this.params.getGroupId(),new ArrayList<TFilter>(),
                    this.params.getFrom() == 0);
        }

        @Override public void onNext(ArrayList<TFilter> filters) {
            ProductsFilterPresenter.this.showFiltersInView(this.params.getGroupId(),filters,
                    this.params.getFrom() == 0);
        }
    }

    private final class FiltersGroupListObserver extends DisposableObserver<ArrayList<TFilterGroup>> {

        private final DataGetFilterGroupsList.Params params;

        public FiltersGroupListObserver(DataGetFilterGroupsList.Params params) {
            this.params = params;
        }

        @Override public void onComplete() {
            ProductsFilterPresenter.this.hideViewLoading();
        }

        /**
         * Unlike the filters observer, a failed group request renders no list at all.
         */
        @Override public void onError(Throwable e) {
            ProductsFilterPresenter.this.hideViewLoading();
            ProductsFilterPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            ProductsFilterPresenter.this.showViewRetry();
        }

        /**
         * Every page emitted is rendered with the same refreshAll flag, taken from the request's
         * from and not from how many pages have arrived.
         */
        @Override public void onNext(ArrayList<TFilterGroup> groups) {
            ProductsFilterPresenter.this.showFilterGroupsInView(groups, this.params.getFrom() == 0);
        }
    }

    /**
     * FiltersEngine decides whether these operations emit on its subjects; any such emissions
     * reach the view through the constructor's subscriptions.
     */
    public void saveFilters(){
        this.filtersEngine.save();
    }

    public void restoreFilters(){
        this.filtersEngine.restore();
    }

    public void clearFilters() {
        this.filtersEngine.clearFilters();
    }
}
