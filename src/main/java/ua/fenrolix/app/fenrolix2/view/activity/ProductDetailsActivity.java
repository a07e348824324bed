/*
 * Shows one catalogue product and lets the user add a chosen quantity of it to the basket. The
 * product arrives either as a parcelled object in the starting intent, which is rendered at once,
 * or as an id that the presenter loads and returns through renderProduct; pull-to-refresh reloads
 * it the same way. A subscription to the basket reload subject keeps the toolbar counter and total
 * in step with the basket while the screen lives, and onDestroy releases it together with the
 * presenter and the image loader. Only the id and the show-only flag survive recreation, so a
 * restored screen reloads the product.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.presenter.ProductDetailsPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.core.APIImpl;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AccessDenyException;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

import ua.fenrolix.app.fenrolix2.utils.RBubbleItem;
import ua.fenrolix.app.fenrolix2.utils.RNumberPicker;
import ua.fenrolix.app.fenrolix2.utils.SnackbarUtils;
import ua.fenrolix.app.fenrolix2.view.ProductDetailsView;

public class ProductDetailsActivity extends BaseLoadingActivity implements ProductDetailsView {
  /**
   * Intent and saved-state keys; the show-only flag hides the add-to-basket buttons when
   * renderProduct runs.
   */
  private static final String INTENT_EXTRA_PARAM_PRODUCT_ID = "ua.fenrolix.app.fenrolix" +
      ".INTENT_PARAM_PRODUCT";
  private static final String INTENT_EXTRA_PARAM_PRODUCT_SHOWONLY = "ua.fenrolix.app.fenrolix" +
      ".INTENT_PARAM_PRODUCT_SHOWONLY";
  private static final String INTENT_EXTRA_PARAM_PRODUCT_OBJ = "ua.fenrolix.app.fenrolix" +
      ".INTENT_PARAM_PRODUCT_OBJ";
  private static final String INSTANCE_STATE_PARAM_PRODUCT_ID = "ua.fenrolix.app.fenrolix" +
      ".STATE_PARAM_PRODUCT";
  private static final String INSTANCE_STATE_PARAM_PRODUCT_SHOWONLY = "ua.fenrolix.app.fenrolix" +
      ".STATE_PARAM_PRODUCT_SHOWONLY";

  @Inject
  ProductDetailsPresenter productDetailsPresenter;

  @BindView(R.id.tvProductName)
  TextView tvProductName;

  @BindView(R.id.tvDesc)
  TextView tvDesc;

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

  @BindView(R.id.pProductButtons)
  View pProductButtons;

  @BindView(R.id.srProduct)
  SwipeRefreshLayout srProduct;

  @BindView(R.id.action_basket)
  RBubbleItem action_basket;

  @BindView(R.id.tvBasketTotal)
  TextView tvBasketTotal;

  /**
   * Taken from the intent, the parcelled product or saved state; it stays -1 when the intent
   * carries neither an id nor a product, and it is sent to the presenter on each load.
   */
  private int productId;
  /**
   * Last product rendered; addBasket sends this object to the presenter, and it is not written to
   * saved state.
   */
  private TProduct product;
  private Disposable subscribeBasketReload;
  private boolean showOnly;
  /**
   * Built lazily by renderProduct and reused for later renders until onDestroy shuts it down.
   */
  private Picasso picasso;

  /**
   * Starts the screen with only an id, so the product must be fetched after launch.
   */
  public static Intent getCallingIntent(Context context, int productId) {
    Intent intent = new Intent(context, ProductDetailsActivity.class);
    intent.putExtra(INTENT_EXTRA_PARAM_PRODUCT_ID, productId);
    return intent;
  }

  /**
   * Starts the screen with a product already in hand, so it renders without a load; the cast
   * throws ClassCastException if the product is not Parcelable.
   */
  public static Intent getCallingIntent(Context context, TProduct product) {
    Intent intent = new Intent(context, ProductDetailsActivity.class);
    intent.putExtra(INTENT_EXTRA_PARAM_PRODUCT_OBJ, (Parcelable) product);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
    setContentView(R.layout.activity_product_details);
    // Injection and binding must come before initializeActivity, because loading uses the
    // presenter and rendering writes to the bound views.
    App.getApplicationComponent().inject(this);
    ButterKnife.bind(this);
    Toolbar mToolbar = findViewById(R.id.toolbar1);
    setSupportActionBar(mToolbar);
    initializeActivity(savedInstanceState);
    // Pull-to-refresh reloads by id with a different cache mode from the first load; hideLoading
    // stops the spinner afterwards.
    srProduct.setOnRefreshListener(() -> {
      loadProduct(APICache.CACHE_ONERROR);
    });
    productDetailsPresenter.setView(this);
    // Each basket reload sets the badge to the item count and shows the total only for a non-empty
    // basket, e.g. three items totalling 125.5 give a badge of 3 and "125.50 " followed by the
    // currency string.
    subscribeBasketReload = applicationStore.getSubjects().getBasketReloadSubject().subscribe( (list)->{
      action_basket.setCounter(list.size());
      if (list.size()>0){
        tvBasketTotal.setText(String.format("%.2f %s", basketStore.getTotalAmount(), getResources().getString(R.string.grn)));
        tvBasketTotal.setVisibility(View.VISIBLE);
      } else {
        tvBasketTotal.setVisibility(View.GONE);
      }
    });
    // Transition names exist only from Lollipop on; this name ties the product image to a
    // shared-element transition with the same name.
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
      ivPhotoTovar.setTransitionName(getString(R.string.activity_image_trans));
    }
  }

  /**
   * Read only for the basket total shown by the reload subscription.
   */
  @Inject
  BasketStore basketStore;

  @OnClick(R.id.action_basket)
  public void onBasket() {
    navigator.navigateToBasket(context());
  }

  /**
   * Without a session the user is sent to login; otherwise the picker value and the current
   * product go to the presenter, and the observer clears the progress on success or error, adding
   * a snackbar on success.
   */
  @OnClick(R.id.bAddBasket)
  void addBasket() {
    // Session type 0: no logged-in user
    if (applicationStore.getCurrentSession().getSessionType() == 0) {
      navigator.navigateToLogin(context(), false);
    } else {
      showLoading();
      productDetailsPresenter
          .addToBasket(product, (int) npProductView.getVal(), new DisposableObserver<TBasketItem>() {
            @Override
            public void onNext(TBasketItem tBasketItem) {
              hideLoading();
              SnackbarUtils.showSnackbar(context(), coordinatorLayout, getString(R.string.product_added)).show();
            }

            @Override
            public void onError(Throwable throwable) {
              hideLoading();
              // A TException is turned into a readable message, an AccessDenyException opens
              // login, and any other error only clears the progress.
              if (throwable!=null && throwable instanceof TException) {
                showError(new DefaultErrorBundle((TException)throwable).getErrorMessage(context()));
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


  /**
   * A fresh start reads the intent and a restore reads the saved id and flag; when no product
   * object is at hand the product is loaded by id, while a parcelled product is rendered directly
   * and its own id replaces the -1 default.
   */
  private void initializeActivity(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      productId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_PRODUCT_ID, -1);
      showOnly  = getIntent().getBooleanExtra(INTENT_EXTRA_PARAM_PRODUCT_SHOWONLY, false);
      Parcelable productObj = getIntent().getParcelableExtra(INTENT_EXTRA_PARAM_PRODUCT_OBJ);
      if (productObj==null) {
        loadProduct(APICache.CACHE_NORMAL);
      } else {
        product = (TProduct) productObj;
        productId = product.getId();
      }
    } else {
      productId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_PRODUCT_ID);
      showOnly = savedInstanceState.getBoolean(INSTANCE_STATE_PARAM_PRODUCT_SHOWONLY, false);
    }
    if (product==null) loadProduct(APICache.CACHE_NORMAL);
    else renderProduct(product);
  }


  /**
   * The product object itself is not stored, so initializeActivity has to load it again by id
   * after recreation.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    if (outState != null) {
      outState.putInt(INSTANCE_STATE_PARAM_PRODUCT_ID, productId);
      outState.putBoolean(INSTANCE_STATE_PARAM_PRODUCT_SHOWONLY, showOnly);
    }

    super.onSaveInstanceState(outState);
  }

  /**
   * Loads the product for the current city's showcase; the result comes back through the view
   * interface, such as renderProduct.
   */
  private void loadProduct(int cache) {
    if (productDetailsPresenter != null) {
      productDetailsPresenter.initialize(applicationStore.getCityShowcase().getId(), productId, cache);
    }
  }

  /**
   * Resets the picker to 1 with the product's step and unit on every render; the price is written
   * only when detail exists, so a product without detail leaves the previous price text in place.
   */
  @Override
  public void renderProduct(TProduct product) {
    Picasso mPicasso;
    this.product = product;
    showLabel(product.getDetail() != null ? product.getDetail().getLabel() : null);
    tvProductName.setText(product.getInfo().getName());
    npProductView.setIncrement((float) product.getIncrement());
    npProductView.setVal(1);
    npProductView.setUnit(product.getInfo().getUnit());
    pProductButtons.setVisibility(showOnly?View.GONE:View.VISIBLE);
    if (picasso == null) {
      picasso = new Picasso.Builder(context()).build();
    }
    mPicasso = picasso;
    // Image names already starting with "https:" are loaded as they are, others go through
    // APIImpl.getImageUrl, and any load failure shows the default photo.
    mPicasso.load(product.getImage().startsWith("https:")?product.getImage():APIImpl.getImageUrl(context(), 4, product.getImage()))
        .error(R.drawable.default_photo2)
        .centerInside()
        .fit()
        .into(ivPhotoTovar);
    // TextUtils.isEmpty also catches null, so Html.fromHtml always gets a string and renders its
    // markup as styled text.
    tvDesc.setText(Html.fromHtml(!TextUtils.isEmpty(product.getInfo().getDescription())?product.getInfo().getDescription():""));
    if (product.getDetail() != null) {
      tvProductPrice.setText(
          String.format("%.2f %s", product.getDetail().getPrice(), getResources().getString(R.string.grn)));
    }
    // Portion and unit are joined with a space, e.g. 500 and "g" give "500 g".
    tvProductPortion.setText(String.format("%s %s", product.getPortion(), product.getInfo().getUnit()));
  }

  /**
   * At most one label view becomes visible because all six compare the same string; matching
   * ignores case, e.g. "Promotion" shows labelAkcia, and null or an unknown value hides all six.
   */
  private void showLabel(String label) {
    if (label==null) label = "";
    labelAkcia.setVisibility(label.equalsIgnoreCase("promotion")?View.VISIBLE:View.GONE);
    labelHit.setVisibility(label.equalsIgnoreCase("popularity")?View.VISIBLE:View.GONE);
    labelRecomend.setVisibility(label.equalsIgnoreCase("recommended")?View.VISIBLE:View.GONE);
    labelBio.setVisibility(label.equalsIgnoreCase("bio")?View.VISIBLE:View.GONE);
    labelNew.setVisibility(label.equalsIgnoreCase("novelty")?View.VISIBLE:View.GONE);
    labelExclusive.setVisibility(label.equalsIgnoreCase("exclusive")?View.VISIBLE:View.GONE);
  }

  /**
   * Disposing the subscription stops later basket reloads from touching this screen's views; the
   * Picasso field is cleared after shutdown so a later renderProduct would build a new instance.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    productDetailsPresenter.destroy();
    if (subscribeBasketReload!=null) subscribeBasketReload.dispose();
    if (picasso!=null) {
      picasso.shutdown();
      picasso = null;
    }
  }

  /**
   * Also stops the pull-to-refresh spinner, so a swipe-started refresh ends together with the
   * load.
   */
  @Override
  public void hideLoading() {
    super.hideLoading();
    srProduct.setRefreshing(false);
  }

}
