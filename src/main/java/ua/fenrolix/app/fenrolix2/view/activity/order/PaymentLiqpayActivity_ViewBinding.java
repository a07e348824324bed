/*
 * Binds the WebView of PaymentLiqpayActivity to its webView field on top of the base bindings, and
 * clears that field again on unbind.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class PaymentLiqpayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentLiqpayActivity target;

  public PaymentLiqpayActivity_ViewBinding(PaymentLiqpayActivity target) {
    // With no view given, the lookup runs against the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentLiqpayActivity_ViewBinding(PaymentLiqpayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PaymentLiqpayActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
