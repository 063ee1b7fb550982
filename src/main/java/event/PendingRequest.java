package event;

import model.SearchHistory;

/**
 * 随消息事件传给首页的筛选记录，切到订单 tab 后再应用。
 */
public class PendingRequest extends SearchHistory {
}
