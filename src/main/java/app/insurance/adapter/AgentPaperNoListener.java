/*
 * Callback through which a selected AgentPaperNoBean is handed to a listener.
 */
package app.insurance.adapter;

import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBean;

public interface AgentPaperNoListener {
    public void onSelect(AgentPaperNoBean item);
}
