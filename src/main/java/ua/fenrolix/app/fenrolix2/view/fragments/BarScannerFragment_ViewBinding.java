/*
 * Connects a BarScannerFragment to its inflated layout. Six views go into the fragment's fields,
 * and four buttons call its onFAQ, onCloseScanner, onCloseDialog and onActionBasket handlers. Each
 * lookup throws if the id is missing, and the typed ones also throw if the view has the wrong
 * class. The button views are kept here so unbind can remove their listeners as well as null the
 * fragment's fields.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import ua.fenrolix.app.fenrolix2.R;

public class BarScannerFragment_ViewBinding implements Unbinder {
  private BarScannerFragment target;

  /**
   * These four button views are held so that unbind can detach their click listeners.
   */
  private View bFAQView;

  private View bActionCloseView;

  private View bActionBackView;

  private View bActionBasketView;

  @UiThread
  public BarScannerFragment_ViewBinding(final BarScannerFragment target, View source) {
    this.target = target;

    View view;
    target.mydecoderview = Utils.findRequiredViewAsType(source, R.id.qrscanner, "field 'mydecoderview'", QRCodeReaderView.class);
    target.bCameraLight = Utils.findRequiredViewAsType(source, R.id.bCameraLight, "field 'bCameraLight'", ImageView.class);
    target.barScanner = Utils.findRequiredView(source, R.id.barScanner, "field 'barScanner'");
    target.barScannerAddProduct = Utils.findRequiredView(source, R.id.barScannerAddProduct, "field 'barScannerAddProduct'");
    target.panelInfo1 = Utils.findRequiredView(source, R.id.panelInfo1, "field 'panelInfo1'");
    target.panelInfo2 = Utils.findRequiredView(source, R.id.panelInfo2, "field 'panelInfo2'");
    view = Utils.findRequiredView(source, R.id.bFAQ, "method 'onFAQ'");
    bFAQView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.bActionClose, "method 'onCloseScanner'");
    bActionCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseScanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.bActionBack, "method 'onCloseDialog'");
    bActionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.bActionBasket, "method 'onActionBasket'");
    bActionBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionBasket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BarScannerFragment target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mydecoderview = null;
    target.bCameraLight = null;
    target.barScanner = null;
    target.barScannerAddProduct = null;
    target.panelInfo1 = null;
    target.panelInfo2 = null;

    // Removing the listeners stops the buttons from calling into a fragment whose views have been
    // cleared.
    bFAQView.setOnClickListener(null);
    bFAQView = null;
    bActionCloseView.setOnClickListener(null);
    bActionCloseView = null;
    bActionBackView.setOnClickListener(null);
    bActionBackView = null;
    bActionBasketView.setOnClickListener(null);
    bActionBasketView = null;
  }
}
