/*
 * Shows one product so it can be added to the basket, and sends the chosen quantity to a
 * presenter. A caller builds the fragment through one of the forProduct factories, which put
 * either the product or its id into the arguments bundle. onCreate injects dependencies,
 * onCreateView binds the views, and onViewCreated attaches the fragment to the presenter and
 * renders the product read back from the arguments. The add button either routes a session of type
 * 0 to login or asks the presenter to add the item, and the resulting basket item is reported
 * through IAddProductCallback. Detaching notifies IOnCloseCallback, and onDestroy releases the
 * presenter.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.RequestCreator;

import dagger.internal.Preconditions;

import io.reactivex.observers.DisposableObserver;

import java.io.Serializable;

import javax.inject.Inject;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.presenter.ProductAddPresenter;
import ua.fenrolix.app.fenrolix2.thrift.core.APIImpl;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AccessDenyException;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;
import ua.fenrolix.app.fenrolix2.utils.RNumberPicker;
import ua.fenrolix.app.fenrolix2.view.ProductAddView;

public class ProductAddFragment extends BaseLoadingFragment implements ProductAddView {
    /**
     * Argument keys: PARAM_PRODUCT holds an int id and PARAM_PRODUCT_OBJ holds a serialized
     * TProduct; each factory sets only one of them.
     */
    private static final String PARAM_PRODUCT = "param_product";
    private static final String PARAM_PRODUCT_OBJ = "param_product_obj";
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvProductPortion)
    TextView tvProductPortion;
    @BindView(R.id.npProductView)
    RNumberPicker npProductView;
    @BindView(R.id.labelAkcia)
    View labelAkcia;
    @BindView(R.id.labelBio)
    View labelBio;
    @BindView(R.id.labelExclusive)
    View labelExclusive;
    @BindView(R.id.labelHit)
    View labelHit;
    @BindView(R.id.labelNew)
    View labelNew;
    @BindView(R.id.labelRecomend)
    View labelRecomend;
    @BindView(R.id.ivPhotoTovar)
    ImageView ivPhotoTovar;

    /**
     * Filled by App.getApplicationComponent().inject in onCreate, so it is null until onCreate has
     * run.
     */
    @Inject
    ProductAddPresenter productAddPresenter;

    /**
     * Both callbacks are optional and are checked for null before use; as plain fields they are
     * lost when Android recreates the fragment, so the owner must set them again.
     */
    private IAddProductCallback iAddProductCallback;
    private IOnCloseCallback onCloseListener;
    /**
     * Set in onViewCreated from the arguments and passed to the presenter by addBasket; it stays
     * null when the fragment was built from an id.
     */
    private TProduct product;

    public void setOnCloseListener(final IOnCloseCallback onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public ProductAddFragment() {
        //Default constructor needed for Android System recreation
    }

    /**
     * Stores only the id under PARAM_PRODUCT, while onViewCreated reads only PARAM_PRODUCT_OBJ, so
     * just the TProduct factory leads to a rendered product.
     */
    public static ProductAddFragment forProduct(final int productId) {
        final ProductAddFragment productAddFragment = new ProductAddFragment();
        final Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(PARAM_PRODUCT, productId);
        productAddFragment.setArguments(argumentsBundle);
        return productAddFragment;
    }

    /**
     * Arguments survive recreation where fields do not, which is why the product travels in the
     * bundle; TProduct must stay Serializable for putSerializable.
     */
    public static ProductAddFragment forProduct(final TProduct product) {
        final ProductAddFragment productAddFragment = new ProductAddFragment();
        final Bundle argumentsBundle = new Bundle();
        argumentsBundle.putSerializable(PARAM_PRODUCT_OBJ, product);
        productAddFragment.setArguments(argumentsBundle);
        return productAddFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view exists, so the presenter is ready by the time
        // onViewCreated calls setView.
        App.getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_add_product, container, false);
        // Fills the @BindView fields from this layout and wires the add button to addBasket.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaches this fragment to the presenter before anything can trigger a presenter call.
        productAddPresenter.setView(this);

        // Reads and renders the product from the arguments on every creation, including when
        // restoring from saved state.
        product = currentProductObj();
        if (product != null) {
            renderProduct(product);
        }
    }

    public void setAddProductCallback(final IAddProductCallback iAddProductCallback) {
        this.iAddProductCallback = iAddProductCallback;
    }

    @Override
    public Context context() {
        return getActivity();
    }

    /**
     * Fills every bound view from the product. Detail is optional: without it all labels are
     * hidden and the price text is left unchanged. Info and image are read without null checks, so
     * the product must carry them.
     */
    @Override
    public void renderProduct(final TProduct product) {
        showLabel(product.getDetail() != null ? product.getDetail().getLabel() : null);

        tvProductName.setText(product.getInfo().getName());
        npProductView.setIncrement((float) product.getIncrement());
        // Each render resets the quantity to 1, whatever the picker held before.
        npProductView.setVal(1);
        npProductView.setUnit(product.getInfo().getUnit());

        final String productImage = product.getImage().startsWith("http:") ? product.getImage() : APIImpl.getImageUrl(context(), 4, product.getImage());
        // Picasso scales the picture to fit the ImageView without cropping and shows
        // default_photo2 if loading fails.
        final RequestCreator requestCreator = PicassoTrustAll.getInstance(context())
                .load(productImage)
                .error(R.drawable.default_photo2)
                .centerInside()
                .fit();
        requestCreator.into(ivPhotoTovar);

        if (product.getDetail() != null) {
            // Example: a price of 12.5 shows "12.50" followed by the R.string.grn text;
            // String.format uses the default locale, so the decimal separator may be a comma.
            tvProductPrice.setText(String.format("%.2f %s", product.getDetail().getPrice(), getResources().getString(R.string.grn)));
        }
        // Joins portion and unit with a space, for example a portion of 0.5 and unit "kg" give
        // "0.5 kg".
        tvProductPortion.setText(String.format("%s %s", product.getPortion(), product.getInfo().getUnit()));
    }

    /**
     * Shows at most one of the six labels, the one whose keyword matches ignoring case, and hides
     * the rest; null or an unknown keyword hides all six. Example: "BIO" shows labelBio only.
     */
    private void showLabel(final String label) {
        String idLabel = "";
        if (label != null) {
            idLabel = label;
        }
        labelAkcia.setVisibility(idLabel.equalsIgnoreCase("promotion") ? View.VISIBLE : View.GONE);
        labelHit.setVisibility(idLabel.equalsIgnoreCase("popularity") ? View.VISIBLE : View.GONE);
        labelRecomend.setVisibility(idLabel.equalsIgnoreCase("recommended") ? View.VISIBLE : View.GONE);
        labelBio.setVisibility(idLabel.equalsIgnoreCase("bio") ? View.VISIBLE : View.GONE);
        labelNew.setVisibility(idLabel.equalsIgnoreCase("novelty") ? View.VISIBLE : View.GONE);
        labelExclusive.setVisibility(idLabel.equalsIgnoreCase("exclusive") ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from the add button. A session of type 0 goes to login and nothing is added;
     * otherwise loading is shown and the presenter receives the product with the picker value cast
     * to int, dropping any fraction.
     */
    @OnClick(R.id.bAddBasket)
    void addBasket() {
        if (applicationStore.getCurrentSession().getSessionType() == 0) {
            navigator.navigateToLogin(context(), false);
        } else {
            showLoading();

            productAddPresenter.addToBasket(product, (int) npProductView.getVal(), new DisposableObserver<TBasketItem>() {
                @Override
                public void onNext(final TBasketItem item) {
                    // Loading is hidden on both the success and the error path, so the indicator
                    // does not stay up; onComplete does nothing.
                    hideLoading();
                    if (iAddProductCallback != null) {
                        iAddProductCallback.productAddDone(item);
                    }
                }

                @Override
                public void onError(final Throwable throwable) {
                    hideLoading();
                    // Only a TException yields a shown message, built by DefaultErrorBundle; other
                    // throwables just hide loading. An AccessDenyException also goes to login, so
                    // if it is a TException the user gets both.
                    if (throwable != null && (throwable instanceof TException)) {
                        DefaultErrorBundle errorBundle = new DefaultErrorBundle(throwable);
                        String errorMessage = errorBundle.getErrorMessage(context());
                        showError(errorMessage);
                    }
                    if (throwable instanceof AccessDenyException) {
                        navigator.navigateToLogin(context(), false);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's lifetime follows the fragment rather than its view, so it is released
        // here and not when the view is torn down.
        productAddPresenter.destroy();
    }

    @Override
    public void onDetach() {
        // Fires onClose on every detach, not only when the product screen is closed on purpose.
        super.onDetach();
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }

    /**
     * Reads the id stored by forProduct(int); getInt gives 0 when the key is absent. checkNotNull
     * throws NullPointerException with this message when no arguments were set.
     */
    private int currentProductId() {
        final Bundle arguments = ProductAddFragment.this.getArguments();
        Preconditions.checkNotNull(arguments, "Fragment arguments cannot be null");
        return arguments.getInt(PARAM_PRODUCT);
    }

    /**
     * Returns null when the fragment was built from an id, which makes onViewCreated skip
     * rendering; the cast relies on only a TProduct being stored under this key.
     */
    private TProduct currentProductObj() {
        final Bundle arguments = ProductAddFragment.this.getArguments();
        Preconditions.checkNotNull(arguments, "Fragment arguments cannot be null");
        Serializable serializableObject = arguments.getSerializable(PARAM_PRODUCT_OBJ);
        if (serializableObject != null) {
            return (TProduct) serializableObject;
        }
        return null;
    }

    /**
     * Receives the basket item from a successful add.
     */
    public interface IAddProductCallback {
        void productAddDone(TBasketItem basketItem);
    }

    /**
     * Called from onDetach.
     */
    public interface IOnCloseCallback {
        void onClose();
    }
}
