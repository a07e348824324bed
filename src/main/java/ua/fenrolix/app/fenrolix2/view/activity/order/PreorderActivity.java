/*
 * Lets the user fill in an order before placing it: receiver, delivery address, delivery date and
 * time, delivery and payment types, and a comment. All of these go into one TOrderDetail that the
 * screen holds and saves across recreation. Receiver and address picks come back through
 * onActivityResult, date and time come through picker dialogs, and each change is redrawn by
 * renderPreorder. The presenter loads receivers and addresses, places the order and fetches a
 * payment URL, then calls back into the render and result methods. After makeOrderDone the screen
 * either requests a payment URL and opens the payment page, or goes to the done screen.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataGetDeliveryTypes;
import ua.fenrolix.app.fenrolix2.presenter.PreorderPresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderStatus;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;
import ua.fenrolix.app.fenrolix2.utils.AlertUtils;
import ua.fenrolix.app.fenrolix2.view.PreorderView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;
import ua.fenrolix.app.fenrolix2.view.adapters.DeliveryTypesSpinnerAdapter;
import ua.fenrolix.app.fenrolix2.view.adapters.PaymentTypesSpinnerAdapter;

public class PreorderActivity extends BaseLoadingActivity implements PreorderView {
  @BindView(R.id.bSelectAddress) View bSelectAddress;
  @BindView(R.id.bSelectDelivery) View bSelectDelivery;
  @BindView(R.id.etComments) EditText etComments;
  @BindView(R.id.spSelectedDelivery) Spinner spSelectedDelivery;
  @BindView(R.id.spSelectPaymentType) Spinner spSelectPaymentType;
  @BindView(R.id.tvSelectedAddress) TextView tvSelectedAddress;
  @BindView(R.id.tvSelectedDate) TextView tvSelectedDate;
  @BindView(R.id.tvSelectedReceiver) TextView tvSelectedReceiver;

  @Inject PreorderPresenter preorderPresenter;
  @Inject DataGetDeliveryTypes dataGetDeliveryTypes;

  private TOrderDetail orderDetail;
  private DeliveryTypesSpinnerAdapter deliveryTypesSpinnerAdapter;
  private PaymentTypesSpinnerAdapter paymentDataSpinnerAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The window feature is requested before setContentView, because Android rejects feature
    // requests once content has been added.
    requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
    setContentView(R.layout.activity_preorder);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
    setSupportActionBar(toolbar);

    // Views are bound and dependencies injected before initializeActivity runs, because it needs
    // both the spinners and the presenter.
    ButterKnife.bind(this);
    App.getApplicationComponent().inject(this);
    preorderPresenter.setView(this);

    initializeActivity(savedInstanceState);
  }


  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // The whole order is saved so edits made on this screen survive recreation; initializeActivity
    // reads it back under the same key.
    if (outState != null)
      outState.putParcelable("orderDetail", orderDetail);

    super.onSaveInstanceState(outState);
  }

  private void initializeActivity(Bundle savedInstanceState) {
    // On a first start the order comes from the launching intent; on recreation the saved copy is
    // used instead, keeping the edits made here.
    if (savedInstanceState == null)
      orderDetail = getIntent().getParcelableExtra("orderDetail");
    else
      orderDetail = savedInstanceState.getParcelable("orderDetail");
    preorderPresenter.initialize(orderDetail);

    // The payment spinner is built only once delivery types have loaded, and initPaymentTypes runs
    // in onLoaded whether or not the load succeeded.
    deliveryTypesSpinnerAdapter = new DeliveryTypesSpinnerAdapter(context(), dataGetDeliveryTypes, spSelectedDelivery, orderDetail,
        new DeliveryTypesSpinnerAdapter.IStatus() {
          @Override
          public void onLoaded(boolean success) {
            initPaymentTypes();
          }
        });

    spSelectedDelivery.setAdapter(deliveryTypesSpinnerAdapter);
    spSelectedDelivery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A new delivery type is written into the order, and the payment adapter, which was given
        // the same order, is told to refresh.
        orderDetail.setDeliveryType(deliveryTypesSpinnerAdapter.getItem(position));
        paymentDataSpinnerAdapter.notifyDataSetChanged();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    preorderPresenter.loadRecievers();
    preorderPresenter.loadAddresses();
  }

  private void initPaymentTypes() {
    paymentDataSpinnerAdapter = new PaymentTypesSpinnerAdapter(context(), spSelectPaymentType, orderDetail);
    spSelectPaymentType.setAdapter(paymentDataSpinnerAdapter);
    spSelectPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        orderDetail.setPaymentType(paymentDataSpinnerAdapter.getItem(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @OnClick(R.id.bSelectReceiver) void onSelectReceiver() {
    navigator.navigateToReceiverSelector(context(), orderDetail.getReceiver());
  }

  @OnClick(R.id.bSelectAddress) void onSelectAddress() {
    navigator.navigateToAddressSelector(context(), orderDetail.getDeliveryAddress());
  }

  @OnClick(R.id.bSelectDate) void onSelectDate() {
    selectDate();
  }

  private void selectDate() {
    final Calendar deliveryDate = Calendar.getInstance();
    // Delivery time is held in seconds, so it is scaled to milliseconds here, and the picker opens
    // on that date.
    deliveryDate.setTime(new Date(orderDetail.getDeliveryTime() * 1000L));

    // The earliest day is today until noon and tomorrow from noon on, and the latest is two days
    // after that; at 13:40 on the 5th the range is the 6th to the 8th, and at 09:10 it is the 5th
    // to the 7th.
    final Calendar minDate = Calendar.getInstance();
    minDate.set(Calendar.MINUTE, 0);
    if (minDate.get(Calendar.HOUR_OF_DAY) >= 12)
      minDate.add(Calendar.DATE, 1);
    Calendar maxDateTime = Calendar.getInstance();
    maxDateTime.setTime(minDate.getTime());
    maxDateTime.add(Calendar.DATE, 2);
    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
        new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            selectTime(deliveryDate, year, monthOfYear, dayOfMonth);
          }
        },
        deliveryDate.get(Calendar.YEAR),
        deliveryDate.get(Calendar.MONTH),
        deliveryDate.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.setMinDate(minDate);
    datePickerDialog.setMaxDate(maxDateTime);
    datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
  }

  /**
   * Offers hours from 18:00 to 21:00 when the picked day of month equals today's, and from 12:00
   * to 21:00 otherwise; the dialog starts at the time already held in calendar.
   */
  private void selectTime(final Calendar calendar, final int year, final int monthOfYear, final int dayOfMonth) {
    Calendar maxTime = Calendar.getInstance();
    maxTime.set(Calendar.HOUR_OF_DAY, 21);
    maxTime.set(Calendar.MINUTE, 0);

    Calendar minTime = Calendar.getInstance();
    minTime.set(Calendar.MINUTE, 0);
    if (minTime.get(Calendar.DATE) == dayOfMonth)
      minTime.set(Calendar.HOUR_OF_DAY, 18);
    else
      minTime.set(Calendar.HOUR_OF_DAY, 12);
    TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
      @Override
      public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        Calendar cal = Calendar.getInstance();
        // Seconds are set to zero and the result is stored in seconds; for example, 14:30 on the
        // picked day is stored as that moment's epoch milliseconds divided by 1000.
        cal.set(year, monthOfYear, dayOfMonth, hourOfDay, minute, 0);
        cal.getTime();
        orderDetail.setDeliveryTime(cal.getTime().getTime() / 1000L);
        renderPreorder(orderDetail);
      }
    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), true);
    timePickerDialog.setMinTime(minTime.get(Calendar.HOUR_OF_DAY), minTime.get(Calendar.MINUTE), minTime.get(Calendar.SECOND));
    timePickerDialog.setMaxTime(maxTime.get(Calendar.HOUR_OF_DAY), maxTime.get(Calendar.MINUTE), maxTime.get(Calendar.SECOND));
    timePickerDialog.show(getFragmentManager(), "Timepickerdialog");
  }

  @OnClick(R.id.bSelectDelivery) void onSelectDelivery() {
  }

  @OnClick(R.id.bSelectPaymentType) void onSelectPaymentType() {
    navigator.navigateToProfile(context());
  }

  @OnClick(R.id.action_order) void onOrder() {
    // The comment text is copied into the order only here, just before it is sent.
    orderDetail.setDescription(etComments.getText().toString());
    preorderPresenter.makeOrder(orderDetail);
  }

  @Override
  public void renderPreorder(TOrderDetail orderDetail) {
    // A null order closes the screen instead of being rendered.
    if (orderDetail == null) {
      finish();
      return;
    }

    renderAddress(orderDetail.getDeliveryAddress());
    renderReciever(orderDetail.getReceiver());
    // The date line is filled only when a delivery time is set, in the form day.month.year
    // hours:minutes.
    if (orderDetail.isSetDeliveryTime()) {
      SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
      Date date = new Date(orderDetail.getDeliveryTime() * 1000L);
      tvSelectedDate.setText(sdf.format(date));
    }
  }

  @Override
  public void renderReciever(TUserReceiver userReceiver) {
    // A null argument keeps the receiver already in the order; only a receiver with an id above
    // zero is shown by its title, and anything else shows the default prompt.
    if (userReceiver != null)
      orderDetail.setReceiver(userReceiver);
    if (orderDetail.getReceiver() != null && orderDetail.getReceiver().getId() > 0) {
      String title = orderDetail.getReceiver().getRecordTitle();
      tvSelectedReceiver.setText(title);
    } else
      tvSelectedReceiver.setText(R.string.spinner_receiver_def);
  }

  @Override
  public void renderAddress(TUserAddress userAddress) {
    // A null argument keeps the current address; an address with an id above zero is shown as
    // street and house joined by a space, so street "Main" with house "5" shows "Main 5", and
    // anything else shows the default prompt.
    if (userAddress != null)
      orderDetail.setDeliveryAddress(userAddress);
    if (orderDetail.getDeliveryAddress() != null && orderDetail.getDeliveryAddress().getId() > 0) {
      String title = String.format("%s %s", orderDetail.getDeliveryAddress().getStreet(), orderDetail.getDeliveryAddress().getHouse());
      tvSelectedAddress.setText(title);
    } else
      tvSelectedAddress.setText(R.string.spinner_address_def);
  }

  @Override
  public void orderStatusResult(TOrderDetail orderDetail) {
    // Only a PAID status raises an alert; any other status is ignored.
    if (orderDetail.getStatus() == TOrderStatus.PAID) {
      AlertUtils.getInstance().showAlert(this, false, "title", "Complete", "Ok", null, null);
    }
  }

  @Override
  public void makeOrderDone(TOrderDetail orderDetail) {
    // The order returned by the presenter replaces the local one, so later steps use its id and
    // number. Payment type id 2 needs an order number above zero before a payment URL is requested
    // for the current city showcase; any other type goes to the done screen and closes this one.
    this.orderDetail = orderDetail;
    if (orderDetail.getPaymentType().getId() == 2) {
      if (orderDetail.getOrderNumber() > 0) {
        preorderPresenter.getPayment(applicationStore.getCityShowcase().getId(), orderDetail.getId());
      } else {
        showError(getString(R.string.err_order_number));
      }
    } else {
      navigator.navigateToOrderDone(context());
      finish();
    }
  }

  @Override
  public void paymentUrlDone(String url) {
    navigator.navigateToPaymentLiqpay(context(), url);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 109 and 110 return the picked address and receiver
    if (requestCode == 109 && resultCode == RESULT_OK) {
      // The returned address overwrites the order's address, and the whole order is redrawn.
      TUserAddress userAddress = data.getParcelableExtra("userAddress");
      orderDetail.setDeliveryAddress(userAddress);
      renderPreorder(orderDetail);
    } else if (requestCode == 110 && resultCode == RESULT_OK) {
      // The returned receiver overwrites the order's receiver, and the whole order is redrawn.
      TUserReceiver userReceiver = data.getParcelableExtra("userReceiver");
      orderDetail.setReceiver(userReceiver);
      renderPreorder(orderDetail);
    } else if (requestCode == 111) {
      // Request 111 closes this screen whatever result code comes back.
      finish();
    }
  }
}
