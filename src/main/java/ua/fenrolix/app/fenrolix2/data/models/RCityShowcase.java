/*
 * Holds the selected city showcase for this object, loading it lazily from CacheCoreDB. If no
 * showcase has been cached, a built-in default is used. setCityShowcase updates both the field and
 * the cache, so later instances read the new value.
 */
package ua.fenrolix.app.fenrolix2.data.models;

import android.content.Context;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.core.CacheCoreDB;
import ua.fenrolix.app.fenrolix2.thrift.protocol.GeoData;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcaseInfo;

/**
 * Model class for city showcase
 **/
public class RCityShowcase {
    /**
     * Id given to the fallback showcase that getCityShowcase builds.
     */
    private static int DEFAULT_SHOWCASE_ID = 2;
    private final Context mContext;

    private TCityShowcase cityShowcase;

    public RCityShowcase(Context context) {
        this.mContext = context;
    }

    public TCityShowcase getCityShowcase() {
        if (cityShowcase == null) {
            // Only read from the cache while the field is null; after that the field is returned.
            cityShowcase = (TCityShowcase) CacheCoreDB.getInstance(mContext).getParam("pr_cityshowcase");
        }

        // by default set Odessa - id=2
        if (cityShowcase == null && cityShowcase == null) {
            // The fallback is kept in the field but never written to the cache, so a new
            // RCityShowcase builds it again.
            cityShowcase = new TCityShowcase();
            cityShowcase.setId(DEFAULT_SHOWCASE_ID);
            cityShowcase.info = new TCityShowcaseInfo();
            cityShowcase.info.setTitle(mContext.getResources().getString(R.string.city_odessa));
            cityShowcase.setGeoData(new GeoData().setLatitude("46.490196").setLongitude("30.682306"));
        }
        return cityShowcase;
    }

    public void setCityShowcase(TCityShowcase showcase) {
        // Passing null clears the field and caches null, so the next getCityShowcase falls back to
        // the default.
        this.cityShowcase = showcase;
        CacheCoreDB.getInstance(mContext).setParam("pr_cityshowcase", this.cityShowcase);
    }


}
