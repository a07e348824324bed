/*
 * Looks up a product by catalog id and scanned barcode and shows either the product or an error on
 * the attached view. Barcodes whose lookup fails with error code 400 are remembered in
 * errCodeList. Later scans of the same barcode skip the request and show a 400 precondition error
 * at once. setView attaches the view, and destroy disposes the use case and drops the view.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.HashSet;

import javax.inject.Inject;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.GetProductByBarCode;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.core.ErrorsHelper;
import ua.fenrolix.app.fenrolix2.thrift.protocol.PreconditionException;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.BarScannerView;

public class BarScannerPresenter implements Presenter {

    private final GetProductByBarCode getProductByBarCode;
    private BarScannerView scannerView;

    /**
     * Package-visible set of barcodes rejected with code 400. It only grows and lives as long as
     * the presenter, so a rejected barcode stays blocked until a new presenter is created.
     */
    HashSet<String> errCodeList;

    @Inject
    public BarScannerPresenter(GetProductByBarCode getProductByBarCode){
        App.getApplicationComponent().inject(this);
        this.getProductByBarCode = getProductByBarCode;
        this.errCodeList = new HashSet<>();
    }

    public void setView(BarScannerView view){
        this.scannerView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        getProductByBarCode.dispose();
        this.scannerView = null;
    }

    /**
     * Example: if a lookup of barcode "123" ends with code 400, "123" is added to the set. The
     * next scan of "123" goes straight to the else branch and sends no request.
     */
    public void getProductByBarCode(int catalogId, final String barcode){

        if (!errCodeList.contains(barcode)){
            showViewLoading();
            // Each call creates a new anonymous observer that captures barcode, which is why the
            // parameter is final.
            getProductByBarCode.execute(
                    new DisposableObserver<TProduct>(){

                        @Override
                        public void onNext(TProduct p) {
                            BarScannerPresenter.this.hideViewLoading();
                            BarScannerPresenter.this.showInView(p);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is cast to TException to read its code. Only code 400
                            // marks the barcode as rejected, so after any other failure the
                            // barcode can be tried again.
                            if (ErrorsHelper.getExceptionCode((TException)e)==400){
                                BarScannerPresenter.this.errCodeList.add(barcode);
                            }
                            BarScannerPresenter.this.hideViewLoading();
                            BarScannerPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
                        }

                        @Override
                        public void onComplete() {

                        }

                    },
                    GetProductByBarCode.Params.forRequest(catalogId, barcode, APICache.CACHE_NORMAL)
            );
        }
        else{
            // Builds a PreconditionException with message key "400" so the view gets an error
            // message for that key without a request being sent.
            showErrorMessage(new DefaultErrorBundle(
                    new PreconditionException().setErrorMessageKey(String.valueOf(400))
                    ));
        }
    }

    private void showInView(TProduct p){
        if (this.scannerView != null){
            scannerView.showProduct(p);
        }
    }

    private void showViewLoading(){
        if (this.scannerView != null)
            this.scannerView.showLoading();
    }

    private void hideViewLoading(){
        this.scannerView.hideLoading();
    }

    private void showViewRetry(){
        this.scannerView.showRetry();
    }

    private void hideViewRetry(){
        if (this.scannerView != null)
            this.scannerView.hideRetry();
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle){
        if (this.scannerView != null)
            this.scannerView.showError(errorBundle.getErrorMessage(this.scannerView.context()));
    }

}
