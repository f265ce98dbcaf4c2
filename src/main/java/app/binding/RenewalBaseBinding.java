/*
 * Abstract data-binding base that exposes ten views: eight TextViews, a RecyclerView with a
 * RelativeLayout, and a MediumTextView. A subclass locates the views and passes them to the
 * protected constructor. That constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then stores each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ry.sqd.widget.MediumTextView;

public abstract class RenewalBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelRenewalBtn;

  @NonNull
  public final TextView renewalIdTv;

  @NonNull
  public final RecyclerView renewalRecycler;

  @NonNull
  public final RelativeLayout renewalRecyclerLay;

  @NonNull
  public final TextView renewalTimeTv;

  @NonNull
  public final TextView renewalTips;

  @NonNull
  public final TextView renewalTipsTv;

  @NonNull
  public final TextView toRenewalBtn;

  @NonNull
  public final TextView tv;

  @NonNull
  public final MediumTextView tv1;

  protected RenewalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelRenewalBtn, TextView renewalIdTv, RecyclerView renewalRecycler,
      RelativeLayout renewalRecyclerLay, TextView renewalTimeTv, TextView renewalTips,
      TextView renewalTipsTv, TextView toRenewalBtn, TextView tv, MediumTextView tv1) {
    // The superclass is constructed first; the fields are then assigned once in parameter order
    // and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRenewalBtn = cancelRenewalBtn;
    this.renewalIdTv = renewalIdTv;
    this.renewalRecycler = renewalRecycler;
    this.renewalRecyclerLay = renewalRecyclerLay;
    this.renewalTimeTv = renewalTimeTv;
    this.renewalTips = renewalTips;
    this.renewalTipsTv = renewalTipsTv;
    this.toRenewalBtn = toRenewalBtn;
    this.tv = tv;
    this.tv1 = tv1;
  }
}
