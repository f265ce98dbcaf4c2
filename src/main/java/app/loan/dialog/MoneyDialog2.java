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
    Q3().getWindow()
         .setGravity(Gravity.CENTER);

    Q3().getWindow().setBackgroundDrawable(new ColorDrawable(0x06000000));

    DisplayMetrics dm = new DisplayMetrics();
    e0().getWindowManager().getDefaultDisplay()
         .getMetrics(dm);

    Q3().getWindow()
         .setLayout(ClickUtils.dp2px(340), Q3().getWindow()
                                               .getAttributes().height);
  }


  public static MoneyDialog2 newInstance(long money) {

    MoneyDialog2 fragment = new MoneyDialog2();

    Bundle args = new Bundle();
    args.putLong("money", money);

    fragment.v3(args);

    return fragment;
  }


  @Override
  public void K2() {
    super.K2();
    if (Q3() != null) {
      setupWindow();
    }
  }


  @Override
  public void a4(FragmentManager manager, String tag) {
    FragmentTransaction ft = manager.o();
    ft.e(this, tag);
    ft.i();
  }


  @Override
  public void h2(Bundle savedInstanceState) {
    super.h2(savedInstanceState);
    if (Q3() == null) {
      X3(false);
    }
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (Q3() != null) {
      Q3().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    binding = AddLoanMoreDialogBinding.inflate(inflater, container, false);

    binding.text.setText(NumberFormatter.formatAmount(t0().getLong("money", 0L)));

    binding.btnImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onConfirm();
        }

        if (AppUtils.isActivityDead(e0())) {
          return;
        }
        if (Q3().isShowing()) {
          O3();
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
      MoneyDialog2 fragment = MoneyDialog2.newInstance(money);
      fragment.setListener(listener);
      fragment.a4(activity.O1(), fragment.getClass()
                                         .getSimpleName());
      return fragment;
    }


    public Builder setMoney(long money) {
      this.money = money;
      return this;
    }


    public Builder setListener(OnConfirmListener listener) {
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
