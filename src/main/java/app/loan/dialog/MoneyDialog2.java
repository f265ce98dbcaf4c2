/*
 * Shows a centered dialog, 340dp wide, with a formatted amount and one confirm button that calls
 * OnConfirmListener.onConfirm and then dismisses. Builder passes the amount through newInstance
 * into the arguments Bundle, sets the listener and commits the fragment immediately; onCreateView
 * reads the amount back and wires the button, and onStart sizes the window.
 */
package app.loan.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.AddLoanMoreDialogBinding;

import app.util.AppUtils;
import app.util.ClickUtils;
import app.util.NumberFormatter;

/**
 * 再次加款弹框
 */
public class MoneyDialog2 extends DialogFragment {
  private AddLoanMoreDialogBinding binding;

  private OnConfirmListener listener;


  /**
   * Centers the dialog with a fixed width of 340dp.
   */
  private void setupWindow() {
    getDialog().getWindow()
         .setGravity(Gravity.CENTER);

    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x06000000));

    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay()
         .getMetrics(dm);

    // ClickUtils.dp2px converts the fixed 340dp width to pixels; the height stays at the window's
    // current height attribute.
    getDialog().getWindow()
         .setLayout(ClickUtils.dp2px(340), getDialog().getWindow()
                                               .getAttributes().height);
  }


  public static MoneyDialog2 newInstance(long money) {

    MoneyDialog2 fragment = new MoneyDialog2();

    Bundle args = new Bundle();
    // Stored as a long and read back with getLong, so large amounts reach the formatter without
    // narrowing.
    args.putLong("money", money);

    fragment.setArguments(args);

    return fragment;
  }


  @Override
  public void onStart() {
    super.onStart();
    // setupWindow dereferences getDialog(), so it is skipped when the fragment is not shown as a
    // dialog.
    if (getDialog() != null) {
      setupWindow();
    }
  }


  @Override
  public void show(FragmentManager manager, String tag) {
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    // commitAllowingStateLoss avoids an exception when showing after the activity saved its state,
    // at the cost of losing the fragment if that state is restored.
    ft.commitAllowingStateLoss();
  }


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Only applies when no Dialog exists, so a shown dialog keeps the default cancelable setting.
    if (getDialog() == null) {
      setCancelable(false);
    }
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (getDialog() != null) {
      getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    binding = AddLoanMoreDialogBinding.inflate(inflater, container, false);

    // A missing amount argument falls back to 0.
    binding.text.setText(NumberFormatter.formatAmount(getArguments().getLong("money", 0L)));

    binding.btnImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener runs before the activity check, so it is called even when dismissal is
        // skipped.
        if (listener != null) {
          listener.onConfirm();
        }

        if (AppUtils.isActivityDead(getActivity())) {
          return;
        }
        if (getDialog().isShowing()) {
          dismiss();
        }
      }
    });

    return binding.getRoot();
  }


  /**
   * setListener
   *
   * @param listener the listener
   */
  public void setListener(OnConfirmListener listener) {
    // Held only in this field and not in the arguments, so after system recreation the button only
    // dismisses.
    this.listener = listener;
  }


  /**
   * Collects the arguments and shows the dialog.
   */
  public static class Builder {
    private FragmentActivity  activity;
    private long              money;
    private OnConfirmListener listener;


    public Builder(FragmentActivity activity) {
      this.activity = activity;
    }


    public MoneyDialog2 build() {
      // An amount never set through setAmount stays 0.
      MoneyDialog2 fragment = MoneyDialog2.newInstance(money);
      fragment.setListener(listener);
      fragment.show(activity.getSupportFragmentManager(), fragment.getClass()
                                         .getSimpleName());
      return fragment;
    }


    public Builder setAmount(long money) {
      this.money = money;
      return this;
    }


    public Builder setOnConfirmListener(OnConfirmListener listener) {
      this.listener = listener;
      return this;
    }
  }


  /**
   * OnConfirmListener
   */
  public interface OnConfirmListener {

    void onConfirm();
  }
}
