/*
 * Sorts product beans by maxAmount from largest to smallest, so 5000 comes before 3000.
 */
package com.ry.sqd.ui.lend.bean.comparator;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;

import java.util.Comparator;

public class ProductBeanMaxAmountComparator implements Comparator<HomeIndexResponseBean.ProductBean> {

    @Override
    public int compare(HomeIndexResponseBean.ProductBean p1, HomeIndexResponseBean.ProductBean p2) {
        // Swapping p2 and p1 makes the order descending, and Long.compare avoids the overflow that
        // subtracting two longs could cause.
        return Long.compare(p2.getMaxAmount(),p1.getMaxAmount());
    }
}
