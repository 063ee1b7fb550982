/*
 * Immutable event carrying one unread count, fixed at construction and read back through getCount.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 线索保单未读数，由线索列表发出，订单 tab 用来显示角标。
 */
public class ClueUnReadEvent {
    private final long count;

    public ClueUnReadEvent(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
