package share;

import event.PendingRequest;

/**
 * 切换首页 tab 的事件负载：主 tab 与子 tab 的序号。首页收到后按 PendingRequest 处理。
 */
public class TabSwitchEvent extends PendingRequest {
    /**
     * Tab indexes are kept as strings; both stay null until set.
     */
    private String mainTab;
    private String subTab;

    public void setMainTab(String mainTab) {
        this.mainTab = mainTab;
    }

    public void setSubTab(String subTab) {
        this.subTab = subTab;
    }
}
