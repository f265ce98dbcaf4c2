package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView intervalDayText;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView lateTipsText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView stateText;

  protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, ImageView imgBg, TextView intervalDayText, TextView itemText,
      TextView lateTipsText, TextView moneyText, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.imgBg = imgBg;
    this.intervalDayText = intervalDayText;
    this.itemText = itemText;
    this.lateTipsText = lateTipsText;
    this.moneyText = moneyText;
    this.stateText = stateText;
  }
}
