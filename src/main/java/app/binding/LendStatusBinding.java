/*
 * Holds typed references to the lending-status layout: a LinearLayout root holding texts, buttons,
 * countdown texts, a RecyclerView and two ConstraintLayout Groups. Only bind is offered, so the
 * caller must pass the root of a view tree that already exists. bind resolves twenty-five child
 * ids in a fixed order and throws with the name of the first one missing; only after all of them
 * succeed does it call the private constructor. Nothing changes after construction, so one
 * instance stays tied to the one tree it was bound to.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class LendStatusBinding implements ViewBinding {
    /**
     * Must be a LinearLayout: bind casts rootView only after every child lookup succeeds, so a
     * wrong root type surfaces as ClassCastException even though all children were found.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView bankNameBody;

    /**
     * Most fields rename their ids, e.g. btnLayout from R.id.btnLay and customerServiceLayout from
     * R.id.customerServiceLay, while bankNameBody, lendWayRecycler, signGroup, tv1 and
     * upgradeGroup keep the id names.
     */
    @NonNull
    public final ConstraintLayout btnLayout;

    @NonNull
    public final ConstraintLayout customerServiceLayout;

    @NonNull
    public final ImageView leadMoreImage;

    @NonNull
    public final RelativeLayout leadMoreLayout;

    @NonNull
    public final TextView lendSBody;

    @NonNull
    public final TextView lendS;

    @NonNull
    public final RecyclerView lendWayRecycler;

    @NonNull
    public final RelativeLayout orderLayout;

    @NonNull
    public final TextView orderText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView recallUpgradeButton;

    @NonNull
    public final TextView signCountdownText;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references, so toggling this one field can show or hide several views at once.
     */
    @NonNull
    public final Group signGroup;

    @NonNull
    public final RelativeLayout signTimeLayout;

    @NonNull
    public final TextView toBankButton;

    @NonNull
    public final TextView toSignText;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView upgradeButton;

    @NonNull
    public final RelativeLayout upgradeButtonLayout;

    @NonNull
    public final TextView upgradeCountdownText;

    @NonNull
    public final TextView upgradeCouponText;

    /**
     * A second Group, used the same way; which views it covers is not defined in this class.
     */
    @NonNull
    public final Group upgradeGroup;

    @NonNull
    public final RelativeLayout upgradeTimeLayout;

    @NonNull
    public final TextView whatsappText;

    /**
     * Takes twenty-six positional arguments, fourteen of them TextViews and five RelativeLayouts,
     * so the order here and in the bind call must match one to one; swapping signCountdownText and
     * upgradeCountdownText, for example, still compiles but crosses the two fields.
     */
    private LendStatusBinding(@NonNull LinearLayout root, @NonNull TextView bankNameBody,
                @NonNull ConstraintLayout btnLayout, @NonNull ConstraintLayout customerServiceLayout,
                @NonNull ImageView leadMoreImage, @NonNull RelativeLayout leadMoreLayout,
                @NonNull TextView lendSBody, @NonNull TextView lendS, @NonNull RecyclerView lendWayRecycler,
                @NonNull RelativeLayout orderLayout, @NonNull TextView orderText,
                @NonNull TextView phoneText, @NonNull TextView recallUpgradeButton,
                @NonNull TextView signCountdownText, @NonNull Group signGroup,
                @NonNull RelativeLayout signTimeLayout, @NonNull TextView toBankButton,
                @NonNull TextView toSignText, @NonNull TextView tv1, @NonNull TextView upgradeButton,
                @NonNull RelativeLayout upgradeButtonLayout, @NonNull TextView upgradeCountdownText,
                @NonNull TextView upgradeCouponText, @NonNull Group upgradeGroup,
                @NonNull RelativeLayout upgradeTimeLayout, @NonNull TextView whatsappText) {
        this.root = root;
        this.bankNameBody = bankNameBody;
        this.btnLayout = btnLayout;
        this.customerServiceLayout = customerServiceLayout;
        this.leadMoreImage = leadMoreImage;
        this.leadMoreLayout = leadMoreLayout;
        this.lendSBody = lendSBody;
        this.lendS = lendS;
        this.lendWayRecycler = lendWayRecycler;
        this.orderLayout = orderLayout;
        this.orderText = orderText;
        this.phoneText = phoneText;
        this.recallUpgradeButton = recallUpgradeButton;
        this.signCountdownText = signCountdownText;
        this.signGroup = signGroup;
        this.signTimeLayout = signTimeLayout;
        this.toBankButton = toBankButton;
        this.toSignText = toSignText;
        this.tv1 = tv1;
        this.upgradeButton = upgradeButton;
        this.upgradeButtonLayout = upgradeButtonLayout;
        this.upgradeCountdownText = upgradeCountdownText;
        this.upgradeCouponText = upgradeCouponText;
        this.upgradeGroup = upgradeGroup;
        this.upgradeTimeLayout = upgradeTimeLayout;
        this.whatsappText = whatsappText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the rootView given to bind, already cast; no lookup happens here.
        return root;
    }

    @NonNull
    public static LendStatusBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is set before each findChildViewById
        // call, its value after a break identifies the missing view.
        int id;
        // Ids are checked in alphabetical order of their names, and the first absent one in that
        // order is reported: if both orderTv and whatsappTv are missing, the message names
        // orderTv.
        missingId: {
            id = R.id.bankNameBody;
            TextView bankNameBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankNameBody == null) {
                break missingId;
            }

            id = R.id.btnLay;
            ConstraintLayout btnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.customerServiceLay;
            ConstraintLayout customerServiceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (customerServiceLayout == null) {
                break missingId;
            }

            id = R.id.leadMoreImg;
            ImageView leadMoreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leadMoreImage == null) {
                break missingId;
            }

            id = R.id.leadMoreLay;
            RelativeLayout leadMoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (leadMoreLayout == null) {
                break missingId;
            }

            id = R.id.lendSBodyTv;
            TextView lendSBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lendSBody == null) {
                break missingId;
            }

            id = R.id.lendSTv;
            TextView lendS = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lendS == null) {
                break missingId;
            }

            id = R.id.lendWayRecycler;
            RecyclerView lendWayRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (lendWayRecycler == null) {
                break missingId;
            }

            id = R.id.orderLay;
            RelativeLayout orderLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.orderTv;
            TextView orderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderText == null) {
                break missingId;
            }

            id = R.id.phoneTv;
            TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.recallUpgradeBtn;
            TextView recallUpgradeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recallUpgradeButton == null) {
                break missingId;
            }

            id = R.id.signCountdownTv;
            TextView signCountdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signCountdownText == null) {
                break missingId;
            }

            id = R.id.signGroup;
            // The Group is looked up like any child view; finding it confirms only that the Group
            // exists, not that the views it references do.
            Group signGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (signGroup == null) {
                break missingId;
            }

            id = R.id.signTimeLay;
            RelativeLayout signTimeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (signTimeLayout == null) {
                break missingId;
            }

            id = R.id.toBankBtn;
            TextView toBankButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toBankButton == null) {
                break missingId;
            }

            id = R.id.toSign;
            TextView toSignText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toSignText == null) {
                break missingId;
            }

            // The view is matched only among the children of rootView, so views with the tv1 id in
            // other layouts do not affect this lookup.
            id = R.id.tv1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.upgradeBtn;
            TextView upgradeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (upgradeButton == null) {
                break missingId;
            }

            id = R.id.upgradeBtnLay;
            RelativeLayout upgradeButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (upgradeButtonLayout == null) {
                break missingId;
            }

            id = R.id.upgradeCountdownTv;
            TextView upgradeCountdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (upgradeCountdownText == null) {
                break missingId;
            }

            id = R.id.upgradeCoupon;
            TextView upgradeCouponText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (upgradeCouponText == null) {
                break missingId;
            }

            id = R.id.upgradeGroup;
            Group upgradeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (upgradeGroup == null) {
                break missingId;
            }

            id = R.id.upgradeTimeLay;
            RelativeLayout upgradeTimeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (upgradeTimeLayout == null) {
                break missingId;
            }

            id = R.id.whatsappTv;
            TextView whatsappText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (whatsappText == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups found a view; the argument order follows
            // the constructor, so adding a view means adding it at the same position in the
            // fields, the constructor and this call.
            return new LendStatusBinding((LinearLayout) rootView, bankNameBody, btnLayout,
                    customerServiceLayout, leadMoreImage, leadMoreLayout, lendSBody, lendS,
                    lendWayRecycler, orderLayout, orderText, phoneText, recallUpgradeButton,
                    signCountdownText, signGroup, signTimeLayout, toBankButton, toSignText, tv1,
                    upgradeButton, upgradeButtonLayout, upgradeCountdownText, upgradeCouponText,
                    upgradeGroup, upgradeTimeLayout, whatsappText);
        }
        // Builds the message from the resource name of the id still held in id; a missing toSign,
        // for example, puts the full name of R.id.toSign into the text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
