/*
 * Shows a top-anchored, full-width sheet that lists the user's loans in a three-column grid and
 * lets the user pick one. setLoans copies the beans into the adapter and chooses the selected loan
 * by id, falling back to the first loan's id. Binding each cell then recomputes selectedIndex from
 * that id, and a tap changes both the index and the id before a full rebind. Confirm hands
 * selectedIndex to the OnLoanSelectListener and closes the dialog. The adapter exists from
 * construction, so setLoans may be called before the dialog is shown.
 */
package app.loan.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.ConstraintBaseBinding;
import app.binding.LendMoreBinding;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import ui.adapter.HeaderFooterAdapter;
import app.util.DateUtils;
import app.util.StringUtils;

public class LendMoreDialog extends DialogFragment {

    public static String TAG = "LendMoreDialog";

    private LendMoreBinding binding;
    private int selectedIndex;
    private OnLoanSelectListener loanSelectListener;

    /**
     * Runs from onStart, once the dialog's window exists. The width is the screen width in pixels,
     * the height is reused from the current window attributes, and the transparent background lets
     * the layout's own drawables show at the edges.
     */
    private void setupWindow() {
        getDialog().setCancelable(true);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnimTop;
        getDialog().getWindow().setGravity(Gravity.TOP);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * Keeps selectedIndex and selectedId in step. notifyDataSetChanged rebinds every cell, so
     * onBindItem shows the marker group only on the newly tapped loan.
     */
    private void onItemClick(View view, int index) {
        selectedIndex = index;
        selectedId = loans.get(selectedIndex).getId();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            setupWindow();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view,bundle);
        try {
            // The count is read once here, so a later setLoans call refreshes the grid but not
            // this text.
            binding.loanCountTv.setText(getString(R.string.loan_count,String.valueOf(loans.size())));
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((view1, position) -> onItemClick(view1, position));
            binding.closeBtn.setOnClickListener(this::onCloseClick);
            binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm reports the index last set by a tap or by binding the cell whose id
                    // matches selectedId; the field is 0 until either happens.
                    if (loanSelectListener != null) {
                        loanSelectListener.onLoanSelected(selectedIndex);
                    }
                    dismiss();
                }
            });

        } catch (NullPointerException e) {
            // A NullPointerException anywhere in the block above is only printed, and any wiring
            // after the failing line is skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // With no dialog, as when the fragment is embedded rather than shown as a dialog, it is
        // made non-cancelable.
        if (getDialog() == null) {
            setCancelable(false);
        }
    }

    private String selectedId;


    private List<HomeIndexResponseBean.ItemBean.MyLoansBean> loans = new ArrayList<>();

    /**
     * The incoming list is copied into loans, so later changes to the caller's list do not reach
     * the adapter. With an empty id, the first loan's id becomes the selection: loans with ids A
     * and B and an empty id select A. An empty list leaves selectedId as given.
     */
    public void setLoans(List<HomeIndexResponseBean.ItemBean.MyLoansBean> loans, String id) {
        this.selectedId = id;
        this.loans.clear();
        this.loans.addAll(loans);
        if (StringUtils.isEmpty(selectedId) && !this.loans.isEmpty()) {
            this.selectedId = this.loans.get(0).getId();
        }
        adapter.clearItems();
        adapter.addItems(this.loans);
    }

    private LoanAdapter adapter = new LoanAdapter();

    class LoanAdapter extends HeaderFooterAdapter<ConstraintBaseBinding, HomeIndexResponseBean.ItemBean.MyLoansBean> {

        @Override
        public int getLayoutId() {
            return R.layout.item_lend_more;
        }

        @Override
        public void onBindItem(ConstraintBaseBinding b, int i) {
            // Cells are numbered from one, so position 0 reads "Pinjaman ke 1" on two lines.
            b.textView.setText("Pinjaman\n" + "ke " + (i + 1));
            // Statuses -11 and -20 get the s_lend_l background and their own text colour; every
            // other status is styled by how near its repayment time is.
            if (item.getStatus() == -11 || item.getStatus() == -20) {
                b.constraintRoot.setBackgroundResource(R.drawable.s_lend_l);
                b.textView.setTextColor(Color.parseColor("#FFE92A2A"));
            } else {
                HomeIndexResponseBean.ItemBean.MyLoansBean.RepaymentInfoBean repayInfo =
                        item.getRepaymentInfo();
                long diffDay = DateUtils.daysBetween(
                        new Date(System.currentTimeMillis()),
                        new Date(repayInfo.getRepaymentTime()));
                // A repayment time 7 or fewer days away by DateUtils.daysBetween, including zero
                // or negative counts, gets the s_lend_w style; anything further away gets
                // s_lend_n.
                if (diffDay <= 7) {
                    b.constraintRoot.setBackgroundResource(R.drawable.s_lend_w);
                    b.textView.setTextColor(Color.parseColor("#FF1070F2"));
                } else {
                    b.constraintRoot.setBackgroundResource(R.drawable.s_lend_n);
                    b.textView.setTextColor(Color.parseColor("#FF2A2B32"));
                }
            }
            // Binding also records the selected position, so selectedIndex follows selectedId
            // after setLoans without any tap.
            if (item.getId().equals(selectedId)) {
                selectedIndex = i;
                b.group.setVisibility(View.VISIBLE);
            } else {
                b.group.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = LendMoreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setOnSelectListener(OnLoanSelectListener loanSelectListener) {
        this.loanSelectListener = loanSelectListener;
    }

    public interface OnLoanSelectListener {

        void onLoanSelected(int position);
    }

}
