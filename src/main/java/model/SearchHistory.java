package model;

import record.FilterRecord;

/**
 * 搜索历史中的一条筛选记录，交给订单 tab 应用到线索列表。
 */
public class SearchHistory extends FilterRecord {
}
