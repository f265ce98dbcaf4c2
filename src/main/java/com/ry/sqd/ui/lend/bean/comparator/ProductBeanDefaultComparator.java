/*
 * Sorts product beans so that higher isDefault values come first, for example 1 before 0.
 */
package com.ry.sqd.ui.lend.bean.comparator;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;

import java.util.Comparator;

public class ProductBeanDefaultComparator implements Comparator<HomeIndexResponseBean.ProductBean> {

    @Override
    public int compare(HomeIndexResponseBean.ProductBean p1, HomeIndexResponseBean.ProductBean p2) {
        // The arguments are swapped (p2 before p1), which turns the natural ascending order into
        // descending order.
        return Integer.compare(p2.getIsDefault(),p1.getIsDefault());
    }
}
