/*
 * Screen contract that receives the list of additional-info entries shown as the scanner's FAQ.
 */
package ua.fenrolix.app.fenrolix2.view;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TAdditionalInfo;

public interface BarScannerFAQView extends LoadDataView {

    void showFAQ(ArrayList<TAdditionalInfo> list);

}
