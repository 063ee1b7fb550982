/*
 * Adds nothing to BoundListAdapter; the constructor passes the item list straight through.
 */
package cn.cynovan.icom.insurance.adapter;

import java.util.List;

/**
 * 我的排名页的排名列表，即 BoundListAdapter。
 */
public class ComplexRankAdapter extends BoundListAdapter {

    public ComplexRankAdapter(List items) {
        super(items);
    }
}
