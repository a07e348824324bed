/*
 * Feeds a Spinner with the payment types allowed for an order's delivery type, reading them from
 * the TOrderDetail on every call rather than keeping a copy. After the caller changes the delivery
 * type, it calls notifyDataSetChanged, which tells the registered observers and then selects the
 * order's current payment type. Only getCount checks for a missing delivery type or payment list;
 * the other getters assume both are present and that the position is in range.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TPaymentType;

public class PaymentTypesSpinnerAdapter implements SpinnerAdapter {
    private static final String TAG = "DeliveryTypesAdapter";

    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private final Context mContext;
    private TOrderDetail orderDetail;
    private Spinner spinner;

    public PaymentTypesSpinnerAdapter(Context context, Spinner spinner, TOrderDetail orderDetail) {
        mContext = context;
        this.spinner = spinner;
        this.orderDetail = orderDetail;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.spinner_row_view, parent, false);

        TextView tvEtSpinnerRowTitle = (TextView) rowView.findViewById(R.id.etSpinnerRowTitle);
        tvEtSpinnerRowTitle.setText(orderDetail.getDeliveryType().getPaymentType().get(position).getTitle());

        return rowView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @Override
    public int getCount() {
        // A missing delivery type or payment list gives a count of 0, so the spinner shows no
        // entries.
        if (orderDetail.getDeliveryType() == null
            || orderDetail.getDeliveryType().getPaymentType() == null)
            return 0;
        return orderDetail.getDeliveryType().getPaymentType().size();
    }

    @Override
    public TPaymentType getItem(int position) {
        return orderDetail.getDeliveryType().getPaymentType().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the payment type's own id; hasStableIds returns false, so the spinner
        // does not rely on it across changes.
        return (long) orderDetail.getDeliveryType().getPaymentType().get(position).getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.spinner_view, null);
        }

        TextView tvEtSpinnerTitle = (TextView) convertView.findViewById(R.id.etSpinnerTitle);
        tvEtSpinnerTitle.setText(orderDetail.getDeliveryType().getPaymentType().get(position).getTitle());

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    public void notifyDataSetChanged() {
        // Observers are notified before the selection is set, so the spinner already has the new
        // count when the index is applied.
        mDataSetObservable.notifyChanged();
        spinner.setSelection(getObjectPos(orderDetail.getPaymentType()));
    }

    /**
     * Matches by id, not by reference, and returns the index. With ids [3, 7, 9] and a current
     * type with id 7 the result is 1; a null type, an empty list or no match gives 0, the first
     * entry.
     */
    private int getObjectPos(TPaymentType paymentType) {
        int i = 0;
        if (paymentType != null && getCount() > 0) {
            for (TPaymentType type : orderDetail.getDeliveryType().getPaymentType()) {
                if (type.getId() == paymentType.getId()) return i;
                i++;
            }
        }
        return 0;
    }
}
