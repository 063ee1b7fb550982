/*
 * Adds nothing to BoundListAdapterD; the constructor passes the item list straight through.
 */
package cn.cynovan.icom.insurance.adapter;

import java.util.List;

/**
 * 我的排名页的排名列表，即 BoundListAdapterD。
 */
public class ProductRankAdapter extends BoundListAdapterD {

    public ProductRankAdapter(List items) {
        super(items);
    }
}
