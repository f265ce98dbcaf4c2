/*
 * Concrete data binding for a layout with no bound variables. sViewsWithIds maps 23 view ids to
 * slot numbers, and mapBindings fills a 24-entry array from the inflated tree. The private
 * constructor casts each slot to the type the ContentBinding superclass expects and keeps the
 * ConstraintLayout root from slot 0. dirtyFlags only records whether executeBindings has run since
 * the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public class LoanCardBindingImpl extends ContentBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 23 index the bindings array. Slot 0 is reserved for the root, which is why
     * mapBindings is asked for 24 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.loanBg, 1);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.overDueTv, 2);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.orderLay, 3);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.orderTv, 4);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.tvTitle2, 5);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.allMoneyTv, 6);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.paymentTit, 7);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.paymentDay, 8);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.paymentDayTit, 9);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.paymentDayTv, 10);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.goneGroup, 11);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.stagingTip, 12);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.stagingNBtn, 13);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.stagingNBtnTit, 14);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.stagingNBtnTv, 15);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.extensionImg, 16);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.lay, 17);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.straightwayBtn, 18);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.extensionSBtn, 19);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.straightwaySBtn, 20);
        // This id is read from another package's R class, not the app's. Its slot 21 is passed on
        // as a plain View.
        sViewsWithIds.put(com.appsflyer.R.id.bottom, 21);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.detailLay, 22);
        sViewsWithIds.put(com.stanfordtek.pinjamduit.R.id.detailTv, 23);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings runs. All
     * reads and writes are synchronized on this.
     */
    private long dirtyFlags = -1L;

    public LoanCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single flag. requestRebind then schedules a rebind, which ends in
            // executeBindings clearing the flag again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private LoanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Argument order follows the superclass, not slot order. For example, the first view is
        // bindings[6], the allMoneyTv slot, and the second is bindings[21], the bottom slot. Each
        // index must match the slot given to that id in sViewsWithIds.
        super(bindingComponent, root, 0,
                (TextView) bindings[6], (View) bindings[21], (RelativeLayout) bindings[22], (TextView) bindings[23],
                (ImageView) bindings[16], (TextView) bindings[19], (Group) bindings[11],
                (RelativeLayout) bindings[17], (ImageView) bindings[1], (RelativeLayout) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[7], (RelativeLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[5]);
        // Slot 0 holds the root. Its tag is cleared, and setRootTag then stores this binding on
        // the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }
}
