/*
 * A list of AgentPaperNoBean values whose search and remove methods accept any Object but act only
 * on that element type: any other type gets false or -1 without a search.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import java.util.ArrayList;

public final class AgentPaperNoBeanList extends ArrayList<AgentPaperNoBean> {
    public boolean contains(AgentPaperNoBean bean) {
        return super.contains(bean);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(AgentPaperNoBean bean) {
        return super.indexOf(bean);
    }

    public int lastIndexOf(AgentPaperNoBean bean) {
        return super.lastIndexOf(bean);
    }

    /**
     * Goes through removeAt to ArrayList.remove(int), which throws for an index outside 0 to size
     * minus one.
     */
    public final AgentPaperNoBean removeByIndex(int index) {
        return this.removeAt(index);
    }

    public AgentPaperNoBean removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    /**
     * The cast picks the typed overload, which calls ArrayList directly, so this does not recurse.
     * A null argument fails instanceof, so contains(null) is false even if the list holds a null.
     */
    @Override
    public final boolean contains(Object o) {
        return o instanceof AgentPaperNoBean ? this.contains((AgentPaperNoBean) o) : false;
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof AgentPaperNoBean ? this.indexOf((AgentPaperNoBean) o) : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof AgentPaperNoBean ? this.lastIndexOf((AgentPaperNoBean) o) : -1;
    }

    public boolean remove(AgentPaperNoBean bean) {
        return super.remove(bean);
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof AgentPaperNoBean ? this.remove((AgentPaperNoBean) o) : false;
    }
}
