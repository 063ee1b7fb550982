/*
 * Adds nothing to BoundListAdapterC; the constructor passes the raw item list straight through.
 */
package cn.cynovan.icom.insurance.adapter;

import java.util.List;

/**
 * 我的排名页的排名列表，即 BoundListAdapterC。
 */
public class OrganizationPremiumRankAdapter extends BoundListAdapterC {

    public OrganizationPremiumRankAdapter(List items) {
        super(items);
    }
}
