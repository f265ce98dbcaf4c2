/*
 * Holds typed references to every view of a screen laid out under a ConstraintLayout root,
 * including a nested LendStatusBinding for one included block. Instances come only from bind,
 * given a root the caller has already inflated. bind walks 36 ids in a fixed order, with each
 * lookup nested inside the success of the one before. It calls the private constructor only after
 * all of them resolve. On the first miss it throws with that id's resource name, so the message
 * always names the earliest absent view in that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stanfordtek.pinjamduit.R;

public final class LoanDetailBinding2 implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.bar, the first id bind checks. If no such view exists, the exception names
     * bar and no other lookup runs.
     */
    @NonNull
    public final ProgressBar bar;

    /**
     * From R.id.bodyLay. It is typed as a RelativeLayout, so the view under that id must be one or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout bodyLayout;

    /**
     * From R.id.bodyTv; the third lookup, done only after bar and bodyLay were found.
     */
    @NonNull
    public final TextView bodyText;

    /**
     * From R.id.btnLay, typed as ConstraintLayout. The same id is bound as a RelativeLayout in
     * DialogStatementBinding, which works only because each binding reads its own layout.
     */
    @NonNull
    public final ConstraintLayout btnLayout;

    /**
     * From R.id.dayTip; it is the fifth id in the lookup order.
     */
    @NonNull
    public final TextView dayTip;

    /**
     * RecyclerView from R.id.lendWayRecycler. bind only finds it, so setting an adapter and layout
     * manager is left to callers.
     */
    @NonNull
    public final RecyclerView lendWayRecycler;

    /**
     * A nested binding rather than a view. LendStatusBinding.bind builds it from the view under
     * R.id.ll_status_content, and that block's children are reached through this object.
     */
    @NonNull
    public final LendStatusBinding statusContent;

    /**
     * From R.id.lowerBtn; it is the first lookup after the nested binding is built.
     */
    @NonNull
    public final TextView lowerBtn;

    /**
     * From R.id.lowerKeepBtn, a TextView.
     */
    @NonNull
    public final TextView lowerKeepBtn;

    /**
     * From R.id.lowerKeepTimeLay; the field spells out Layout where the id shortens it to Lay.
     */
    @NonNull
    public final RelativeLayout lowerKeepTimeLayout;

    /**
     * From R.id.lowerKeepTimeTv; the field uses Text where the id uses Tv.
     */
    @NonNull
    public final TextView lowerKeepTimeText;

    /**
     * From R.id.lowerLay, typed as LinearLayout, unlike the RelativeLayout fields around it.
     */
    @NonNull
    public final LinearLayout lowerLayout;

    /**
     * From R.id.lowerMoreImg, an ImageView.
     */
    @NonNull
    public final ImageView lowerMoreImage;

    /**
     * From R.id.lowerMoreLay, a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout lowerMoreLayout;

    /**
     * Bound from R.id.ltv1. The field name does not follow the id, so layouts must be searched for
     * ltv1, not primaryText.
     */
    @NonNull
    public final TextView primaryText;

    /**
     * From R.id.needBodyTip; the fields from here to needTitle share the need prefix with their
     * ids.
     */
    @NonNull
    public final TextView needBodyTip;

    /**
     * From R.id.needBtn, a TextView.
     */
    @NonNull
    public final TextView needBtn;

    /**
     * From R.id.needDel, a TextView.
     */
    @NonNull
    public final TextView needDel;

    /**
     * From R.id.needFeed, a TextView.
     */
    @NonNull
    public final TextView needFeed;

    /**
     * ConstraintLayout Group from R.id.needGroup. Its visibility is applied to each view it
     * references, so toggling it shows or hides those views together.
     */
    @NonNull
    public final Group needGroup;

    /**
     * From R.id.needImg, an ImageView.
     */
    @NonNull
    public final ImageView needImg;

    /**
     * From R.id.needTitle; it is the last of the need ids.
     */
    @NonNull
    public final TextView needTitle;

    /**
     * From R.id.noNeedDel; the noNeed fields mirror the need ones but are looked up separately
     * after them.
     */
    @NonNull
    public final TextView noNeedDel;

    /**
     * From R.id.noNeedFeed, a TextView.
     */
    @NonNull
    public final TextView noNeedFeed;

    /**
     * Group from R.id.noNeedGroup. Like needGroup, its visibility carries over to the views it
     * references.
     */
    @NonNull
    public final Group noNeedGroup;

    /**
     * From R.id.noNeedImg, an ImageView.
     */
    @NonNull
    public final ImageView noNeedImg;

    /**
     * Group from R.id.steepGroup, looked up before steepTv.
     */
    @NonNull
    public final Group steepGroup;

    /**
     * From R.id.steepTv, a TextView.
     */
    @NonNull
    public final TextView steepTv;

    /**
     * From R.id.successImg, an ImageView.
     */
    @NonNull
    public final ImageView successImg;

    /**
     * From R.id.surplusTitle. It is a separate view from tvSurplusTitle, which comes from
     * tv_surplus_title.
     */
    @NonNull
    public final TextView surplusTitle;

    /**
     * From R.id.titleTv; here the field keeps the id's exact name.
     */
    @NonNull
    public final TextView titleTv;

    /**
     * From R.id.tv1, which is a different id from ltv1 behind primaryText.
     */
    @NonNull
    public final TextView tv1;

    /**
     * From R.id.tv_surplus; snake_case ids map to camelCase fields from here on.
     */
    @NonNull
    public final TextView tvSurplus;

    /**
     * From R.id.tv_surplus_day, a TextView.
     */
    @NonNull
    public final TextView tvSurplusDay;

    /**
     * From R.id.tv_surplus_title, a TextView.
     */
    @NonNull
    public final TextView tvSurplusTitle;

    /**
     * From R.id.tv_surplus_txt, the last id bind checks. If only this view is absent, the message
     * names tv_surplus_txt.
     */
    @NonNull
    public final TextView tvSurplusTxt;

    private LoanDetailBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar bar,
            @NonNull RelativeLayout bodyLayout,
            @NonNull TextView bodyText,
            @NonNull ConstraintLayout btnLayout,
            @NonNull TextView dayTip,
            @NonNull RecyclerView lendWayRecycler,
            @NonNull LendStatusBinding statusContent,
            @NonNull TextView lowerBtn,
            @NonNull TextView lowerKeepBtn,
            @NonNull RelativeLayout lowerKeepTimeLayout,
            @NonNull TextView lowerKeepTimeText,
            @NonNull LinearLayout lowerLayout,
            @NonNull ImageView lowerMoreImage,
            @NonNull RelativeLayout lowerMoreLayout,
            @NonNull TextView primaryText,
            @NonNull TextView needBodyTip,
            @NonNull TextView needBtn,
            @NonNull TextView needDel,
            @NonNull TextView needFeed,
            @NonNull Group needGroup,
            @NonNull ImageView needImg,
            @NonNull TextView needTitle,
            @NonNull TextView noNeedDel,
            @NonNull TextView noNeedFeed,
            @NonNull Group noNeedGroup,
            @NonNull ImageView noNeedImg,
            @NonNull Group steepGroup,
            @NonNull TextView steepTv,
            @NonNull ImageView successImg,
            @NonNull TextView surplusTitle,
            @NonNull TextView titleTv,
            @NonNull TextView tv1,
            @NonNull TextView tvSurplus,
            @NonNull TextView tvSurplusDay,
            @NonNull TextView tvSurplusTitle,
            @NonNull TextView tvSurplusTxt
    ) {
        this.rootView = rootView;
        this.bar = bar;
        this.bodyLayout = bodyLayout;
        this.bodyText = bodyText;
        this.btnLayout = btnLayout;
        this.dayTip = dayTip;
        this.lendWayRecycler = lendWayRecycler;
        this.statusContent = statusContent;
        this.lowerBtn = lowerBtn;
        this.lowerKeepBtn = lowerKeepBtn;
        this.lowerKeepTimeLayout = lowerKeepTimeLayout;
        this.lowerKeepTimeText = lowerKeepTimeText;
        this.lowerLayout = lowerLayout;
        this.lowerMoreImage = lowerMoreImage;
        this.lowerMoreLayout = lowerMoreLayout;
        this.primaryText = primaryText;
        this.needBodyTip = needBodyTip;
        this.needBtn = needBtn;
        this.needDel = needDel;
        this.needFeed = needFeed;
        this.needGroup = needGroup;
        this.needImg = needImg;
        this.needTitle = needTitle;
        this.noNeedDel = noNeedDel;
        this.noNeedFeed = noNeedFeed;
        this.noNeedGroup = noNeedGroup;
        this.noNeedImg = noNeedImg;
        this.steepGroup = steepGroup;
        this.steepTv = steepTv;
        this.successImg = successImg;
        this.surplusTitle = surplusTitle;
        this.titleTv = titleTv;
        this.tv1 = tv1;
        this.tvSurplus = tvSurplus;
        this.tvSurplusDay = tvSurplusDay;
        this.tvSurplusTitle = tvSurplusTitle;
        this.tvSurplusTxt = tvSurplusTxt;
    }

    /**
     * Returns the root as ConstraintLayout, narrowing the View return type of ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup reassigns id before calling findChildViewById, and each success opens the next
     * level. Any null falls through all closing braces to the throw, with id still naming the view
     * that failed. For example, if the first 15 ids resolve but needBodyTip does not, id equals
     * R.id.needBodyTip and the message carries its resource name.
     */
    @NonNull
    public static LoanDetailBinding2 bind(@NonNull View rootView) {
        int id;
        id = R.id.bar;
        ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
        if (bar != null) {
            id = R.id.bodyLay;
            RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout != null) {
                id = R.id.bodyTv;
                TextView bodyText = ViewBindings.findChildViewById(rootView, id);
                if (bodyText != null) {
                    id = R.id.btnLay;
                    // findChildViewById is generic, so the assignment casts to ConstraintLayout. A
                    // view of another class under btnLay raises ClassCastException rather than the
                    // missing-view exception.
                    ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
                    if (btnLayout != null) {
                        id = R.id.dayTip;
                        TextView dayTip = ViewBindings.findChildViewById(rootView, id);
                        if (dayTip != null) {
                            id = R.id.lendWayRecycler;
                            RecyclerView lendWayRecycler = ViewBindings.findChildViewById(rootView, id);
                            if (lendWayRecycler != null) {
                                id = R.id.ll_status_content;
                                // Kept as a plain View, since only LendStatusBinding.bind needs
                                // it.
                                View statusContent = ViewBindings.findChildViewById(rootView, id);
                                if (statusContent != null) {
                                    // The nested bind runs before the remaining lookups, so
                                    // anything it throws leaves this method before lowerBtn is
                                    // checked, and the outer missing-view message is never built.
                                    LendStatusBinding statusContentBinding = LendStatusBinding.bind(statusContent);
                                    id = R.id.lowerBtn;
                                    TextView lowerBtn = ViewBindings.findChildViewById(rootView, id);
                                    if (lowerBtn != null) {
                                        id = R.id.lowerKeepBtn;
                                        TextView lowerKeepBtn = ViewBindings.findChildViewById(rootView, id);
                                        if (lowerKeepBtn != null) {
                                            id = R.id.lowerKeepTimeLay;
                                            RelativeLayout lowerKeepTimeLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (lowerKeepTimeLayout != null) {
                                                id = R.id.lowerKeepTimeTv;
                                                TextView lowerKeepTimeText = ViewBindings.findChildViewById(rootView, id);
                                                if (lowerKeepTimeText != null) {
                                                    id = R.id.lowerLay;
                                                    LinearLayout lowerLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (lowerLayout != null) {
                                                        id = R.id.lowerMoreImg;
                                                        ImageView lowerMoreImage = ViewBindings.findChildViewById(rootView, id);
                                                        if (lowerMoreImage != null) {
                                                            id = R.id.lowerMoreLay;
                                                            RelativeLayout lowerMoreLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (lowerMoreLayout != null) {
                                                                // ltv1 feeds the field named primaryText; this is
                                                                // the one lookup whose variable shares no part of
                                                                // its id.
                                                                id = R.id.ltv1;
                                                                TextView primaryText = ViewBindings.findChildViewById(rootView, id);
                                                                if (primaryText != null) {
                                                                    id = R.id.needBodyTip;
                                                                    TextView needBodyTip = ViewBindings.findChildViewById(rootView, id);
                                                                    if (needBodyTip != null) {
                                                                        id = R.id.needBtn;
                                                                        TextView needBtn = ViewBindings.findChildViewById(rootView, id);
                                                                        if (needBtn != null) {
                                                                            id = R.id.needDel;
                                                                            TextView needDel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (needDel != null) {
                                                                                id = R.id.needFeed;
                                                                                TextView needFeed = ViewBindings.findChildViewById(rootView, id);
                                                                                if (needFeed != null) {
                                                                                    id = R.id.needGroup;
                                                                                    // A Group is found by id like any other child, so a
                                                                                    // missing Group stops bind the same way a missing
                                                                                    // TextView does.
                                                                                    Group needGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (needGroup != null) {
                                                                                        id = R.id.needImg;
                                                                                        ImageView needImg = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (needImg != null) {
                                                                                            id = R.id.needTitle;
                                                                                            TextView needTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (needTitle != null) {
                                                                                                id = R.id.noNeedDel;
                                                                                                TextView noNeedDel = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (noNeedDel != null) {
                                                                                                    id = R.id.noNeedFeed;
                                                                                                    TextView noNeedFeed = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (noNeedFeed != null) {
                                                                                                        id = R.id.noNeedGroup;
                                                                                                        Group noNeedGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (noNeedGroup != null) {
                                                                                                            id = R.id.noNeedImg;
                                                                                                            ImageView noNeedImg = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (noNeedImg != null) {
                                                                                                                id = R.id.steepGroup;
                                                                                                                Group steepGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (steepGroup != null) {
                                                                                                                    id = R.id.steepTv;
                                                                                                                    TextView steepTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (steepTv != null) {
                                                                                                                        id = R.id.successImg;
                                                                                                                        ImageView successImg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (successImg != null) {
                                                                                                                            id = R.id.surplusTitle;
                                                                                                                            TextView surplusTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (surplusTitle != null) {
                                                                                                                                id = R.id.titleTv;
                                                                                                                                TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (titleTv != null) {
                                                                                                                                    id = R.id.tv1;
                                                                                                                                    TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tv1 != null) {
                                                                                                                                        // From here the ids switch to snake_case, while the
                                                                                                                                        // variables use camelCase; for example,
                                                                                                                                        // tv_surplus_day becomes tvSurplusDay.
                                                                                                                                        id = R.id.tv_surplus;
                                                                                                                                        TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvSurplus != null) {
                                                                                                                                            id = R.id.tv_surplus_day;
                                                                                                                                            TextView tvSurplusDay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvSurplusDay != null) {
                                                                                                                                                id = R.id.tv_surplus_title;
                                                                                                                                                TextView tvSurplusTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvSurplusTitle != null) {
                                                                                                                                                    id = R.id.tv_surplus_txt;
                                                                                                                                                    TextView tvSurplusTxt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvSurplusTxt != null) {
                                                                                                                                                        // Reached only when all 36 lookups succeeded. The
                                                                                                                                                        // root cast throws ClassCastException if the bound
                                                                                                                                                        // layout's top view is not a ConstraintLayout.
                                                                                                                                                        return new LoanDetailBinding2((ConstraintLayout) rootView, bar, bodyLayout,
                                                                                                                                                                bodyText, btnLayout, dayTip, lendWayRecycler, statusContentBinding, lowerBtn,
                                                                                                                                                                lowerKeepBtn, lowerKeepTimeLayout, lowerKeepTimeText, lowerLayout,
                                                                                                                                                                lowerMoreImage, lowerMoreLayout, primaryText, needBodyTip, needBtn,
                                                                                                                                                                needDel, needFeed, needGroup, needImg, needTitle, noNeedDel,
                                                                                                                                                                noNeedFeed, noNeedGroup, noNeedImg, steepGroup, steepTv, successImg,
                                                                                                                                                                surplusTitle, titleTv, tv1, tvSurplus, tvSurplusDay, tvSurplusTitle,
                                                                                                                                                                tvSurplusTxt);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. id is
        // always the last one tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
