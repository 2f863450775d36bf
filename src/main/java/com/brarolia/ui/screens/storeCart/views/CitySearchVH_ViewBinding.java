/*
 * Assigns the city and region TextViews of an inflated row to CitySearchVH's fields once the base
 * binding has run, and clears both in unbind before the base class clears its own.
 */
package com.brarolia.ui.screens.storeCart.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class CitySearchVH_ViewBinding extends BasePostViewHolder_ViewBinding
{
    private CitySearchVH target;

    @UiThread
    public CitySearchVH_ViewBinding( CitySearchVH target, View source )
    {
        super( target, source );

        this.target = target;

        // Each lookup fails if the id is absent or the view is not a TextView.
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class );
        target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class );
    }

    @Override
    public void unbind()
    {
        CitySearchVH target = this.target;
        // A second unbind throws, since target is already null.
        if ( target == null ) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.city = null;
        target.region = null;

        super.unbind();
    }
}
