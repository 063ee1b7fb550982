/*
 * Adds nothing to BoundListAdapterB; the constructor passes the raw item list straight through.
 */
package cn.cynovan.icom.insurance.adapter;

import java.util.List;

/**
 * 我的排名页的排名列表，即 BoundListAdapterB。
 */
public class OrganizationNumberRankAdapter extends BoundListAdapterB {

    public OrganizationNumberRankAdapter(List items) {
        super(items);
    }
}
