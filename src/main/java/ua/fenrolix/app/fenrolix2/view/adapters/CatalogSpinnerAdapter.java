/*
 * Feeds a Spinner with catalogs fetched asynchronously through GetShopCatalogList. A caller first
 * stores the catalog id to highlight with setSelected, then calls reloadData. When the list
 * arrives it replaces the current one, the spinner's registered observers are notified, and the
 * spinner moves to the row whose id matches the stored id. Until a list arrives, or after a failed
 * load, getCount reports zero.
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
import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;

public class CatalogSpinnerAdapter implements SpinnerAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private final Context mContext;
    private GetShopCatalogList getShopCatalogList;
    private Spinner spinner;
    /**
     * Id of the catalog to select after each load; it is set only through setSelected and defaults
     * to 0. It is separate from the catalogId passed to reloadData, which is only a request
     * argument.
     */
    private int catalogId;

    /**
     * Null before the first successful load and after an error; every row accessor except getCount
     * dereferences it.
     */
    private ArrayList<TCatalog> mCatalogList;

    public CatalogSpinnerAdapter(Context context, Spinner spinner,GetShopCatalogList getShopCatalogList) {
        mContext = context;
        this.spinner = spinner;
        this.getShopCatalogList = getShopCatalogList;
    }


    /**
     * Inflates a new row on every call instead of reusing convertView, and shows the catalog title
     * from getInfo().
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater vi;
        vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.spinner_decription_row_view, parent, false);
        TextView tvTitle = (TextView) v.findViewById(R.id.etSpinnerRowTitle);
        tvTitle.setText(mCatalogList.get(position).getInfo().getTitle());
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
        return mCatalogList == null ? 0 : mCatalogList.size();
    }

    @Override
    public TCatalog getItem(int position) {
        return mCatalogList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mCatalogList.get(position).getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles convertView when one is given, so only the title text is rewritten for the
        // collapsed spinner display.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.spinner_decription_row_view, null);
        }


        TextView tvTitle = (TextView) convertView.findViewById(R.id.etSpinnerRowTitle);
        tvTitle.setText(mCatalogList.get(position).getInfo().getTitle());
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
        // Runs after the observers so the spinner has been told of the new list before the
        // selection is applied; the position comes from the id stored by setSelected.
        spinner.setSelection(getObjectPosById(catalogId));
    }

    public void reloadData(int showcaseId, int catalogId) {
        loadData(showcaseId, catalogId);
    }

    /**
     * Each call starts a new request; the fixed arguments 0 and 99 and the normal cache mode are
     * passed unchanged to GetShopCatalogList.Params.forRequest.
     */
    private void loadData(int showcaseId, int catalogId){
        getShopCatalogList.execute(new DisposableObserver<ArrayList<TCatalog>>() {
                                       @Override
                                       public void onNext(ArrayList<TCatalog> list) {
                                           mCatalogList = list;
                                           notifyDataSetChanged();
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           // Dropping the list makes getCount report 0. Observers
                                           // are notified so the spinner sees the new count.
                                           mCatalogList = null;
                                           mDataSetObservable.notifyChanged();
                                       }

                                       @Override
                                       public void onComplete() {
                                       }
                                   },
                GetShopCatalogList.Params.forRequest(showcaseId, catalogId, 0, 99, APICache.CACHE_NORMAL));
    }


    private int getObjectPos(TCatalog catalog) {
        int i = -1;
        for (TCatalog item : mCatalogList) {
            i++;
            if (item.getId() == catalog.getId()) {
                return i;
            }
        }
        return i;
    }

    /**
     * Linear search by id: for ids [5, 8, 12], id 8 gives 1 and id 7 gives
     * Spinner.INVALID_POSITION (-1).
     */
    private int getObjectPosById(int id) {
        int i = -1;
        for (TCatalog item : mCatalogList) {
            i++;
            if (item.getId() == id) {
                return i;
            }
        }
        return Spinner.INVALID_POSITION;
    }

    /**
     * Only records the id; the spinner moves to it on the next notifyDataSetChanged, so call this
     * before reloadData for the selection to apply to the upcoming load.
     */
    public void setSelected(int catalogId) {
        this.catalogId = catalogId;
    }
}
