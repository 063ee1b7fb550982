/*
 * Adds nothing to BoundListAdapterE; the constructor passes the item list straight through.
 */
package cn.cynovan.icom.insurance.adapter;

import java.util.List;

/**
 * 我的排名页的排名列表，即 BoundListAdapterE。
 */
public class PersonalRankAdapter extends BoundListAdapterE {

    public PersonalRankAdapter(List items) {
        super(items);
    }
}
