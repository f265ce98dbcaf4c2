/*
 * Resolves the six views of a product row into the ProductAdapter holder's fields when the
 * holder's constructor calls ButterKnife.bind, and nulls them in unbind so the holder no longer
 * references them.
 */
package com.ry.sqd.ui.lend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stanfordtek.pinjamduit.R;

public class ProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ProductAdapter.MyViewHolder target;

    @UiThread
    public ProductAdapter$MyViewHolder_ViewBinding(ProductAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from item_product or has another view type, so
        // the layout must contain all six.
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.bodyTv = Utils.findRequiredViewAsType(source, R.id.bodyTv, "field 'bodyTv'", TextView.class);
        target.chooseImg = Utils.findRequiredViewAsType(source, R.id.chooseImg, "field 'chooseImg'", ImageView.class);
        target.offTv = Utils.findRequiredViewAsType(source, R.id.offTv, "field 'offTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductAdapter.MyViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so unbinding happens once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind fail rather than touch the holder.
            this.target = null;
            target.bg = null;
            target.productImg = null;
            target.titleTv = null;
            target.bodyTv = null;
            target.chooseImg = null;
            target.offTv = null;
        }
    }
}
