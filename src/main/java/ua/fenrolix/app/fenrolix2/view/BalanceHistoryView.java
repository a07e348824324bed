/*
 * Screen contract for balance history: it receives pages of history entries with a clear flag,
 * opens a product, and gets one entry fetched for rating.
 */
package ua.fenrolix.app.fenrolix2.view;

import android.view.View;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TBalanceHistory;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public interface BalanceHistoryView extends LoadDataView {

    void renderList(ArrayList<TBalanceHistory> list, boolean clear);

    void viewProduct(View view, TProduct item);
    void balanceForRateDone(TBalanceHistory item);
}
