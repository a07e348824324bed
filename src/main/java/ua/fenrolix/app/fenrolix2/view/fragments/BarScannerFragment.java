/*
 * Runs a camera barcode scanner that looks up each scanned code as a product and shows it in an
 * add-to-basket panel over the scanner. A read sends the code and the current city showcase id to
 * BarScannerPresenter. A flag then blocks further reads until an error or the panel's close
 * callback clears it. showProduct pushes a ProductAddFragment onto the back stack inside this
 * layout, and a second flag records whether it is open so refreshbarButtons can swap the scanner
 * bar and info panels for the add-product bar. Camera preview starts in onResume and stops in
 * onPause.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dlazaro66.qrcodereaderview.OverScannerView;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.BarScannerPresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.BarScannerView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity;

public class BarScannerFragment extends BaseLoadingFragment implements BarScannerView, QRCodeReaderView.OnQRCodeReadListener
        , ProductAddFragment.IAddProductCallback{

    @Inject
    BarScannerPresenter barScannerPresenter;
    @BindView(R.id.qrscanner)
    QRCodeReaderView mydecoderview;
    @BindView(R.id.bCameraLight)
    ImageView bCameraLight;
    @BindView(R.id.barScanner)
    View barScanner;
    @BindView(R.id.barScannerAddProduct)
    View barScannerAddProduct;
    @BindView(R.id.panelInfo1)
    View panelInfo1;
    @BindView(R.id.panelInfo2)
    View panelInfo2;

    /**
     * addProductDialogShowed decides which bar refreshbarButtons shows; scannerInProgress stops
     * repeated reads while a lookup is pending.
     */
    private boolean addProductDialogShowed, scannerInProgress;

    public static BarScannerFragment newInstance() {
        BarScannerFragment barScannerFragment = new BarScannerFragment();
        Bundle args = new Bundle();
        barScannerFragment.setArguments(args);
        return barScannerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApplicationComponent().inject(this);
        getArguments();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_barscanner, container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here and must come before refreshbarButtons and the decoder setup, which
        // use the bound views.
        ButterKnife.bind(this,view);
        refreshbarButtons();
        mydecoderview.setOverScannerView((OverScannerView)view.findViewById(R.id.overscanner));
        mydecoderview.setOnQRCodeReadListener(this);
        // The icon shows the flash state at start. The click handler toggles the flash and then
        // reads the state back, so the icon matches what the camera reports.
        bCameraLight.setImageResource(mydecoderview.isFlashOn() ? R.drawable.ic_light : R.drawable.ic_light_off);
        bCameraLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mydecoderview.flashOn(!mydecoderview.isFlashOn());
                bCameraLight.setImageResource(mydecoderview.isFlashOn() ? R.drawable.ic_light : R.drawable.ic_light_off);
            }
        });
        this.barScannerPresenter.setView(this);
    }

    @OnClick(R.id.bFAQ)
    public void onFAQ(){
        navigator.navigateToScannerFAQ(context());
    }
    @OnClick(R.id.bActionClose)
    public void onCloseScanner(){
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }
    @OnClick(R.id.bActionBack)
    public void onCloseDialog(){
        closeAddProductDialog();
    }

    @OnClick(R.id.bActionBasket)
    public void onActionBasket(){
        navigator.navigateToBasket(context());
    }

    @Override
    public void onQRCodeRead(String qrCode, PointF[] pointF) {
        // The decoder can report a code on many consecutive frames; the flag turns every read
        // after the first into a no-op until it is cleared.
        if(!scannerInProgress) {
            scannerInProgress=true;
            barScannerPresenter.getProductByBarCode(applicationStore.getCityShowcase().getId(), qrCode);
        }
    }

    @Override
    public void cameraNotFound() {

    }

    @Override
    public void QRCodeNotFoundOnCamImage() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mydecoderview.getCameraManager().startPreview();
    }
    @Override
    public void onPause() {
        super.onPause();
        mydecoderview.getCameraManager().stopPreview();
    }

    @Override
    public void showError(String error) {
        // Re-enables scanning so another code can be tried, then shows the message through the
        // host, which must be a BaseActivity or the cast throws ClassCastException.
        scannerInProgress=false;
        ((BaseActivity)getActivity()).showError(error);
    }

    @Override
    public void showProduct(TProduct product) {
        ProductAddFragment productAddFragment = ProductAddFragment.forProduct(product);
        productAddFragment.setOnCloseListener(new ProductAddFragment.IOnCloseCallback() {
            @Override
            public void onClose() {
                scannerInProgress=false;
                addProductDialogShowed=false;
                getFragmentManager().popBackStack();
                refreshbarButtons();

            }
        });
        productAddFragment.setAddProductCallback(this);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Replaces whatever is in frContainerScanner and records the transaction, so a single
        // popBackStack removes the panel again.
        transaction.replace(R.id.frContainerScanner,productAddFragment,"productAddDialog");
        transaction.addToBackStack(null);
        transaction.commit();
        addProductDialogShowed=true;
        refreshbarButtons();
    }

    @Override
    public void productAddDone(TBasketItem basketItem) {
        closeAddProductDialog();
    }

    /**
     * Pops the panel and restores the scanner bar; used by the back button and after a product is
     * added to the basket.
     */
    private void closeAddProductDialog(){
        getFragmentManager().popBackStack();
        addProductDialogShowed=false;
        refreshbarButtons();
    }
    private void refreshbarButtons(){
        // With the panel open only the add-product bar is shown; when it is closed the scanner bar
        // and both info panels are shown.
        if(addProductDialogShowed){
            barScannerAddProduct.setVisibility(View.VISIBLE);
            barScanner.setVisibility(View.GONE);
            panelInfo1.setVisibility(View.GONE);
            panelInfo2.setVisibility(View.GONE);
        }else{
            barScannerAddProduct.setVisibility(View.GONE);
            barScanner.setVisibility(View.VISIBLE);
            panelInfo1.setVisibility(View.VISIBLE);
            panelInfo2.setVisibility(View.VISIBLE);
        }

    }
}
