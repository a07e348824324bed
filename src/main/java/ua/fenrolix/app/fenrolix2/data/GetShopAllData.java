/*
 * Loads a catalog list and a product list in one use case: buildUseCaseObservable starts two API
 * requests on the injected ApplicationStore and zips them into a single AllData. Params bundles
 * the argument objects of GetShopCatalogList and GetStockProductList and reads their values
 * through the getters those classes expose. The store arrives by field injection after the
 * constructor runs, so buildUseCaseObservable needs an instance built through the factory or
 * injector.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public class GetShopAllData extends UseCase<GetShopAllData.AllData, GetShopAllData.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    GetShopAllData(ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<AllData> buildUseCaseObservable(GetShopAllData.Params params) {

        // The catalog request passes every field of the catalog Params unchanged.
        Observable<ArrayList<TCatalog>> catalogs =  applicationStore.api.getSubCatalogListByCatalogAndCityShowcaseId(params.getShopCatalogList.getShowcaseId(),
                params.getShopCatalogList.getCatalogId(),
                params.getShopCatalogList.getFrom(),
                params.getShopCatalogList.getCount(),
                params.getShopCatalogList.getCacheMode() );

        // Showcase, paging and cache mode come from the product Params, but the catalog id
        // argument is the constant 346 rather than a Params value.
        Observable<ArrayList<TProduct>> products =  applicationStore.api.getProductListByCatalogId(params.getStockProductList.getShowcaseId(), 346,
                params.getStockProductList.getFrom(),
                params.getStockProductList.getCount(),
                params.getStockProductList.getCacheMode() );

        // zip pairs the nth emission of each source, so a result appears only after both requests
        // have emitted. If either source completes without a value, nothing is produced, and an
        // error from either source ends the stream.
        return Observable.zip(catalogs, products, (c, p) -> new AllData (c,p));
    }
    public static final class Params {
        private final GetShopCatalogList.Params getShopCatalogList;
        private final GetStockProductList.Params getStockProductList;


        private Params(GetShopCatalogList.Params getShopCatalogList, GetStockProductList.Params getStockProductList) {
            this.getShopCatalogList = getShopCatalogList;
            this.getStockProductList = getStockProductList;

        }

        public static GetShopAllData.Params forRequest(GetShopCatalogList.Params getShopCatalogList, GetStockProductList.Params getStockProductList) {
            return new GetShopAllData.Params(getShopCatalogList, getStockProductList);
        }
    }


    public static class AllData {

        ArrayList<TCatalog> catalog;
        ArrayList<TProduct>products;

        AllData(ArrayList<TCatalog> catalog, ArrayList<TProduct> products){
            this.catalog=catalog;
            this.products=products;
        }

        public ArrayList<TCatalog> getCatalog() {
            return catalog;
        }

        public ArrayList<TProduct> getProducts(){
            return products;
        }
    }

}
