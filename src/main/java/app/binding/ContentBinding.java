/*
 * Declares, as an abstract data-binding class, the fixed set of views that a concrete subclass
 * must supply: a title and divider, a day block, a rate block, off and close texts, and a footer
 * with its own texts. The protected constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view in a final field. Nothing here looks up views or
 * binds data, so the subclass decides where each view comes from.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RelativeLayout dayLayout;
    @NonNull
    public final TextView dayTitleText;
    @NonNull
    public final ImageView dayImage;
    @NonNull
    public final TextView dayText;
    /**
     * dayGroup is a ConstraintLayout Group, so a visibility change on it applies to every view it
     * references, not to a single view.
     */
    @NonNull
    public final Group dayGroup;
    @NonNull
    public final RelativeLayout rateLayout;
    @NonNull
    public final ImageView rateImage;
    @NonNull
    public final RelativeLayout rateTextLayout;
    @NonNull
    public final TextView goodRateText;
    @NonNull
    public final TextView goodRateTitleText;
    @NonNull
    public final TextView normalRateText;
    @NonNull
    public final TextView normalRateTitleText;
    @NonNull
    public final TextView offText;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView footerTitleText;
    @NonNull
    public final TextView footerRateText;
    @NonNull
    public final TextView footerDayText;
    @NonNull
    public final TextView footerDayTitleText;
    @NonNull
    public final TextView footerNoteText;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * views are stored as given, without checks, so a subclass must pass non-null views to honour
     * the NonNull annotations.
     */
    protected ContentBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView titleText, View dividerView, RelativeLayout dayLayout, TextView dayTitleText, ImageView dayImage, TextView dayText, Group dayGroup, RelativeLayout rateLayout, ImageView rateImage, RelativeLayout rateTextLayout, TextView goodRateText, TextView goodRateTitleText, TextView normalRateText, TextView normalRateTitleText, TextView offText, TextView closeText, RelativeLayout footerLayout, TextView footerText, TextView footerTitleText, TextView footerRateText, TextView footerDayText, TextView footerDayTitleText, TextView footerNoteText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.dayLayout = dayLayout;
        this.dayTitleText = dayTitleText;
        this.dayImage = dayImage;
        this.dayText = dayText;
        this.dayGroup = dayGroup;
        this.rateLayout = rateLayout;
        this.rateImage = rateImage;
        this.rateTextLayout = rateTextLayout;
        this.goodRateText = goodRateText;
        this.goodRateTitleText = goodRateTitleText;
        this.normalRateText = normalRateText;
        this.normalRateTitleText = normalRateTitleText;
        this.offText = offText;
        this.closeText = closeText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerTitleText = footerTitleText;
        this.footerRateText = footerRateText;
        this.footerDayText = footerDayText;
        this.footerDayTitleText = footerDayTitleText;
        this.footerNoteText = footerNoteText;
    }
}
