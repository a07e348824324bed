/*
 * Feeds a Spinner with the delivery types for the current city showcase and preselects the type
 * already stored on an order. The constructor starts the request at once. On success the list is
 * stored, spinner observers are notified, the spinner moves to the order's delivery type, and the
 * optional IStatus callback receives true. On failure the list is cleared and IStatus receives
 * false.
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

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataGetDeliveryTypes;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TDeliveryType;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;

public class DeliveryTypesSpinnerAdapter implements SpinnerAdapter {

    private static final String TAG = "DeliveryTypesAdapter";
    private final DataGetDeliveryTypes dataGetDeliveryTypes;
    private final TOrderDetail orderDetail;
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private final Context mContext;
    private Spinner spinner;
    /**
     * Null until the first successful load and after an error, which makes getCount return 0; the
     * row accessors assume it is set.
     */
    private ArrayList<TDeliveryType> deliveryTypes;

    /**
     * Reports the outcome of the load started by the constructor: true after the list is stored
     * and selected, false after an error.
     */
    public interface IStatus {
        void onLoaded(boolean success);
    }

    private IStatus iStatus;

    public DeliveryTypesSpinnerAdapter(Context mContext, DataGetDeliveryTypes dataGetDeliveryTypes, Spinner spinner, TOrderDetail orderDetail, IStatus iStatus) {
        this.mContext = mContext;
        this.dataGetDeliveryTypes = dataGetDeliveryTypes;
        this.spinner = spinner;
        this.orderDetail = orderDetail;
        this.iStatus = iStatus;
        // Runs last so that every field, including the spinner and orderDetail used when the
        // result arrives, is assigned before the request starts.
        loadData();
    }


    /**
     * Drop-down rows use a two-line layout: the title, then the commission and currency, so
     * commission 50 shows "(50 " followed by the R.string.grn text and ")". The %d conversion
     * requires commission to be an integer type and formats in the default locale.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.spinner_2title_row_view, parent, false);
        TextView tvTitle = (TextView) v.findViewById(R.id.etSpinnerRowTitle);
        tvTitle.setText(deliveryTypes.get(position).getTitle());

        TextView tvDescription = (TextView) v.findViewById(R.id.etSpinnerRowTitle2);
        tvDescription.setText(String.format("(%d %s)", deliveryTypes.get(position).commission
                , mContext.getResources().getString(R.string.grn)));

        return v;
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

        return deliveryTypes == null ? 0 : deliveryTypes.size();
    }

    @Override
    public TDeliveryType getItem(int position) {
        return deliveryTypes.get(position);
    }

    @Override
    public long getItemId(int position) {

        return deliveryTypes.get(position).getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * The closed spinner uses a single-title layout different from the drop-down, and reuses
     * convertView when one is supplied.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.spinner_view, null);
        }

        TextView tvTitle = (TextView) convertView.findViewById(R.id.etSpinnerTitle);
        tvTitle.setText(deliveryTypes.get(position).getTitle());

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

    @Override
    public boolean isEmpty() {
        return false;
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
        // Because the observers are notified first, the spinner already has the new count when the
        // position is applied.
        spinner.setSelection(getObjectPos(orderDetail.getDeliveryType()));
    }

    private void loadData() {
        // The request is scoped to the showcase returned by applicationStore.getCityShowcase() at
        // call time, with the fixed arguments 0 and 99 and normal caching.
        dataGetDeliveryTypes.execute(new DisposableObserver<ArrayList<TDeliveryType>>() {
                                         @Override
                                         public void onNext(ArrayList<TDeliveryType> list) {
                                             deliveryTypes = list;
                                             notifyDataSetChanged();
                                             if (iStatus != null)
                                                 iStatus.onLoaded(true);
                                         }

                                         @Override
                                         public void onError(Throwable e) {
                                             deliveryTypes = null;
                                             if (iStatus != null)
                                                 iStatus.onLoaded(false);
                                         }

                                         @Override
                                         public void onComplete() {
                                         }
                                     },
                DataGetDeliveryTypes.Params.forRequest(dataGetDeliveryTypes.applicationStore.getCityShowcase().getId(), 0, 99, APICache.CACHE_NORMAL));
    }

    /**
     * Returns the index of the entry whose id matches the order's delivery type. It returns 0, the
     * first entry, when the order has no type or no id matches: for ids [3, 7], type 7 gives 1 and
     * type 9 gives 0.
     */
    private int getObjectPos(TDeliveryType box) {
        if (box != null) {
            int i = 0;
            for (TDeliveryType item : deliveryTypes) {
                if (item.getId() == box.getId()) {
                    return i;
                }
                i++;
            }
        }
        return 0;
    }
}
