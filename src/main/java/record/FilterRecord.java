package record;

/**
 * 一条保存的筛选条件：日期类型（0 昨日 1 当日 2 当周 3 当月）与查询类型（0 个人 1 机构）。
 */
public class FilterRecord {
    /**
     * Both codes are strings, e.g. dateType "2" is this week and queryType "1" is organisation.
     */
    private String dateType;
    private String queryType;

    public String getDateType() {
        return dateType;
    }

    public String getQueryType() {
        return queryType;
    }
}
